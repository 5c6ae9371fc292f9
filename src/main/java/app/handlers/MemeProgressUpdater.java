/*
 * Carries one percent reading from DownloadMonitorTask to the meme page's progressBar and
 * progressText. A new instance is made for each poll.
 */
package app.handlers;

/**
 * Updates views, so it must run on the main thread.
 */
public class MemeProgressUpdater implements Runnable {
    
    public final DownloadMonitorTask parent;
    public final int progress;
    
    public MemeProgressUpdater(DownloadMonitorTask parent, int progress) {
        this.parent = parent;
        this.progress = progress;
    }
    
    @Override
    public void run() {
        // parent.activity is the Meme_Show_Activity given to the monitor task.
        parent.activity.progressBar.setProgress(progress);
        // For example, a progress of 42 shows as "42 %".
        parent.activity.progressText.setText(progress + " %");
    }
}
