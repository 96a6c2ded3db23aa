/*
 * Stand-in for the app's servers (traffic.example, server.example, app.example, api.example, sms.example,
 * onlinestudy.example, upload.example, reward.example, ...), which can't be had here. One small HTTP server
 * on a free loopback port, reached through the JVM's proxy settings (http.proxyHost/http.proxyPort), routed on the
 * request's path. It does the real work on its seed data (seed.json beside it) and the state that requests build up:
 * users, check codes, tokens, bound vehicles, bookings, points, orders... No canned answers.
 * The tests and the start command run it in-process.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInServer {

    /** One route: answers a request with an object that is sent as JSON, a String, or byte[] (an image). */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A parsed request: query, form, multipart and top-level JSON fields all land in {@link #params}. */
    public static final class Request {
        public String method;
        public String host;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** Every file part by name, in the order sent (a form may send several parts under one name). */
        public final Map<String, List<byte[]>> fileLists = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonElement json;
        /** The part of the path after a prefix route's "/*". */
        public String rest = "";

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    private static StandInServer running;

    public final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final List<String> prefixes = new ArrayList<>();
    public final List<String> log = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StandInServer() throws IOException {
        store = new Store();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        route("/img/*", r -> png(r.rest));
        Routes.registerAll(this, store);
    }

    /** Starts the server (once per JVM) and points the JVM's HTTP proxy at it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
            running.server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(running.server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        return running;
    }

    /** Registers a route: an exact path, "host:port/path" for one host only, or a prefix ending in "/*". */
    public void route(String path, Route route) {
        routes.put(path, route);
        if (path.endsWith("/*")) {
            prefixes.add(path.substring(0, path.length() - 1));
        }
    }

    private Route find(Request r) {
        Route route = routes.get(r.host + r.path);
        if (route == null) {
            route = routes.get(r.path);
        }
        if (route == null) {
            String best = null;
            for (String p : prefixes) {
                String full = p.startsWith("/") ? r.path : r.host + r.path;
                if (full.startsWith(p) && (best == null || p.length() > best.length())) {
                    best = p;
                }
            }
            if (best != null) {
                String full = best.startsWith("/") ? r.path : r.host + r.path;
                r.rest = full.substring(best.length());
                route = routes.get(best + "*");
            }
        }
        return route;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Request r = parse(ex);
            synchronized (log) {
                log.add(r.method + " " + r.host + r.path + " " + r.params);
            }
            Route route = find(r);
            if (route == null) {
                status = 404;
                out = ("{\"code\":\"404\",\"msg\":\"no such path: " + r.path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Object result;
                synchronized (store) {
                    result = route.handle(r);
                }
                if (result instanceof byte[]) {
                    out = (byte[]) result;
                    type = "image/png";
                } else if (result instanceof String) {
                    out = ((String) result).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = ("{\"code\":\"500\",\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        URI uri = ex.getRequestURI();
        r.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host != null ? host : uri.getAuthority() == null ? "" : uri.getAuthority();
        r.path = uri.getPath();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        form(uri.getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.startsWith("multipart/")) {
            multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (ct.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                r.json = JsonParser.parseString(text);
                if (r.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else if (text.contains("=")) {
                form(text, r.params);
            }
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Request r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            int n = head.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                r.files.put(name, bytes);
                r.fileLists.computeIfAbsent(name, k -> new ArrayList<>()).add(bytes);
                r.params.put(name, "(file " + bytes.length + " bytes)");
            } else {
                r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A small solid PNG whose colour follows its name: the placeholder behind every image URL in the seed. */
    static byte[] png(String name) throws IOException {
        int rgb = 0x404040 | (name.hashCode() & 0x7f7f7f);
        int w = 64, h = 40;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** A JSON object built from alternating keys and values. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = String.valueOf(kv[i]);
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v != null) {
                o.addProperty(k, String.valueOf(v));
            } else {
                o.add(k, com.google.gson.JsonNull.INSTANCE);
            }
        }
        return o;
    }
}
