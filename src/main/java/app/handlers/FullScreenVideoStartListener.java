/*
 * Called by the ExoMedia video view once its media is prepared. It swaps the page's thumbnail for
 * the video view and starts playback, then logs whether playback began.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import tamil.video.tamil.statuss.Video_Full_Screen;

public class FullScreenVideoStartListener implements OnPreparedListener {

    public final Video_Full_Screen screen;

    public FullScreenVideoStartListener(Video_Full_Screen screen) {
        this.screen = screen;
    }

    /**
     * The thumbnail is hidden before the video view is shown; filter logcat on "VVIDEOTEXT" to see
     * this.
     */
    @Override
    public void onPrepared() {
        screen.thumbnail.setVisibility(View.GONE);
        screen.videoView.setVisibility(View.VISIBLE);
        // Playback starts only once the media is prepared, so start is never called on an unready
        // view.
        screen.videoView.start();
        Log.d("VVIDEOTEXT", "STARTED--- "+screen.videoView.isPlaying());
    }
}
