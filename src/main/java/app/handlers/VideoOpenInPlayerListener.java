package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Video_Activity's full-screen button. It holds no state and only calls openVideo().
 */
public class VideoOpenInPlayerListener implements View.OnClickListener {
    
    public final Video_Activity activity;
    
    public VideoOpenInPlayerListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.openVideo();
    }
}
