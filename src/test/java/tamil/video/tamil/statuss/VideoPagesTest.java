/*
 * Tests Video_Activity and Video_Full_Screen against the test feed. Before each test the pick
 * Ajith status 1 (name ajith1) is set and a loaded interstitial is placed in MainActivity's static
 * slot. The pages play the stream, fetch suggestions and pause with the activity; a tapped
 * suggestion is stored in the statics and reopens the page's own class. Downloads go through
 * DownloadManager into the public Movies folder after a permission check, and open, share and
 * status use the saved copy once it exists. STORAGE, downloads, progress and saved also serve
 * MemeShowTest.
 */
package tamil.video.tamil.statuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPagesTest {

    /**
     * Read first, write second; the tests check requested permissions by these indexes.
     */
    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private String base;

    @Before
    public void pickAjith() throws Exception {
        base = Feed.start();
        Feed.pick(base, "Ajith status 1", "ajith1");
        // A fresh, loaded ad for each test, so isLoaded shows whether a download showed it.
        MainActivity.interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication());
        MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shadow of the DownloadManager system service; the requests it records are what the tests
     * count and look up by downloadId.
     */
    static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Moves the download on and waits for the page to show its percent. */
    static void progress(long id, int done, int total, TextView shown, String expected) throws Exception {
        // The percent shown is done * 100 / total, so 50 of 200 gives 25 % and 30 of 40 gives 75
        // %. Once the status turns SUCCESSFUL, the page must show 100 % whatever the byte counts
        // are.
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(id));
        request.setStatus(DownloadManager.STATUS_RUNNING);
        request.setBytesSoFar(done);
        request.setTotalSize(total);
        Feed.idleUntil(() -> expected.equals(shown.getText().toString()));
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Feed.idleUntil(() -> "100 %".equals(shown.getText().toString()));
    }

    /**
     * Creates an empty ajith1.mp4 in the public Movies folder, where the download lands.
     * createNewFile is asserted true, so calling this when the file already exists fails the test.
     */
    static File saved() throws Exception {
        File file = Feed.publicFile(Environment.DIRECTORY_MOVIES, "ajith1.mp4");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void pageShowsThePickPlaysTheStreamAndOpensASuggestion() throws Exception {
        ActivityController<Video_Activity> controller = Robolectric.buildActivity(Video_Activity.class).setup();
        Video_Activity page = controller.get();
        assertEquals("Ajith status 1", page.titleView.getText().toString());
        // The page hands the stream address, base + /videos/ajith1.mp4, to setVideoURI.
        assertEquals(Uri.parse(base + "/videos/ajith1.mp4"), page.videoView.videoUri);
        Feed.idleUntil(() -> page.listView.getAdapter() != null);
        // The stub's setVideoURI clears playing, so true here means start() was called after the
        // address was set.
        assertTrue(page.videoView.isPlaying());
        assertEquals(View.VISIBLE, page.videoView.getVisibility());
        assertEquals(View.GONE, page.thumbnail.getVisibility());
        assertEquals(10, page.listView.getAdapter().getCount());

        controller.pause();
        assertFalse(page.videoView.isPlaying());

        // Position 3 of the ten suggestions is Anirudh status 2; the tap stores it in the statics
        // and starts Video_Activity again.
        page.listView.performItemClick(null, 3, 3);
        assertEquals(Video_Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Anirudh status 2", MainActivity.videoTitle);
        assertEquals(base + "/images/anirudh2.png", MainActivity.videoUrl);
        assertEquals(base + "/videos/anirudh2.mp4", MainActivity.fileName);
        assertEquals("/anirudh2.mp4", MainActivity.shareText);
    }

    @Test
    public void fullScreenPagePlaysSuggestsAndReopensItself() throws Exception {
        ActivityController<Video_Full_Screen> controller = Robolectric.buildActivity(Video_Full_Screen.class).setup();
        Video_Full_Screen page = controller.get();
        assertEquals("Ajith status 1", page.titleView.getText().toString());
        Feed.idleUntil(() -> page.listView.getAdapter() != null);
        assertTrue(page.videoView.isPlaying());
        assertEquals(View.GONE, page.thumbnail.getVisibility());
        controller.pause();
        assertFalse(page.videoView.isPlaying());

        // Position 2 is Anirudh status 1, and the full-screen page reopens its own class.
        page.listView.performItemClick(null, 2, 2);
        assertEquals(Video_Full_Screen.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Anirudh status 1", MainActivity.videoTitle);
        assertEquals("/anirudh1.mp4", MainActivity.shareText);
    }

    @Test
    public void suggestionRequestsCarryTheDeviceQueryOrTheStoredLanguage() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // This server answers every request with an empty body and adds each requested path, with
        // its query, to asked.
        HttpServer recorder = Feed.answering("", asked);
        // LANGUAGE in the store preferences (mode 0, private) supplies the LANG parameter of one
        // page's request.
        RuntimeEnvironment.getApplication().getSharedPreferences("store", 0).edit().putString("LANGUAGE", "Tamil").commit();
        try {
            Robolectric.buildActivity(Video_Activity.class).setup();
            Robolectric.buildActivity(Video_Full_Screen.class).setup();
            Feed.idleUntil(() -> asked.size() == 2);
        } finally {
            recorder.stop(0);
        }
        assertTrue(asked.contains("/Tamil/Tamil_Sugg.php?AVER=1&LANG=Tamil"));
        // The other request carries the package name, the device model (which varies and is not
        // checked) and SDK=35, the API level these tests run at.
        assertTrue(asked.stream().anyMatch(q -> q.startsWith("/Tamil_V1/Tamil_Sugg.php?AVER=1&PKG=tamil.video.tamil.statuss&MODEL=")
                && q.endsWith("&SDK=35")));
    }

    @Test
    public void suggestionsSkipARecordWithTooFewFields() throws Exception {
        // As in the list tests, the second record has a single field, so both suggestion lists
        // hold 1 record.
        HttpServer feed = Feed.answering("Ajith status 2<*>/a.png<*>/a.mp4<**>Server error", new CopyOnWriteArrayList<>());
        try {
            Video_Activity page = Robolectric.buildActivity(Video_Activity.class).setup().get();
            Video_Full_Screen full = Robolectric.buildActivity(Video_Full_Screen.class).setup().get();
            Feed.idleUntil(() -> page.listView.getAdapter() != null && full.listView.getAdapter() != null);
            assertEquals(1, page.listView.getAdapter().getCount());
            assertEquals(1, full.listView.getAdapter().getCount());
        } finally {
            feed.stop(0);
        }
    }

    /**
     * The pages are built before the saved copy exists, so they start on the stream. The stub
     * never completes on its own, so its completion listener is called by hand. After completion
     * both pages switch to the file URI of the saved copy, and a page built afterwards starts on
     * it directly.
     */
    @Test
    public void completionPlaysTheSavedCopyOnBothPages() throws Exception {
        Video_Activity page = Robolectric.buildActivity(Video_Activity.class).setup().get();
        Video_Full_Screen full = Robolectric.buildActivity(Video_Full_Screen.class).setup().get();
        Uri local = Uri.fromFile(saved());
        page.videoView.completionListener.onCompletion();
        full.videoView.completionListener.onCompletion();
        assertEquals(local, page.videoView.videoUri);
        assertEquals(local, full.videoView.videoUri);
        assertEquals(local, Robolectric.buildActivity(Video_Activity.class).setup().get().videoView.videoUri);
    }

    @Test
    public void downloadAsksPermissionThenSavesIntoMoviesWithProgress() throws Exception {
        Video_Activity page = Robolectric.buildActivity(Video_Activity.class).setup().get();
        page.downloadButton.performClick();
        // Without a grant, the click requests the storage permissions; index 1 is the write
        // permission.
        assertEquals(STORAGE[1], shadowOf(page).getLastRequestedPermission().requestedPermissions[1]);
        // Results 0 and -1: one denial is enough for the toast and for nothing to be enqueued.
        page.onRequestPermissionsResult(2, STORAGE, new int[] {0, -1});
        assertEquals("permission required for Download videos", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        page.onRequestPermissionsResult(2, STORAGE, new int[] {0, 0});
        // In the stub only show() clears loaded, so false means the ad was shown on the way to the
        // download.
        assertFalse(MainActivity.interstitialAd.isLoaded());
        assertEquals(1, downloads().getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(page.downloadId));
        assertEquals(Uri.parse(base + "/videos/ajith1.mp4"), request.getUri());
        // The destination is ajith1.mp4 in the public Movies folder, the same file saved()
        // creates.
        assertEquals(Feed.publicFile(Environment.DIRECTORY_MOVIES, "ajith1.mp4"), new File(request.getDestination().getPath()));
        progress(page.downloadId, 50, 200, page.progressText, "25 %");

        saved();
        page.downloadVideo();
        assertEquals("File Downloaded Already...", ShadowToast.getTextOfLatestToast());
        // shareText names the saved file. With a path that climbs out of Movies, downloadVideo
        // enqueues nothing and the count stays 1.
        MainActivity.shareText = "/../outside.mp4";
        page.downloadVideo();
        assertEquals(1, downloads().getRequestCount());
    }

    @Test
    public void fullScreenDownloadShowsProgress() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Video_Full_Screen page = Robolectric.buildActivity(Video_Full_Screen.class).setup().get();
        page.downloadButton.performClick();
        assertEquals(1, downloads().getRequestCount());
        progress(page.downloadId, 30, 40, page.progressText, "75 %");
    }

    /** Clicks open, share and status, checking what each starts: the saved copy when there is one. */
    static void assertOpenAndShare(Activity page, View open, View share, View status, Uri stream, String type) {
        // Each getNextStartedActivity call removes what it returns, so each click must start its
        // own activity for the next check to read the right intent. Share sets no package, while
        // status targets com.whatsapp.
        open.performClick();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(stream, view.getData());
        share.performClick();
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(type, sent.getType());
        assertEquals(stream, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(sent.getPackage());
        status.performClick();
        Intent whatsApp = shadowOf(page).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(stream, whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void openShareAndStatusSendTheSavedCopyOrSaySo() throws Exception {
        Video_Activity page = Robolectric.buildActivity(Video_Activity.class).setup().get();
        // Before a copy is saved, share and status only toast, which makes two toasts. The
        // full-screen button opens the stream address itself, and the null after it shows that was
        // the only activity started.
        page.shareButton.performClick();
        assertEquals("Video Not yet Downloaded...download the video first", ShadowToast.getTextOfLatestToast());
        page.statusButton.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        page.fullScreenButton.performClick();
        assertEquals(Uri.parse(base + "/videos/ajith1.mp4"), shadowOf(page).getNextStartedActivity().getData());
        assertNull(shadowOf(page).getNextStartedActivity());

        saved();
        Uri copy = Uri.parse("content://tamil.video.tamil.statuss.fileprovider/external_files/Movies/ajith1.mp4");
        assertOpenAndShare(page, page.fullScreenButton, page.shareButton, page.statusButton, copy, "video/*");
        Video_Full_Screen full = Robolectric.buildActivity(Video_Full_Screen.class).setup().get();
        assertOpenAndShare(full, full.fullScreenButton, full.shareButton, full.statusButton, copy, "video/*");
    }
}
