/*
 * Checks the four list screens against the test feed. Each screen fetches its records in the
 * background, fills its grid or list adapter, and on a tap stores the chosen record in
 * MainActivity's static fields before starting the page that plays or shows it. Results appear
 * only after background work, so checks first wait through Feed.idleUntil. The tests also pin down
 * that an empty answer keeps the old adapter and that a record with too few fields is dropped.
 */
package tamil.video.tamil.statuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Address prefix returned by Feed.start before each test; the expected image and video
     * addresses are built from it.
     */
    private String base;

    @Before
    public void startFeed() throws Exception {
        base = Feed.start();
    }

    /**
     * Builds the row at this position with no recycled view and a null parent and reads its
     * R.id.txt text, so the adapter must cope with a null parent.
     */
    private static String title(ListAdapter adapter, int position) {
        View row = adapter.getView(position, null, null);
        return ((TextView) row.findViewById(R.id.txt)).getText().toString();
    }

    /**
     * The next page gets the pick through statics, not intent extras. For name vijay2, videoUrl is
     * base + /images/vijay2.png, fileName is base + /videos/vijay2.mp4 and shareText is
     * /vijay2.mp4.
     */
    private void assertOpened(Activity from, Class<?> page, String title, String name) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        assertEquals(title, MainActivity.videoTitle);
        assertEquals(base + "/images/" + name + ".png", MainActivity.videoUrl);
        assertEquals(base + "/videos/" + name + ".mp4", MainActivity.fileName);
        assertEquals("/" + name + ".mp4", MainActivity.shareText);
    }

    @Test
    public void categoryListShowsItsRecordsAndOpensTheVideoPage() throws Exception {
        Category_Activity list = Robolectric.buildActivity(Category_Activity.class,
                new Intent().putExtra("CATEGORY", "Vijay")).setup().get();
        Feed.idleUntil(() -> list.gridView.getAdapter() != null);
        ListAdapter adapter = list.gridView.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("Vijay status 1", title(adapter, 0));
        // Getting row 1's view starts its image load, and the wait ends only when a BitmapDrawable
        // has been set on the ImageView.
        ImageView image = (ImageView) adapter.getView(1, null, null).findViewById(R.id.img);
        Feed.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);

        // Position 1 is the second record, so the pick becomes Vijay status 2 with name vijay2.
        list.gridView.performItemClick(null, 1, 1);
        assertOpened(list, Video_Activity.class, "Vijay status 2", "vijay2");

        // An empty answer leaves the list as it was.
        list.category = "None";
        // Both halves of the task run here on the test thread instead of through execute.
        // onPostExecute is handed null whatever doInBackground returned, so the null-result path
        // is exercised directly.
        Category_Activity.WEBDATA again = list.new WEBDATA();
        again.doInBackground();
        again.onPostExecute(null);
        assertSame(adapter, list.gridView.getAdapter());
    }

    @Test
    public void fullScreenListOpensTheFullScreenPage() throws Exception {
        FullScreen_Activity list = Robolectric.buildActivity(FullScreen_Activity.class,
                new Intent().putExtra("CATEGORY", "FullScreen")).setup().get();
        Feed.idleUntil(() -> list.gridView.getAdapter() != null);
        assertEquals(2, list.gridView.getAdapter().getCount());
        list.gridView.performItemClick(null, 0, 0);
        assertOpened(list, Video_Full_Screen.class, "Full screen status 1", "fullscreen1");
    }

    @Test
    public void memeListShowsMemesAndOpensTheMemePage() throws Exception {
        Meme_Activity list = Robolectric.buildActivity(Meme_Activity.class).setup().get();
        Feed.idleUntil(() -> list.gridView.getAdapter() != null);
        assertEquals(3, list.gridView.getAdapter().getCount());
        // Position 2 is the third meme, meme3; only its title and image address are checked here.
        list.gridView.performItemClick(null, 2, 2);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Meme_Show_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Rain holiday meme", MainActivity.videoTitle);
        assertEquals(base + "/images/meme3.png", MainActivity.videoUrl);
    }

    @Test
    public void searchShowsMatchingRecordsAndOpensTheVideoPage() throws Exception {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        search.eSearch.setText("vijay ANTONY");
        search.eSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.GONE, search.pbLoading.getVisibility());

        // Only IME_ACTION_SEARCH starts the query, unlike DONE above. The progress bar shows and
        // the result list hides until the answer is in. The mixed-case query still yields the two
        // Vijay Antony records.
        search.eSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, search.pbLoading.getVisibility());
        assertEquals(View.GONE, search.rList.getVisibility());
        Feed.idleUntil(() -> search.rList.getAdapter() != null);
        ListAdapter adapter = search.rList.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("Vijay Antony status 2", title(adapter, 1));
        assertEquals(View.GONE, search.pbLoading.getVisibility());

        // A query with no matches hides the progress bar again but keeps the previous adapter and
        // shows the list, so the old results stay tappable, as the click below shows.
        search.eSearch.setText("no such clip");
        search.eSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Feed.idleUntil(() -> search.pbLoading.getVisibility() == View.GONE);
        assertSame(adapter, search.rList.getAdapter());
        assertEquals(View.VISIBLE, search.rList.getVisibility());

        search.rList.performItemClick(null, 0, 0);
        assertOpened(search, Video_Activity.class, "Vijay Antony status 1", "vijayantony1");
    }

    @Test
    public void categoryAndSearchSkipARecordWithTooFewFields() throws Exception {
        // This server answers with two records split by <**>. The second, Server error, has one
        // field where the first has three split by <*>, so each screen lists only 1 record.
        HttpServer feed = Feed.answering("Vijay status 2<*>/a.png<*>/a.mp4<**>Server error", new CopyOnWriteArrayList<>());
        try {
            Category_Activity list = Robolectric.buildActivity(Category_Activity.class,
                    new Intent().putExtra("CATEGORY", "Vijay")).setup().get();
            Search search = Robolectric.buildActivity(Search.class).setup().get();
            // The search runs with the empty query box against the same answer.
            search.eSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Feed.idleUntil(() -> list.gridView.getAdapter() != null && search.rList.getAdapter() != null);
            assertEquals(1, list.gridView.getAdapter().getCount());
            assertEquals(1, search.rList.getAdapter().getCount());
        } finally {
            feed.stop(0);
        }
    }
}
