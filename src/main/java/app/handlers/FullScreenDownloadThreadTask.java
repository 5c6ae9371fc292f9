package app.handlers;

import android.app.DownloadManager;

import tamil.video.tamil.statuss.Video_Full_Screen;

/**
 * Follows the full-screen page's downloadId in the manager until the download ends, posting the
 * percent done to the UI thread.
 */
public class FullScreenDownloadThreadTask implements Runnable {

    public final Video_Full_Screen activity;
    public final DownloadManager manager;

    public FullScreenDownloadThreadTask(Video_Full_Screen activity, DownloadManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void run() {
        for (int progress = 0; progress < 100; DownloadThreadTask.pause()) {
            progress = DownloadThreadTask.percentDone(manager, activity.downloadId);
            if (progress < 0) {
                return;
            }
            activity.runOnUiThread(new ProgressUpdater2(this, progress));
        }
    }
}
