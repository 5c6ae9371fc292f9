package app.handlers;

import android.util.Log;
import android.view.View;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import tamil.video.tamil.statuss.Video_Activity;

/**
 * Once prepared, swaps the thumbnail for videoView before calling videoView.start(), then logs
 * under the VVIDEOTEXT tag.
 */
public class VideoStartListener implements OnPreparedListener {
    
    public final Video_Activity activity;

    public VideoStartListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPrepared() {
        activity.thumbnail.setVisibility(View.GONE);
        activity.videoView.setVisibility(View.VISIBLE);
        activity.videoView.start();
        Log.d("VVIDEOTEXT", "STARTED--- " + activity.videoView.isPlaying());
    }
}
