/*
 * Runs on a worker thread for the full-screen page and delegates to DownloadThreadTask.follow. It
 * wraps each percent in a FullScreenVideoProgressUpdater that writes that page's progress views.
 */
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
        // The page's downloadId is read once, here, so it must be set before this task's thread
        // starts.
        DownloadThreadTask.follow(activity, manager, activity.downloadId, progress -> new FullScreenVideoProgressUpdater(this, progress));
    }
}
