package app.handlers;

import c.a.a.a.b.b_2;
import tamil.video.tamil.statuss.Video_Full_Screen;

public class FullScreenInitPlayerListener implements b_2 {

    public final Video_Full_Screen screen;

    public FullScreenInitPlayerListener(Video_Full_Screen screen) {
        this.screen = screen;
    }


    /**
     * Callback that only forwards to initPlayer on the full-screen activity.
     */
    @Override
    public void a() {
        screen.initPlayer();
    }
}
