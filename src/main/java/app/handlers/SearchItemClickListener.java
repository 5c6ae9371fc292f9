/*
 * Handles a tap on a row of the Search screen's list by reading the MediaItem at that position
 * from the activity's results list. It copies the item's URLs, title and file-name suffix into
 * MainActivity's static fields, then starts Video_Activity. The Intent has no extras, so those
 * fields are the only hand-off, and they are set before startActivity runs.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import lib.shared.core.util.net.http.WebUtils;

import tamil.video.tamil.statuss.MainActivity;
import tamil.video.tamil.statuss.Search;
import tamil.video.tamil.statuss.Video_Activity;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    
    public final Search.WEBDATA webData;
    
    public SearchItemClickListener(Search.WEBDATA webData) {
        this.webData = webData;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // fName keeps the last slash, so ".../s/c.mp4" yields "/c.mp4". A URL without a slash
        // gives -1, and substring throws.
        String fName = webData.outer.results.get(position).videoUrl.substring(webData.outer.results.get(position).videoUrl.lastIndexOf("/"));
        // Both URLs are passed through WebUtils.openUrl and stored as strings.
        MainActivity.videoUrl = WebUtils.openUrl(webData.outer.results.get(position).imageUrl).toString();
        MainActivity.fileName = WebUtils.openUrl(webData.outer.results.get(position).videoUrl).toString();
        MainActivity.videoTitle = webData.outer.results.get(position).title;
        MainActivity.shareText = fName;
        Intent startNewActivity = new Intent(webData.outer, Video_Activity.class);
        webData.outer.startActivity(startNewActivity);
    }
}
