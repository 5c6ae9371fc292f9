/*
 * Runs on the worker thread that Meme_Show_Activity.downloadVideo starts. It hands the polling to
 * DownloadThreadTask.follow and wraps each percent in a MemeProgressUpdater, which writes the meme
 * page's bar and label.
 */
package app.handlers;

import android.app.DownloadManager;

import tamil.video.tamil.statuss.Meme_Show_Activity;

/**
 * Follows the meme page's downloadId in the manager until the download ends, posting the percent
 * done to the UI thread.
 */
public class DownloadMonitorTask implements Runnable {

    public final Meme_Show_Activity activity;
    public final DownloadManager manager;

    public DownloadMonitorTask(Meme_Show_Activity activity, DownloadManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void run() {
        // downloadId is read once, when run begins, so it must already be set; downloadVideo
        // assigns it before starting the thread.
        DownloadThreadTask.follow(activity, manager, activity.downloadId, progress -> new MemeProgressUpdater(this, progress));
    }
}
