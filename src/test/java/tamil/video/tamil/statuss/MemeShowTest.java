/*
 * Covers the meme page. It shows the picked title and image and refuses to share before the image
 * is saved. It downloads the image through DownloadManager into the public Pictures folder with a
 * percent readout, then shares the saved copy through the app's FileProvider. The pick is set in
 * MainActivity's statics before each page is built, and the download helpers come from
 * VideoPagesTest.
 */
package tamil.video.tamil.statuss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemeShowTest {

    private String base;

    @Before
    public void pickMeme() throws Exception {
        base = Feed.start();
        MainActivity.videoUrl = base + "/images/meme1.png";
        MainActivity.videoTitle = "Monday morning meme";
    }

    @Test
    public void memePageShowsDownloadsAndSharesTheImage() throws Exception {
        // Granting first lets the download click enqueue at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoPagesTest.STORAGE);
        Meme_Show_Activity page = Robolectric.buildActivity(Meme_Show_Activity.class).setup().get();
        assertEquals("Monday morning meme", page.titleView.getText().toString());
        Feed.idleUntil(() -> page.image.getDrawable() instanceof BitmapDrawable);

        page.findViewById(R.id.share).performClick();
        assertEquals("Image Not yet Downloaded...download the image first", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.download).performClick();
        ShadowDownloadManager.ShadowRequest request = shadowOf(VideoPagesTest.downloads().getRequest(page.downloadId));
        assertEquals(Uri.parse(base + "/images/meme1.png"), request.getUri());
        File saved = Feed.publicFile(Environment.DIRECTORY_PICTURES, "meme1.png");
        assertEquals(saved, new File(request.getDestination().getPath()));
        // 10 of 40 bytes reads as 25 %.
        VideoPagesTest.progress(page.downloadId, 10, 40, page.progressText, "25 %");

        // An empty file at the destination counts as already downloaded. The second click then
        // only toasts, so the request count stays 1.
        saved.createNewFile();
        page.findViewById(R.id.download).performClick();
        assertEquals("File Downloaded Already...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, VideoPagesTest.downloads().getRequestCount());
        // The saved file as the app's FileProvider exposes it under its external_files path.
        Uri copy = Uri.parse("content://tamil.video.tamil.statuss.fileprovider/external_files/Pictures/meme1.png");
        page.findViewById(R.id.share).performClick();
        assertEquals(copy, shadowOf(page).getNextStartedActivity().getParcelableExtra("android.intent.extra.STREAM"));
        page.findViewById(R.id.status).performClick();
        assertEquals("com.whatsapp", shadowOf(page).getNextStartedActivity().getPackage());
    }

    @Test
    public void memeDownloadWaitsForPermission() {
        Meme_Show_Activity page = Robolectric.buildActivity(Meme_Show_Activity.class).setup().get();
        page.findViewById(R.id.download).performClick();
        assertEquals(VideoPagesTest.STORAGE[0], shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 2 with results of -1 (PERMISSION_DENIED) gives the toast, while 0
        // (PERMISSION_GRANTED) makes the page go on and enqueue.
        page.onRequestPermissionsResult(2, VideoPagesTest.STORAGE, new int[] {-1, -1});
        assertEquals("permission required for Download images", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(VideoPagesTest.STORAGE);
        page.onRequestPermissionsResult(2, VideoPagesTest.STORAGE, new int[] {0, 0});
        assertEquals(1, VideoPagesTest.downloads().getRequestCount());
    }
}
