package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Video_Activity's download button. It holds no state and only calls downloadVideo().
 */
public class VideoDownloadListener implements View.OnClickListener {
    
    public final Video_Activity activity;
    
    public VideoDownloadListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.downloadVideo();
    }
}
