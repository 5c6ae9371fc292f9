/*
 * Click handler holding Meme_Show_Activity. A tap starts the permission check, the existing-file
 * check and the enqueueing inside downloadVideo.
 */
package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Meme_Show_Activity;

/**
 * Meme_Show_Activity's download button. It holds no state and only calls downloadVideo().
 */
public class MemeShowDownloadListener implements View.OnClickListener {
    
    public final Meme_Show_Activity activity;
    
    public MemeShowDownloadListener(Meme_Show_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.downloadVideo();
    }
}
