/*
 * Polls DownloadManager for one download id on the calling thread and posts each reading to the
 * activity's UI thread. Video_Activity's task and the meme and full-screen tasks all share follow,
 * each passing its own factory of updater Runnables. percentDone reads the manager's row for the
 * id and maps its status to a percent, or to -1 to stop.
 */
package app.handlers;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;

import java.util.function.IntFunction;

import tamil.video.tamil.statuss.Video_Activity;

/**
 * Follows the activity's downloadId in the manager until the download ends, posting the percent done
 * to the UI thread about twice a second.
 */
public class DownloadThreadTask implements Runnable {

    public final Video_Activity activity;
    public final DownloadManager manager;

    public DownloadThreadTask(Video_Activity activity, DownloadManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void run() {
        // downloadId is read when run begins, so the activity has to set it before the thread
        // starts.
        follow(activity, manager, activity.downloadId, progress -> new VideoProgressUpdater(this, progress));
    }

    /** Posts updater(percent done) on the activity's UI thread until the download id ends. */
    static void follow(Activity activity, DownloadManager manager, long id, IntFunction<Runnable> updater) {
        // The bound is checked only after the post and the sleep, so a reading of 100 is still
        // shown before the loop ends.
        for (int progress = 0; progress < 100; ) {
            progress = percentDone(manager, id);
            // A failed download or a missing row stops polling without a post, so the bar keeps
            // its last value.
            if (progress < 0) {
                return;
            }
            activity.runOnUiThread(updater.apply(progress));
            try {
                // Queries happen about every half second; an interrupt during the wait ends
                // polling quietly.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Percent done of the download id: 100 once it succeeded, -1 once it failed or is gone. */
    private static int percentDone(DownloadManager manager, long id) {
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            // No row means the id is unknown to the manager, for example after the download was
            // removed, and this counts as ended.
            if (!cursor.moveToFirst()) {
                return -1;
            }
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                return 100;
            }
            if (status == DownloadManager.STATUS_FAILED) {
                return -1;
            }
            // Pending, running and paused downloads all reach the byte count.
            long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            // For example, 2,500,000 of 10,000,000 bytes gives 25, and an unknown total (zero or
            // less) gives 0. The product is a long, so large files do not overflow.
            return total > 0 ? (int) (done * 100 / total) : 0;
        }
    }
}
