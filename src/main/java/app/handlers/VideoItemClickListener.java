/*
 * Handles a tap on a suggestion row by copying that suggestion's data into MainActivity's static
 * fields and then opening a new Video_Activity. The Intent carries no extras, so those static
 * fields are the only data handed on. The position must index webData.activity.suggestions in the
 * same order as the adapter rows, or get throws.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import lib.shared.core.util.net.http.WebUtils;
import tamil.video.tamil.statuss.MainActivity;
import tamil.video.tamil.statuss.Video_Activity;

public class VideoItemClickListener implements AdapterView.OnItemClickListener {

    public final Video_Activity.WEBDATA webData;

    public VideoItemClickListener(Video_Activity.WEBDATA webData) {

        this.webData = webData;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Part of the path from the last slash on
        String shareText = webData.activity.suggestions.get(position).videoUrl.substring(webData.activity.suggestions.get(position).videoUrl.lastIndexOf("/"));
        MainActivity.videoUrl = WebUtils.openUrl(webData.activity.suggestions.get(position).imageUrl).toString();
        MainActivity.fileName = WebUtils.openUrl(webData.activity.suggestions.get(position).videoUrl).toString();
        MainActivity.videoTitle = webData.activity.suggestions.get(position).title;
        // The shared tail keeps its leading slash, e.g. a videoUrl of a/b/song.mp4 gives
        // /song.mp4; a videoUrl with no slash makes substring(-1) throw before any field is
        // written.
        MainActivity.shareText = shareText;
        Intent intent = new Intent(webData.activity, Video_Activity.class);
        webData.activity.startActivity(intent);
    }
}
