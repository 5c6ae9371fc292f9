/*
 * Static helpers the screens use to reach the feed. openUrl passes an address through untouched.
 * readResponse does a blocking GET, optionally sending it to another base given by a system
 * property. deviceQuery builds the device part of a request. None of them keep state between
 * calls.
 */
package lib.shared.core.util.net.http;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP helpers for the feed. When the system property "feed.base" is set (for example
 * "http://127.0.0.1:8090"), it takes the place of the scheme and host of every address read; on a
 * device it is absent and the addresses stand as given.
 */
public final class WebUtils {

    private WebUtils() {
    }

    /** The address as given; its toString() gives it back. Nothing is opened. */
    public static String openUrl(String url) {
        return url;
    }

    /** The body of an HTTP GET of url, as UTF-8 text. Throws when the request fails. */
    public static String readResponse(String url) throws IOException {
        String base = System.getProperty("feed.base");
        if (base != null) {
            url = base + url.substring(url.indexOf('/', url.indexOf("//") + 2));
        }
        // A blocking call, so it must run off the main thread, as the WEBDATA background step
        // does.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws for an error status or a failed connect, so a failure reaches the
        // caller as an IOException and not as an empty body.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads until end of stream, so the body may be any length.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            // Bytes are decoded only once all are read, so a multi-byte character split across two
            // reads still decodes correctly.
            return body.toString("UTF-8");
        } finally {
            // Runs on success and on failure alike, so each call frees its connection.
            connection.disconnect();
        }
    }

    /** The device fields sent with a suggestions request, as a name=value&amp;... query. */
    public static String deviceQuery(Context context) {
        // Each value is percent-encoded, so a package "a.b" on a model "X Y" with SDK 33 gives
        // PKG=a.b&MODEL=X%20Y&SDK=33.
        return "PKG=" + Uri.encode(context.getPackageName())
                + "&MODEL=" + Uri.encode(Build.MODEL)
                + "&SDK=" + Build.VERSION.SDK_INT;
    }
}
