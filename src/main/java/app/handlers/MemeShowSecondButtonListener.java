package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Meme_Show_Activity;

/**
 * Second Meme_Show_Activity button. It holds no state and only calls shareVideo().
 */
public class MemeShowSecondButtonListener implements View.OnClickListener {
    
    public final Meme_Show_Activity activity;
    
    public MemeShowSecondButtonListener(Meme_Show_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareVideo();
    }
}
