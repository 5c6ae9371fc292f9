/*
 * Click handler for the meme page. shareVideoToWhatsApp shares the saved copy to one named package
 * and toasts when no copy exists.
 */
package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Meme_Show_Activity;

/**
 * Meme_Show_Activity's status button. It holds no state and only calls shareVideoToWhatsApp().
 */
public class MemeShowWhatsAppListener implements View.OnClickListener {
    
    public final Meme_Show_Activity activity;
    
    public MemeShowWhatsAppListener(Meme_Show_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.shareVideoToWhatsApp();
    }
}
