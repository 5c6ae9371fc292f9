package tamil.video.tamil.statuss;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import support.app.base.AppActivity;

import lib.shared.core.util.net.http.WebUtils;

import app.handlers.MediaItem;
import app.handlers.MemeItemClickListener;
import app.handlers.MemeListAdapter;

import java.util.ArrayList;

/**
 * Lists the feed's memes, one image a row. A pick opens Meme_Show_Activity.
 */
public class Meme_Activity
  extends AppActivity
{
  public ListView listView;
  public ArrayList<MediaItem> items;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_meme);
    this.listView = ((ListView)findViewById(R.id.list));
    (new WEBDATA()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
  }

  public class WEBDATA
    extends AsyncTask<String, String, String>
  {
    public String response = "";
    public final Meme_Activity outer = Meme_Activity.this;

    public String doInBackground(String... params)
    {
      try
      {
        this.response = WebUtils.readResponse(WebUtils.openUrl("http://statusfeed.example/Tamil/Tamil_Meme.php?AVER=" + MainActivity.apiVersion).toString());
        this.response = this.response.trim();
      }
      catch (Exception localException) {}
      return null;
    }

    public void onPostExecute(String file_url)
    {
      // Five characters or fewer counts as no memes and leaves the list as it was.
      if ((this.response != null) && (this.response.length() > 5))
      {
        // Records are separated by "<**>", fields by "<*>": title, image, video.
        String[] item = this.response.split("<\\*\\*>");
        items = new ArrayList();
        for (int j = 0; j < item.length; j++)
        {
          String[] v = item[j].split("<\\*>");
          MediaItem data = new MediaItem();

          data.title = v[0];
          data.imageUrl = v[1];
          data.videoUrl = v[2];
          items.add(data);
        }
        listView.setAdapter(new MemeListAdapter(Meme_Activity.this, items));
        listView.setOnItemClickListener(new MemeItemClickListener(this));
      }
    }
  }
}
