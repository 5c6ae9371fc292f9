package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Meme_Show_Activity;

/**
 * Third Meme_Show_Activity button. It holds no state and only calls shareVideoToWhatsApp().
 */
public class MemeShowThirdButtonListener implements View.OnClickListener {
    
    public final Meme_Show_Activity activity;
    
    public MemeShowThirdButtonListener(Meme_Show_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareVideoToWhatsApp();
    }
}
