package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Third Video_Activity button. It holds no state and only calls shareVideo().
 */
public class VideoThirdButtonListener implements View.OnClickListener {
    
    public final Video_Activity activity;
    
    public VideoThirdButtonListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareVideo();
    }
}
