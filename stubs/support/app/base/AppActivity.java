package support.app.base;

import android.app.Activity;

/**
 * Stand-in for the app's support library base activity: the screens need nothing from it beyond
 * android.app.Activity.
 */
public class AppActivity extends Activity {
}
