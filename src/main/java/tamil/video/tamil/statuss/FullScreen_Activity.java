/*
 * Keeps Category_Activity's feed address, parsing and grid. Only the click listener differs, and
 * it receives the WEBDATA task.
 */
package tamil.video.tamil.statuss;

import android.widget.AdapterView;

import app.handlers.FullScreenItemClickListener;

/**
 * The category list for the "FullScreen" CATEGORY; a pick opens Video_Full_Screen.
 */
public class FullScreen_Activity
  extends Category_Activity
{
  @Override
  public AdapterView.OnItemClickListener itemClickListener(WEBDATA webData)
  {
    return new FullScreenItemClickListener(webData);
  }
}
