/*
 * Runs a keyword search against a remote feed and lists the matching videos. onCreate binds the
 * list, spinner and text box and passes the activity to an editor-action listener. The inner
 * WEBDATA task reads the shared query field when it runs, so query must be set before the task
 * starts. It swaps the list for the spinner and fetches and trims the reply off the main thread;
 * back on the main thread it splits the reply into MediaItem records, stores them in results and
 * installs a fresh adapter and click listener.
 */
package tamil.video.tamil.statuss;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import support.app.base.AppActivity;

import lib.shared.core.util.net.http.WebUtils;

import app.handlers.MediaItem;
import app.handlers.SearchEditorActionListener;
import app.handlers.SearchItemClickListener;
import app.handlers.SingleListAdapter;

import java.util.ArrayList;

public class Search
  extends AppActivity
{
  public EditText eSearch;
  public ProgressBar pbLoading;
  /**
   * Read by doInBackground on the worker thread, not passed in as a task parameter.
   */
  public String query = "";
  public ListView rList;
  /**
   * Replaced, not appended to, by each reply longer than five characters; null until the first one
   * arrives.
   */
  public ArrayList<MediaItem> results;
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    this.rList = findViewById(R.id.list);
    this.pbLoading = findViewById(R.id.progress);
    this.eSearch = findViewById(R.id.search);
    this.eSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
  }
  
  public class WEBDATA
    extends AsyncTask<String, String, String>
  {
    public String response = "";
    /**
     * Stays null on success; any exception from the request is kept here for onPostExecute.
     */
    public Exception failure;
    public final Search outer = Search.this;
    
    public void onPreExecute()
    {
       Search.this.pbLoading.setVisibility(View.VISIBLE);
       // The list gives up its space while the spinner shows.
       Search.this.rList.setVisibility(View.GONE);
    }
    
    public String doInBackground(String... params)
    {
      try
      {
        // Only spaces are escaped in the query. Any exception leaves response unchanged, so the
        // list is not touched, and a message says the search failed.
        this.response = WebUtils.readResponse(WebUtils.openUrl("http://statusfeed.example/Tamil/Tamil_Search_1.php?AVER=" + MainActivity.apiVersion + "&search=" + query.replace(" ", "%20")).toString());
        this.response = this.response.trim();
        Log.d("DFDSEARCH", "data -- " + this.response);
      }
      catch (Exception ex) { this.failure = ex; }
      // The return value is ignored; onPostExecute works from the response and failure fields
      // instead.
      return null;
    }
    
    public void onPostExecute(String file_url)
    {
      Log.d("DFDSEARCH", "in post" + this.response.length());
       // The spinner and list are swapped back before any check, so they recover after a failure
       // too.
       Search.this.pbLoading.setVisibility(View.GONE);
       Search.this.rList.setVisibility(View.VISIBLE);
      if (this.failure != null)
      {
        Toast.makeText(Search.this, "Search failed...check the connection and try again", Toast.LENGTH_LONG).show();
      }
      // A failed request leaves response empty, so after the toast this test fails and the
      // previous results and adapter stay in place.
      if ((this.response != null) && (this.response.length() > 5))
      {
        // Records are separated by "<**>", fields by "<*>": title, image, video.
        String[] item = this.response.split("<\\*\\*>");
        Search.this.results = new ArrayList<>();
        for (int j = 0; j < item.length; j++)
        {
          // A record with fewer than three fields is skipped.
          String[] v = item[j].split("<\\*>");
          if (v.length < 3) continue;
          MediaItem data = new MediaItem();
          
          data.title = v[0];
          data.imageUrl = v[1];
          data.videoUrl = v[2];
          Search.this.results.add(data);
        }
        SingleListAdapter adapter = new SingleListAdapter(Search.this, Search.this.results);
         Search.this.rList.setAdapter(adapter);
         Search.this.rList.setOnItemClickListener(new SearchItemClickListener(this));
      }
    }
  }
}
