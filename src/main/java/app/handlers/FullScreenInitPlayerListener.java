/*
 * Runs the held Video_Full_Screen's initPlayer each time ExoMedia reports that playback has
 * completed, so initPlayer's work is repeated after every finished playback.
 */
package app.handlers;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import tamil.video.tamil.statuss.Video_Full_Screen;

public class FullScreenInitPlayerListener implements OnCompletionListener {

    public final Video_Full_Screen screen;

    public FullScreenInitPlayerListener(Video_Full_Screen screen) {
        this.screen = screen;
    }


    @Override
    public void onCompletion() {
        screen.initPlayer();
    }
}
