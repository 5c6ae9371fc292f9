/*
 * Handles a tap on Meme_Activity's list. The tapped item's image URL, passed through
 * WebUtils.openUrl, goes into MainActivity.videoUrl, and its title goes into videoTitle, before
 * Meme_Show_Activity starts. Unlike the video listeners, it leaves fileName and shareText
 * untouched, so they keep whatever an earlier tap stored.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import lib.shared.core.util.net.http.WebUtils;

import tamil.video.tamil.statuss.MainActivity;
import tamil.video.tamil.statuss.Meme_Activity;
import tamil.video.tamil.statuss.Meme_Show_Activity;

public class MemeItemClickListener implements AdapterView.OnItemClickListener {
    
    public final Meme_Activity.WEBDATA webData;
    
    public MemeItemClickListener(Meme_Activity.WEBDATA webData) {
        this.webData = webData;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainActivity.videoUrl = WebUtils.openUrl(webData.outer.items.get(position).imageUrl).toString();
        MainActivity.videoTitle = webData.outer.items.get(position).title;
        Intent startNewActivity = new Intent(webData.outer, Meme_Show_Activity.class);
        webData.outer.startActivity(startNewActivity);
    }
}
