package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's feed server, which can't be had here: a small HTTP server on this machine
 * that answers the feed's .php addresses from a data file (one record a line: category, title,
 * image path, video path, separated by tabs). Answers are records joined by "<**>", fields by "<*>":
 * title, image, video, with addresses pointing back at this server; an empty body where nothing
 * matches. Every /images/ address serves the placeholder image beside the data file.
 *
 * Run by itself: java -cp target/classes feed.FeedServer PORT [DATA_FILE]
 */
public final class FeedServer {

    public static final String MEME = "Meme";
    static final int MAX_SUGGESTIONS = 10;

    private final HttpServer server;
    private final List<String[]> records = new ArrayList<>();
    private final byte[] image;

    private FeedServer(HttpServer server, Path dataFile) throws IOException {
        this.server = server;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (fields.length == 4) {
                records.add(fields);
            }
        }
        image = Files.readAllBytes(dataFile.resolveSibling("placeholder.png"));
        server.createContext("/", this::handle);
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static FeedServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        FeedServer feed = new FeedServer(server, dataFile);
        server.start();
        return feed;
    }

    /** The scheme, host and port this server answers on, e.g. "http://127.0.0.1:8090". */
    public String base() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getQuery());
        if (path.startsWith("/images/")) {
            send(exchange, 200, "image/png", image);
            return;
        }
        List<String[]> found = new ArrayList<>();
        switch (path) {
            case "/Tamil/Tamil_Category.php":
                for (String[] r : records) {
                    if (r[0].equals(query.get("CATEGORY"))) {
                        found.add(r);
                    }
                }
                break;
            case "/Tamil/Tamil_Meme.php":
                for (String[] r : records) {
                    if (r[0].equals(MEME)) {
                        found.add(r);
                    }
                }
                break;
            case "/Tamil/Tamil_Search_1.php":
                String[] words = query.getOrDefault("search", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
                for (String[] r : records) {
                    if (!r[0].equals(MEME) && containsAll(r[1].toLowerCase(Locale.ROOT), words)) {
                        found.add(r);
                    }
                }
                break;
            case "/Tamil/Tamil_Sugg.php":
            case "/Tamil_V1/Tamil_Sugg.php":
                for (String[] r : records) {
                    if (!r[0].equals(MEME) && found.size() < MAX_SUGGESTIONS) {
                        found.add(r);
                    }
                }
                break;
            default:
                send(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        String self = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder body = new StringBuilder();
        for (String[] r : found) {
            if (body.length() > 0) {
                body.append("<**>");
            }
            body.append(r[1]).append("<*>").append(self).append(r[2]).append("<*>").append(self).append(r[3]);
        }
        send(exchange, 200, "text/plain; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static boolean containsAll(String title, String[] words) {
        for (String word : words) {
            if (!title.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/feed/feed.tsv");
        FeedServer feed = start(Integer.parseInt(args[0]), data);
        System.out.println("feed stand-in on " + feed.base() + " (run the app with -Dfeed.base=" + feed.base() + ")");
    }
}
