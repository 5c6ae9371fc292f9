/*
 * Click handler for the meme page. shareVideo sends only the saved copy, so this does nothing
 * useful before a download finishes.
 */
package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Meme_Show_Activity;

/**
 * Meme_Show_Activity's share button. It holds no state and only calls shareVideo().
 */
public class MemeShowShareListener implements View.OnClickListener {
    
    public final Meme_Show_Activity activity;
    
    public MemeShowShareListener(Meme_Show_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareVideo();
    }
}
