/*
 * Detail screen for a picked meme. onCreate shows the title and image taken from MainActivity's
 * statics and wires the download, share and status buttons. downloadVideo saves the image into the
 * public Pictures folder through DownloadManager and starts a DownloadMonitorTask thread that
 * fills progressBar and progressText. Both share paths send only that saved file. So the order is:
 * permission, then download, then share.
 */
package tamil.video.tamil.statuss;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import support.app.base.AppActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.handlers.DownloadMonitorTask;
import app.handlers.MemeShowAdListener;
import app.handlers.MemeShowDownloadListener;
import app.handlers.MemeShowShareListener;
import app.handlers.MemeShowWhatsAppListener;

import java.io.File;

/**
 * Shows the meme picked in Meme_Activity: MainActivity.videoUrl is its image, videoTitle its title.
 * A download lands in the public Pictures folder under the image's file name.
 */
public class Meme_Show_Activity
  extends AppActivity
{
  public ImageView image;
  public TextView titleView;
  public ProgressBar progressBar;
  public TextView progressText;
  /**
   * Written on the UI thread before the monitor thread starts, which makes the new id visible to
   * that thread.
   */
  public long downloadId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meme_show);

        AdView mAdView = findViewById(R.id.adView);
        mAdView.setAdListener(new MemeShowAdListener(this));
        mAdView.loadAd(new AdRequest.Builder().build());

        image = findViewById(R.id.image);
        titleView = findViewById(R.id.text);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressBar_text);
        titleView.setText(MainActivity.videoTitle);
        RequestCreator imageRequest = Picasso.with(this).load(MainActivity.videoUrl);
        imageRequest.priority(Picasso.Priority.HIGH);
        imageRequest.into(image, null);
        findViewById(R.id.download).setOnClickListener(new MemeShowDownloadListener(this));
        findViewById(R.id.share).setOnClickListener(new MemeShowShareListener(this));
        findViewById(R.id.status).setOnClickListener(new MemeShowWhatsAppListener(this));
    }

    /** The saved copy of the image, "/name.jpg" in Pictures. */
    public File savedFile() {
        // lastIndexOf keeps the slash, so ".../images/x.png" gives "/x.png", and the file becomes
        // Pictures/x.png once appended to the folder path.
        String name = MainActivity.videoUrl.substring(MainActivity.videoUrl.lastIndexOf("/"));
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + name);
    }

    /** Without permission this returns, and onRequestPermissionsResult calls back in. */
    public void downloadVideo() {
        if (!ensureStoragePermission()) {
            return;
        }
        File f = savedFile();
        // Creates the Pictures folder if it is absent, so the manager has somewhere to write.
        f.getParentFile().mkdirs();
        // A copy saved earlier stops a second enqueue, so repeated taps do not download the image
        // again.
        if (f.exists()) {
            Toast.makeText(this, "File Downloaded Already...", Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(MainActivity.videoUrl));
        request.setDescription(MainActivity.videoTitle);
        request.setTitle(MainActivity.videoTitle);
        // f.getName() matches savedFile's name, so later exists checks and shares find this
        // download.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, f.getName());
        request.allowScanningByMediaScanner();
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once; the transfer runs in the system service and this id tracks it.
        downloadId = manager.enqueue(request);

        // Polling sleeps between queries, so it runs on its own thread to keep the UI responsive.
        new Thread(new DownloadMonitorTask(this, manager)).start();
    }

    /** False means a request dialog is up. */
    public boolean ensureStoragePermission() {
        // Before API 23 permissions are granted at install, so this returns true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            // Both permissions go in one request with code 2, so a single result callback covers
            // them.
            ActivityCompat.requestPermissions(this, new String[] {
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE" }, 2);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked; the retry runs only when both entries are granted. An
        // empty result, as when the dialog is cancelled, counts 0 and shows the toast.
        int cnt = 0;
        for (int a = 0; a < grantResults.length; a++) {
            if (grantResults[a] == PackageManager.PERMISSION_GRANTED)
                cnt++;
        }
        if (cnt == 2) {
            // Retrying re-enters the permission check, which now passes, so the download proceeds.
            downloadVideo();
        } else {
            Toast.makeText(this, "permission required for Download images", Toast.LENGTH_LONG).show();
        }
    }

    public void shareVideo() {
        shareImage(null);
    }

    public void shareVideoToWhatsApp() {
        shareImage("com.whatsapp");
    }

    /** Shares only the saved copy, to the given package when there is one. */
    private void shareImage(String packageName) {
        File f = savedFile();
        // Sharing works only from the saved copy, never from the network address.
        if (!f.exists()) {
            Toast.makeText(this, "Image Not yet Downloaded...download the image first", Toast.LENGTH_LONG).show();
            return;
        }
        // From API 22 a content URI from FileProvider is used. A provider with this authority
        // whose paths cover Pictures must be declared, or getUriForFile throws.
        Uri uri = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                ? FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f)
                : Uri.fromFile(f);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // A null package leaves the choice of receiver to the system; a package name limits it to
        // that app.
        sendIntent.setPackage(packageName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, MainActivity.videoTitle);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setType("image/*");
        // Lets the receiving app read the content URI without storage permission of its own.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // If the target app is absent, ActivityNotFoundException is caught and the tap does
            // nothing.
            startActivity(sendIntent);
        } catch (ActivityNotFoundException a) {
        }
    }
}
