package app.handlers;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * When a() is called, it only runs Video_Activity.initPlayer().
 */
public class VideoAdListener implements c.a.a.a.b.b_2 {
    
    public final Video_Activity activity;
    
    public VideoAdListener(Video_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        activity.initPlayer();
    }
}
