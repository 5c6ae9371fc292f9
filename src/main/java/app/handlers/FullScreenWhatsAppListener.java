/*
 * Forwards any click on its view to the held Video_Full_Screen's shareToWhatsApp; which View was
 * clicked is ignored.
 */
package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Full_Screen;

public class FullScreenWhatsAppListener implements View.OnClickListener {

    public final Video_Full_Screen screen;

    public FullScreenWhatsAppListener(Video_Full_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.shareToWhatsApp();
    }
}
