// Stand-in for the app's content server (ApiService's /v1/... lists and the song and image files
// they point at, and the name songs at the address the name-song setting builds). It listens on
// 127.0.0.1 at the port of the base URL it is given and serves the data in stubs/content-server/data
// (on the test class path under content-server/), answering the lang and type queries by filtering.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentServer {
    private static final Pattern ITEM = Pattern.compile("\\{[^{}]*\\}");
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private static final String KEY = "contentserver.running.";

    private ContentServer() {
    }

    /**
     * Starts the server at the port of baseUrl (the content server's base-URL setting) unless it
     * is already up, and returns that base URL. The running server is kept in the JVM's system
     * properties, so that code loaded again by another class loader (each Robolectric sandbox has
     * its own) finds it instead of asking for the port a second time. A port another run still
     * holds is tried again for a few seconds.
     */
    public static synchronized String start(String url) throws IOException, InterruptedException {
        URI uri = URI.create(url);
        String baseUrl = "http://127.0.0.1:" + uri.getPort();
        if (System.getProperties().get(KEY + uri.getPort()) != null) {
            return baseUrl;
        }
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort());
        HttpServer server = null;
        for (int attempt = 0; server == null; attempt++) {
            try {
                server = HttpServer.create(address, 0);
            } catch (BindException e) {
                if (attempt == 40) {
                    throw e;
                }
                Thread.sleep(250);
            }
        }
        server.createContext("/", ContentServer::handle);
        server.start();
        System.getProperties().put(KEY + uri.getPort(), server);
        return baseUrl;
    }

    /** Stops every server this JVM started. */
    public static synchronized void stop() {
        for (Object key : System.getProperties().keySet().toArray()) {
            if (key.toString().startsWith(KEY)) {
                ((HttpServer) System.getProperties().remove(key)).stop(0);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/octet-stream";
        if ("GET".equals(exchange.getRequestMethod()) && !path.contains("..")) {
            if (path.startsWith("/v1/")) {
                byte[] list = read("content-server" + path + ".json");
                if (list != null) {
                    body = filter(new String(list, StandardCharsets.UTF_8),
                            query(exchange.getRequestURI().getRawQuery()),
                            "http://127.0.0.1:" + exchange.getLocalAddress().getPort())
                            .getBytes(StandardCharsets.UTF_8);
                    type = "application/json; charset=utf-8";
                }
            } else {
                body = read("content-server" + path);
                if (path.endsWith(".png")) {
                    type = "image/png";
                } else if (path.endsWith(".mp3")) {
                    type = "audio/mpeg";
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Keeps the items whose fields equal every query value given, and puts in this server's address. */
    private static String filter(String list, Map<String, String> query, String baseUrl) {
        List<String> kept = new ArrayList<>();
        Matcher item = ITEM.matcher(list);
        while (item.find()) {
            Map<String, String> fields = new LinkedHashMap<>();
            Matcher field = FIELD.matcher(item.group());
            while (field.find()) {
                fields.put(field.group(1), field.group(2));
            }
            boolean matches = true;
            for (Map.Entry<String, String> wanted : query.entrySet()) {
                matches &= wanted.getValue().equals(fields.get(wanted.getKey()));
            }
            if (matches) {
                kept.add(item.group().replace("@server@", baseUrl));
            }
        }
        return "[" + String.join(",", kept) + "]";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ContentServer.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** Runs the server by itself: java -cp target/test-classes contentserver.ContentServer http://127.0.0.1:18765/ */
    public static void main(String[] args) throws Exception {
        System.out.println("Content server at " + start(args[0]));
    }
}
