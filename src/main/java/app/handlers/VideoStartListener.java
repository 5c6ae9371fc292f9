package app.handlers;

import android.util.Log;
import android.view.View;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Once called, swaps the thumbnail for videoView before calling videoView.f(), then logs under the
 * VVIDEOTEXT tag.
 */
public class VideoStartListener implements c.a.a.a.b.d_2 {
    
    public final Video_Activity activity;

    public VideoStartListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        activity.thumbnail.setVisibility(View.GONE);
        activity.videoView.setVisibility(View.VISIBLE);
        activity.videoView.f();
        Log.d("VVIDEOTEXT", "STARTED--- " + activity.videoView.a());
    }
}
