/*
 * Robolectric test helpers. start runs the local FeedServer once per JVM from stubs/feed/feed.tsv
 * and sets feed.base, so that WebUtils.readResponse rewrites every feed address to it. answering
 * installs a fixed-body server instead. pick fills MainActivity's statics as a list screen would,
 * and idleUntil drives the main looper while worker threads poll. Tests call start or answering
 * before launching a screen.
 */
package tamil.video.tamil.statuss;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

/** Test helpers: the feed stand-in, pointed at through feed.base, and waiting on the main looper. */
final class Feed {

    /**
     * Static, so one server is shared by every test in the run and started only on first use.
     */
    private static FeedServer server;

    private Feed() {
    }

    /** Starts the feed stand-in once and points the app at it; returns its base address. */
    static String start() throws ReflectiveOperationException, IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, so parallel runs do not collide.
            server = FeedServer.start(0, Paths.get("stubs/feed/feed.tsv"));
        }
        // Set on every call, because answering may have redirected feed.base since the last test.
        System.setProperty("feed.base", server.base());
        // Makes the public folders, Pictures among them, resolve inside this test's shadow
        // storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps the roots it first read; each test has its own storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return server.base();
    }

    /** Points the app at a server that gives every request the same body, noting what was asked. */
    static HttpServer answering(String body, List<String> asked) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            // Records path and query, so a test can check which feed address and fields were sent.
            asked.add(exchange.getRequestURI().toString());
            // A length of -1 tells HttpServer there is no body, so an empty answer still
            // completes.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The port is the one the system picked; the server is bound to loopback, so only local
        // requests reach it.
        System.setProperty("feed.base", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Picks the record as the list screens do. */
    static void pick(String base, String title, String name) {
        MainActivity.videoTitle = title;
        // The image and video addresses share the name, matching how savedFile and the share name
        // are derived.
        MainActivity.videoUrl = base + "/images/" + name + ".png";
        MainActivity.fileName = base + "/videos/" + name + ".mp4";
        MainActivity.shareText = "/" + name + ".mp4";
    }

    static File publicFile(String folder, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(folder), name);
    }

    /** Runs the main looper, letting background work go on, until done holds (10 s at most). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round advances main-looper time by 100 ms and sleeps 30 ms of real time, so worker
        // threads such as follow's 500 ms sleeps also move on.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        // A condition still false after the last round fails the test here instead of hanging it.
        assertTrue(done.getAsBoolean());
    }
}
