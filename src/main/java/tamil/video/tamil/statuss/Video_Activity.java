/*
 * Plays one video described by static fields on MainActivity (title, thumbnail address, remote
 * file address and local file name) and offers download, share, WhatsApp share and open-in-player
 * actions. onCreate shows a banner ad, binds the views, wires each button to a handler object that
 * receives this activity, and starts WEBDATA on the thread pool to fill the suggestion list;
 * initPlayer then chooses the video source. Every file action builds the same path from shareText
 * under the public Movies folder, so once a download finishes, playback, opening and sharing all
 * switch to the local copy. downloadVideo depends on storage permission and is rerun from the
 * permission callback.
 */
package tamil.video.tamil.statuss;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import support.app.base.AppActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import lib.shared.core.util.net.http.WebUtils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.handlers.SuggestionListAdapter;
import app.handlers.DownloadThreadTask;
import app.handlers.MediaItem;
import app.handlers.VideoInitPlayerListener;
import app.handlers.VideoDownloadListener;
import app.handlers.VideoWhatsAppListener;
import app.handlers.VideoItemClickListener;
import app.handlers.VideoOpenInPlayerListener;
import app.handlers.VideoStartListener;
import app.handlers.VideoShareListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class Video_Activity
  extends AppActivity
{
  public TextView progressText;
  /**
   * Rebuilt by each suggestion reply longer than five characters; null before the first one.
   */
  public ArrayList<MediaItem> suggestions;
  public ImageView thumbnail;
  public TextView titleView;
  public ListView listView;
  public LinearLayout downloadButton;
  public LinearLayout shareButton;
  public LinearLayout statusButton;
  public ImageView fullScreenButton;
  public ProgressBar progressBar;
  public VideoView  videoView;
  /**
   * Set by downloadVideo from DownloadManager.enqueue and left at 0 until a download is queued.
   */
  public long downloadId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video__detail);

        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // An exception anywhere in this block skips its remaining steps silently, so later buttons
        // stay unwired and the suggestion task never starts.
        try {
            videoView = findViewById(R.id.vvideo);
            progressBar = findViewById(R.id.progressBar);
            thumbnail = findViewById(R.id.image_video);
            fullScreenButton = findViewById(R.id.fullscr);
            titleView = findViewById(R.id.text);
            progressText = findViewById(R.id.progressBar_text);
            listView = findViewById(R.id.list_view);
            downloadButton = findViewById(R.id.download);
            shareButton = findViewById(R.id.share);
            statusButton = findViewById(R.id.status);

            titleView.setText(MainActivity.videoTitle);
            // The thumbnail comes from videoUrl while playback uses fileName; Picasso loads it
            // asynchronously at high priority.
            RequestCreator thumbnailRequest = Picasso.with(this).load(MainActivity.videoUrl);
            thumbnailRequest.priority(Picasso.Priority.HIGH);
            thumbnailRequest.into(thumbnail, null);
            downloadButton.setOnClickListener(new VideoDownloadListener(this));
            shareButton.setOnClickListener(new VideoShareListener(this));
            statusButton.setOnClickListener(new VideoWhatsAppListener(this));
            fullScreenButton.setOnClickListener(new VideoOpenInPlayerListener(this));
            (new WEBDATA()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        }
        catch (Exception e) {
        }
        // Called outside the try so the player is set up even if wiring failed part way, though it
        // still needs thumbnail and videoView to be bound.
        initPlayer();
    }
  
  public void initPlayer()
  {
    this.thumbnail.setVisibility(View.GONE);
    // Play the downloaded copy when present, otherwise stream from the remote URL.
    String loc = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
    // shareText serves as the local file name here and in every download and share method below.
    File fl = new File(loc + "/" + MainActivity.shareText);
    Uri video = null;
    if (!fl.exists())
    {
      video = Uri.parse(MainActivity.fileName);
    }
    else
    {
      video = Uri.fromFile(fl);
    }
    videoView.setVideoURI(video);
    videoView.setOnPreparedListener(new VideoStartListener(this));
    videoView.setOnCompletionListener(new VideoInitPlayerListener(this));
  }
  
  public class WEBDATA
    extends AsyncTask<String, String, String>
  {
    public String response = "";
    public final Video_Activity activity = Video_Activity.this;
    
    public void onPreExecute()
    {
    }
    
    public String doInBackground(String... params)
    {
      try
      {
        // This request uses HTTPS and appends device parameters from WebUtils.deviceQuery; any
        // exception is dropped and leaves response empty, so onPostExecute changes nothing.
        this.response = WebUtils.readResponse(WebUtils.openUrl("https://statusfeed.example/Tamil_V1/Tamil_Sugg.php?AVER=" + MainActivity.apiVersion + "&" + WebUtils.deviceQuery(Video_Activity.this)).toString());
        this.response = this.response.trim();
      }
      catch (Exception localException) {}
      return null;
    }
    
    public void onPostExecute(String file_url)
    {
      // Five characters or fewer counts as no suggestions and leaves the list as it was. A record
      // with fewer than three fields is skipped.
      if ((this.response != null) && (this.response.length() > 5))
      {
        // Records are separated by "<**>", fields by "<*>": title, image, video.
        String[] item = this.response.split("<\\*\\*>");
        suggestions = new ArrayList<>();
        for (int j = 0; j < item.length; j++)
        {
          String[] v = item[j].split("<\\*>");
          if (v.length < 3) continue;
          MediaItem data = new MediaItem();
          
          data.title = v[0];
          data.imageUrl = v[1];
          data.videoUrl = v[2];
          suggestions.add(data);
        }
        SuggestionListAdapter adapter = new SuggestionListAdapter(Video_Activity.this, suggestions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new VideoItemClickListener(this));
      }
    }
  }

	@Override
	public void onPause() {
		super.onPause();
		// videoView is null if findViewById found no matching view; playback is paused here but
		// not resumed anywhere in this class.
		if (videoView != null && videoView.isPlaying()) {
			videoView.pause();
		}
	}

	/**
	 * Queues the remote file with DownloadManager into the public Movies folder under shareText.
	 * Permission is checked first so the permission callback can call this method again from the
	 * top; the interstitial is shown before the path and duplicate checks, so it can appear even
	 * when nothing ends up queued.
	 */
	public void downloadVideo() {
		if (!ensureStoragePermission()) {
			return;
		}
		if (MainActivity.interstitialAd.isLoaded()) {
			MainActivity.interstitialAd.show();
		}
		String url = MainActivity.fileName;

		DownloadManager.Request request = new DownloadManager.Request(
				Uri.parse(url));
		request.setDescription(MainActivity.videoTitle);
		request.setTitle(MainActivity.videoTitle);
		String loc = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_MOVIES).toString();
		File f = new File(loc);
		// The mkdirs result is ignored: false when Movies already exists is the usual case, and
		// only the path is needed afterwards.
		f.mkdirs();
		if (!isInsideDir(f, MainActivity.shareText)) {
			return;
		}
		// Any existing file of that name counts as downloaded, so a second tap after completion
		// shows the toast instead of queuing a duplicate.
		if (new File(f.getAbsolutePath() + "/" + MainActivity.shareText)
				.exists()) {
			Toast.makeText(this, "File Downloaded Already...",
					Toast.LENGTH_SHORT).show();
			return;
		}
		request.setDestinationInExternalPublicDir(
				Environment.DIRECTORY_MOVIES, MainActivity.shareText);
		request.allowScanningByMediaScanner();
		DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

		// Stored on the activity before the thread starts, since the thread task is given only the
		// activity and the manager.
		downloadId = manager.enqueue(request);

		new Thread(new DownloadThreadTask(this, manager)).start();
	}

	/**
	 * Canonicalises both paths, resolving ".." and symbolic links, and accepts only a name that
	 * lands strictly below dir. With dir /sdcard/Movies, "clip.mp4" gives /sdcard/Movies/clip.mp4
	 * and true, while "../clip.mp4" gives /sdcard/clip.mp4 and false. The separator appended to
	 * base also rejects a sibling such as /sdcard/Movies2/a. A null name or an IOException yields
	 * false.
	 */
	private static boolean isInsideDir(File dir, String name) {
		if (name == null) {
			return false;
		}
		try {
			String base = dir.getCanonicalPath();
			String target = new File(dir, name).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Below API 23 permissions are granted at install, so this returns true. A false result means a
	 * request dialog is up, and the download resumes from onRequestPermissionsResult.
	 */
	public boolean ensureStoragePermission() {
		int per1;
		int per2;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			per1 = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
			per2 = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");

			if ((per1 != PackageManager.PERMISSION_GRANTED) || (per2 != PackageManager.PERMISSION_GRANTED)) {
				// Both permissions are requested together under request code 2; the callback below
				// counts grants and does not look at the code.
				ActivityCompat.requestPermissions(
						this,
						new String[] {
								"android.permission.READ_EXTERNAL_STORAGE",
								"android.permission.WRITE_EXTERNAL_STORAGE" },
						2);
				return false;
			}
		}
		return true;
	}

	/**
	 * Retries the download only when exactly two grants arrive, matching the pair asked for.
	 * Example: [GRANTED, DENIED] counts 1 and shows the toast; a cancelled dialog delivers an
	 * empty array, counts 0 and also shows it.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		int cnt = 0;
		for (int a = 0; a < grantResults.length; a++) {
			if (grantResults[a] == PackageManager.PERMISSION_GRANTED)
				cnt++;
		}
		if (cnt == 2) {
			downloadVideo();
		} else {
			Toast.makeText(this, "permission required for Download videos",
					Toast.LENGTH_LONG).show();
		}
	}
	

    /**
     * Hands the video to an external viewer: the local copy when it exists, otherwise the remote
     * address. The test is strictly greater than LOLLIPOP, so API 22 and up use a FileProvider
     * content URI whose authority is the package name plus ".fileprovider" and must match a
     * provider in the manifest, while API 21 and below pass a file URI.
     */
    public void openVideo() {
        Uri video = null;
        File f;

        String loc = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
        f = new File(loc + "/" + MainActivity.shareText);
        if (!f.exists()) {
            video = Uri.parse(MainActivity.fileName);
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                video = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f);

            } else {
                video = Uri.fromFile(f);

            }
        }
        Intent intent = new Intent();
        intent.setDataAndType(video, "video/*");
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Shares only a downloaded file, with the title as extra text; without the file a toast asks
     * for a download first and nothing is sent. If no app accepts the share, the
     * ActivityNotFoundException is caught and nothing is shown.
     */
    public void shareVideo() {
        Uri video = null;
        File f;

        String loc = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES).toString();
        f = new File(loc + "/" + MainActivity.shareText);
        if (!f.exists()) {
            Toast.makeText(this,
                    "Video Not yet Downloaded...download the video first",
                    Toast.LENGTH_LONG).show();
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                video = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f);

            } else

            {
                video = Uri.fromFile(f);
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, MainActivity.videoTitle);
            sendIntent.putExtra(Intent.EXTRA_STREAM, video);
            sendIntent.setType("video/*");
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(sendIntent);
            } catch (ActivityNotFoundException a) {

            }
        }
    }
	
	/**
	 * Same as shareVideo but restricted to the com.whatsapp package, so when that app is not
	 * installed startActivity throws, the exception is swallowed and the tap has no visible
	 * effect.
	 */
	public void shareToWhatsApp(){
		Uri video = null;
        File f;

        String loc = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES).toString();
        f = new File(loc + "/" + MainActivity.shareText);
        if (!f.exists()) {
            Toast.makeText(this,
                    "Video Not yet Downloaded...download the video first",
                    Toast.LENGTH_LONG).show();
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                video = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f);

            } else {
                video = Uri.fromFile(f);

            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, MainActivity.videoTitle);
            sendIntent.putExtra(Intent.EXTRA_STREAM, video);
            sendIntent.setType("video/*");
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(sendIntent);
            } catch (ActivityNotFoundException a) {

            }
        }
	}

}
