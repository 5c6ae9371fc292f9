/*
 * Handles a tap on a row of Category_Activity's list by reading the MediaItem at that position
 * from the activity's items list. It copies the item's URLs, title and file-name suffix into
 * MainActivity's static fields and then starts Video_Activity. The Intent carries no extras, so
 * those static fields are the only hand-off here, and they are set before startActivity runs.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import lib.shared.core.util.net.http.WebUtils;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;
import tamil.video.tamil.statuss.Video_Activity;

public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    
    public final Category_Activity.WEBDATA webData;
    
    public CategoryItemClickListener(Category_Activity.WEBDATA webData) {
        this.webData = webData;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // fName keeps the last slash, so for ".../clips/a.mp4" it is "/a.mp4". With no slash,
        // lastIndexOf returns -1 and substring throws.
        String fName = webData.outer.items.get(position).videoUrl.substring(webData.outer.items.get(position).videoUrl.lastIndexOf("/"));
        // Both URLs go through WebUtils.openUrl, and the string form of each result is stored.
        MainActivity.videoUrl = WebUtils.openUrl(webData.outer.items.get(position).imageUrl).toString();
        MainActivity.fileName = WebUtils.openUrl(webData.outer.items.get(position).videoUrl).toString();
        MainActivity.videoTitle = webData.outer.items.get(position).title;
        MainActivity.shareText = fName;
        Intent startNewActivity = new Intent(webData.outer, Video_Activity.class);
        webData.outer.startActivity(startNewActivity);
    }
}
