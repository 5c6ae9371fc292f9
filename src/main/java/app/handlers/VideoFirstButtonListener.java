package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * First Video_Activity button. It holds no state and only calls downloadVideo().
 */
public class VideoFirstButtonListener implements View.OnClickListener {
    
    public final Video_Activity activity;
    
    public VideoFirstButtonListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.downloadVideo();
    }
}
