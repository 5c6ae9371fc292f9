package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Second Video_Activity button. It holds no state and only calls openVideo().
 */
public class VideoSecondButtonListener implements View.OnClickListener {
    
    public final Video_Activity activity;
    
    public VideoSecondButtonListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.openVideo();
    }
}
