/*
 * Shows the records of one feed as a grid. onCreate reads the CATEGORY extra and starts WEBDATA on
 * the thread pool. Its background step fetches feedUrl() through WebUtils, and its UI step splits
 * the text into MediaItems, then installs adapter() and itemClickListener(). Subclasses change
 * only those three hooks, and the hooks run in this order.
 */
package tamil.video.tamil.statuss;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import support.app.base.AppActivity;

import lib.shared.core.util.net.http.WebUtils;

import app.handlers.CategoryItemClickListener;
import app.handlers.MediaItem;
import app.handlers.SingleGridAdapter;

import java.util.ArrayList;

/**
 * Lists the feed's records of the category given in the CATEGORY extra. A pick opens Video_Activity.
 */
public class Category_Activity
  extends AppActivity
{
  public String category;
  public GridView gridView;
  public ArrayList<MediaItem> items;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category);
    this.gridView = findViewById(R.id.grid);
    // A missing extra is null, and string concatenation then puts "null" into the feed address.
    this.category = getIntent().getStringExtra("CATEGORY");
    (new WEBDATA()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
  }

  /** The feed address of this list. */
  public String feedUrl()
  {
    return "http://statusfeed.example/Tamil/Tamil_Category.php?AVER=" + MainActivity.apiVersion + "&CATEGORY=" + category;
  }

  /** The rows for the records in items. */
  public ListAdapter adapter()
  {
    return new SingleGridAdapter(this, items);
  }

  /** The listener for a picked record. */
  public AdapterView.OnItemClickListener itemClickListener(WEBDATA webData)
  {
    return new CategoryItemClickListener(webData);
  }

  public class WEBDATA
    extends AsyncTask<String, String, String>
  {
    /**
     * Stays empty when the fetch throws, so onPostExecute then leaves the grid untouched.
     */
    public String response = "";
    /**
     * Gives click listeners, which receive only this task, a way back to the activity.
     */
    public final Category_Activity outer = Category_Activity.this;

    public String doInBackground(String... params)
    {
      try
      {
        // Errors are swallowed here, so a failed fetch looks the same as an empty feed.
        this.response = WebUtils.readResponse(WebUtils.openUrl(feedUrl()).toString());
        this.response = this.response.trim();
      }
      catch (Exception localException) {}
      return null;
    }

    public void onPostExecute(String file_url)
    {
      // Five characters or fewer counts as no records and leaves the list as it was.
      if ((this.response != null) && (this.response.length() > 5))
      {
        // Records are separated by "<**>", fields by "<*>": title, image, video.
        String[] item = this.response.split("<\\*\\*>");
        // Replaced before adapter() is called, because the adapter captures whichever list items
        // holds at that moment.
        items = new ArrayList<>();
        for (int j = 0; j < item.length; j++)
        {
          String[] v = item[j].split("<\\*>");
          // A record with fewer than three fields is dropped, and extra fields are ignored.
          // "A<*>a<*>b<**>C<*>c" yields only A.
          if (v.length < 3) continue;
          MediaItem data = new MediaItem();

          data.title = v[0];
          data.imageUrl = v[1];
          data.videoUrl = v[2];
          items.add(data);
        }
        gridView.setAdapter(adapter());
        // The listener is set only after records parse, so the grid has no click handling until
        // then.
        gridView.setOnItemClickListener(itemClickListener(this));
      }
    }
  }
}
