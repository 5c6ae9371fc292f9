/*
 * Reuses Category_Activity's fetch and parsing unchanged, but reads a fixed meme feed that ignores
 * the CATEGORY extra. Rows come from MemeListAdapter, and a pick goes to MemeItemClickListener
 * with the WEBDATA task.
 */
package tamil.video.tamil.statuss;

import android.widget.AdapterView;
import android.widget.ListAdapter;

import app.handlers.MemeItemClickListener;
import app.handlers.MemeListAdapter;

/**
 * The feed's memes, one image a row; a pick opens Meme_Show_Activity.
 */
public class Meme_Activity
  extends Category_Activity
{
  @Override
  public String feedUrl()
  {
    // Only apiVersion varies, so every launch reads the same list.
    return "http://statusfeed.example/Tamil/Tamil_Meme.php?AVER=" + MainActivity.apiVersion;
  }

  @Override
  public ListAdapter adapter()
  {
    return new MemeListAdapter(this, items);
  }

  @Override
  public AdapterView.OnItemClickListener itemClickListener(WEBDATA webData)
  {
    return new MemeItemClickListener(webData);
  }
}
