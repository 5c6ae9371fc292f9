package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Fourth Video_Activity button. It holds no state and only calls shareToWhatsApp().
 */
public class VideoFourthButtonListener implements View.OnClickListener {
    
    public final Video_Activity activity;
    
    public VideoFourthButtonListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareToWhatsApp();
    }
}
