/*
 * A Runnable that carries one progress value from DownloadThreadTask to its activity's bar and
 * label, so 42 sets the bar to 42 and the text to "42 %". Because it touches views, it must run on
 * the main thread.
 */
package app.handlers;

public class VideoProgressUpdater implements Runnable {
    
    public final DownloadThreadTask parent;
    public final int progress;
    
    public VideoProgressUpdater(DownloadThreadTask parent, int progress) {
        this.parent = parent;
        this.progress = progress;
    }
    
    @Override
    public void run() {
        parent.activity.progressBar.setProgress(progress);
        parent.activity.progressText.setText(progress + " %");
    }
}
