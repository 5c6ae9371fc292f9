package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Video_Activity's status button. It holds no state and only calls shareToWhatsApp().
 */
public class VideoWhatsAppListener implements View.OnClickListener {
    
    public final Video_Activity activity;
    
    public VideoWhatsAppListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareToWhatsApp();
    }
}
