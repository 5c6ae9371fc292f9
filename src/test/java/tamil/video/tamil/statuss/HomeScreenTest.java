/*
 * Drives the home screen under Robolectric. It finds the launch activity the manifest names and
 * reads the labels of its category buttons and three extra buttons. It checks that every button
 * starts the right screen with the right CATEGORY extra, and walks both answers of the back-press
 * dialog. Each test builds its own MainActivity, but the interstitial ad is read through the
 * static MainActivity.interstitialAd, so its state is whatever the last built activity left there.
 */
package tamil.video.tamil.statuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Also the app's start here: the manifest's launcher entry, created under Robolectric. */
    @Test
    public void startsFromTheLauncherEntryWithEveryButton() throws Exception {
        Feed.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("tamil.video.tamil.statuss");
        // The launcher class is loaded by name, and asSubclass throws ClassCastException before
        // any UI is built if the manifest's launcher entry is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(home instanceof MainActivity);
        // The category buttons are taken as every child of the parent that holds category_ajith,
        // so any non-Button child added there would break the cast in the loop below.
        ViewGroup categories = (ViewGroup) home.findViewById(R.id.category_ajith).getParent();
        StringBuilder screen = new StringBuilder("Home screen:");
        for (int i = 0; i < categories.getChildCount(); i++) {
            screen.append(" [").append(((Button) categories.getChildAt(i)).getText()).append(']');
        }
        // These three labels are appended after the categories and in this order, which the
        // contains check on the whole text depends on.
        for (int id : new int[] {R.id.fullscreen, R.id.meme, R.id.search}) {
            screen.append(" [").append(((Button) home.findViewById(id)).getText()).append(']');
        }
        System.out.println(screen);
        // 28 is also the length of the expected label list in eachButtonOpensItsScreen.
        assertEquals(28, categories.getChildCount());
        assertTrue(screen.toString().contains("[Full Screen] [Memes] [Search]"));
        // The stub ad becomes loaded only when loadAd is called, so this shows that setup asked
        // for an ad.
        assertTrue(MainActivity.interstitialAd.isLoaded());
    }

    /**
     * Child i of the category parent must send CATEGORY expected[i], so the list follows the
     * layout order. getNextStartedActivity removes the intent it returns, so each click is checked
     * against its own intent. A click that starts nothing gives null and fails with a
     * NullPointerException.
     */
    @Test
    public void eachButtonOpensItsScreen() {
        String[] expected = {"Ajith", "Anirudh", "Comedy", "Devotional", "Dhanush", "Dialog", "Dubsmash",
                "Gvprakash", "Harris", "Hiphop", "Imman", "Kamal", "LOVE", "MIX", "Motivation", "NEWSTATUS", "Old",
                "Rahman", "Rajini", "Sad", "Simbu", "Sivakarthikeyan", "Surya", "TRENDING", "Vijay", "Vijayantony",
                "Vijaysethupathi", "Yuvan"};
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup categories = (ViewGroup) home.findViewById(R.id.category_ajith).getParent();
        for (int i = 0; i < expected.length; i++) {
            categories.getChildAt(i).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(Category_Activity.class.getName(), next.getComponent().getClassName());
            assertEquals(expected[i], next.getStringExtra("CATEGORY"));
        }
        home.findViewById(R.id.fullscreen).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FullScreen_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("FullScreen", next.getStringExtra("CATEGORY"));
        home.findViewById(R.id.meme).performClick();
        assertEquals(Meme_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.search).performClick();
        assertEquals(Search.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksToExitOrRate() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons reach their listener through a message on the main looper, so the
        // looper must run before finishing or a started intent can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        MainActivity rated = Robolectric.buildActivity(MainActivity.class).setup().get();
        rated.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(rated).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=tamil.video.tamil.statuss", store.getDataString());
        assertTrue(rated.isFinishing());
    }

    /**
     * In the stub, show() clears loaded and then calls onAdClosed. isLoaded is therefore true
     * again only if the listener MainActivity set asks for a new ad when the ad closes.
     */
    @Test
    public void closingTheInterstitialRequestsANewOne() {
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.interstitialAd.show();
        assertTrue(MainActivity.interstitialAd.isLoaded());
    }
}
