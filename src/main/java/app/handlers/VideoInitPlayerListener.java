/*
 * A completion callback from the ExoMedia player library that holds a final reference to one
 * Video_Activity. Each end-of-playback event is forwarded to that activity, and nothing else is
 * stored.
 */
package app.handlers;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import tamil.video.tamil.statuss.Video_Activity;

/**
 * On completion, it only runs Video_Activity.initPlayer().
 */
public class VideoInitPlayerListener implements OnCompletionListener {
    
    public final Video_Activity activity;
    
    public VideoInitPlayerListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCompletion() {
        activity.initPlayer();
    }
}
