/*
 * Handles a tap on a row of FullScreen_Activity's list by reading the MediaItem at that position
 * from the activity's items list. It copies the item's URLs, title and file-name suffix into
 * MainActivity's static fields, then starts Video_Full_Screen. The Intent carries no extras, so
 * those static fields are the only hand-off here, and they are filled before startActivity runs.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import lib.shared.core.util.net.http.WebUtils;

import tamil.video.tamil.statuss.FullScreen_Activity;
import tamil.video.tamil.statuss.MainActivity;
import tamil.video.tamil.statuss.Video_Full_Screen;

public class FullScreenItemClickListener implements AdapterView.OnItemClickListener {
    
    public final FullScreen_Activity.WEBDATA webData;
    
    public FullScreenItemClickListener(FullScreen_Activity.WEBDATA webData) {
        this.webData = webData;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // fName keeps the last slash, so ".../v/b.mp4" gives "/b.mp4". A URL with no slash makes
        // lastIndexOf return -1, and substring then throws.
        String fName = webData.outer.items.get(position).videoUrl.substring(webData.outer.items.get(position).videoUrl.lastIndexOf("/"));
        // Each URL passes through WebUtils.openUrl, and the string form of the result is stored.
        MainActivity.videoUrl = WebUtils.openUrl(webData.outer.items.get(position).imageUrl).toString();
        MainActivity.fileName = WebUtils.openUrl(webData.outer.items.get(position).videoUrl).toString();
        MainActivity.videoTitle = webData.outer.items.get(position).title;
        MainActivity.shareText = fName;
        Intent startNewActivity = new Intent(webData.outer, Video_Full_Screen.class);
        webData.outer.startActivity(startNewActivity);
    }
}
