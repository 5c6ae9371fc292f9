package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Meme_Show_Activity;

/**
 * First Meme_Show_Activity button. It holds no state and only calls downloadVideo().
 */
public class MemeShowFirstButtonListener implements View.OnClickListener {
    
    public final Meme_Show_Activity activity;
    
    public MemeShowFirstButtonListener(Meme_Show_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.downloadVideo();
    }
}
