/*
 * Click handler that holds the full-screen page and sends every click, whatever the view, to that
 * page's openVideo.
 */
package app.handlers;

import android.view.View;

import tamil.video.tamil.statuss.Video_Full_Screen;

public class FullScreenOpenInPlayerListener implements View.OnClickListener {

    public final Video_Full_Screen screen;

    public FullScreenOpenInPlayerListener(Video_Full_Screen screen) {
        this.screen = screen;
    }

    /**
     * Forwards the click to openVideo on the screen, adding no checks.
     */
    @Override
    public void onClick(View v) {
         screen.openVideo();
    }
}
