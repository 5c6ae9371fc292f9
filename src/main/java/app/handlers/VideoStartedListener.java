package app.handlers;

import android.util.Log;
import android.view.View;

import c.a.a.a.b.d_2;
import tamil.video.tamil.statuss.Video_Full_Screen;

public class VideoStartedListener implements d_2 {

    public final Video_Full_Screen screen;

    public VideoStartedListener(Video_Full_Screen screen) {
        this.screen = screen;
    }

    /**
     * The thumbnail is hidden before the video view is shown; filter logcat on "VVIDEOTEXT" to see
     * this.
     */
    @Override
    public void a() {
        screen.thumbnail.setVisibility(View.GONE);
        screen.videoView.setVisibility(View.VISIBLE);
        screen.videoView.f();
        Log.d("VVIDEOTEXT", "STARTED--- "+screen.videoView.a());
    }
}
