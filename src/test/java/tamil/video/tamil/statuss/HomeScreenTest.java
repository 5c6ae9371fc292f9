package tamil.video.tamil.statuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ScrollView;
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
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(home instanceof MainActivity);
        ViewGroup categories = (ViewGroup) ((ScrollView) home.findViewById(R.id.category_ajith).getParent().getParent()).getChildAt(0);
        StringBuilder screen = new StringBuilder("Home screen:");
        for (int i = 0; i < categories.getChildCount(); i++) {
            screen.append(" [").append(((Button) categories.getChildAt(i)).getText()).append(']');
        }
        for (int id : new int[] {R.id.fullscreen, R.id.meme, R.id.search}) {
            screen.append(" [").append(((Button) home.findViewById(id)).getText()).append(']');
        }
        System.out.println(screen);
        assertEquals(28, categories.getChildCount());
        assertTrue(screen.toString().contains("[Full Screen] [Memes] [Search]"));
        assertTrue(MainActivity.interstitialAd.isLoaded());
    }
}
