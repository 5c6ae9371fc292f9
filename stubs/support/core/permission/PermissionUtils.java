package support.core.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Stand-in for the support library's permission helper: hands the request on to androidx.core.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
