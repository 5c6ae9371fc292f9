/*
 * Carries one percent reading from FullScreenDownloadThreadTask to the full-screen page's bar and
 * label. A fresh instance is built for each poll, so its value never changes after construction.
 */
package app.handlers;

public class FullScreenVideoProgressUpdater implements Runnable {

    public final FullScreenDownloadThreadTask owner;
    public final int progress;

    public FullScreenVideoProgressUpdater(FullScreenDownloadThreadTask task, int progress) {
        owner = task;
        this.progress = progress;
    }

    /**
     * Updates views, so it must run on the UI thread; 42 shows as "42 %".
     */
    @Override
    public void run() {
        owner.activity.progressBar.setProgress(progress);
        owner.activity.progressText.setText(progress+" %");
    }
}
