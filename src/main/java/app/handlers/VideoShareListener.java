package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Video_Activity's share button. It holds no state and only calls shareVideo().
 */
public class VideoShareListener implements View.OnClickListener {
    
    public final Video_Activity activity;
    
    public VideoShareListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareVideo();
    }
}
