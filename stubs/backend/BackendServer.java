package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (every path the Api class sends, WeChat's code exchange
 * included) and for the ad exchange's /api/bind: a loopback HTTP server that routes by path only (hosts are ignored) and answers in
 * the envelope lib_base/net/Request reads: {"code":"0","msg":..,"data":..}; /api/bind answers
 * {"code":"200","message":..,"data":..}. Code "108" means "log in again". The app reaches it
 * through the request layer's backend.url setting.
 */
public final class BackendServer {

    /** One request: path, merged query/form/JSON parameters, JSON body, uploaded files, token. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token = "";

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        long n(String key) {
            try {
                return (long) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A failed call: answered with this code and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        /** Returns the data: a JsonElement, a String (raw data) or null. */
        Object run(Req r);
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(url());
        new AccountRoutes(this).register();
        new FeedRoutes(this).register();
        new CircleRoutes(this).register();
        http.createContext("/", this::serve);
    }

    /** Starts on the loopback interface; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/files/")) {
                String page;
                synchronized (store) {
                    page = store.page(path.substring(7));
                }
                if (page != null) {
                    send(ex, page.getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
                    return;
                }
                byte[] body = files.getOrDefault(path.substring(7), PNG);
                send(ex, body, path.endsWith(".png") || !files.containsKey(path.substring(7)) ? "image/png" : "application/octet-stream");
                return;
            }
            Req r = parse(ex, path);
            boolean exchange = path.equals("/api/bind");
            JsonObject out = new JsonObject();
            synchronized (store) {
                Handler h = routes.get(path);
                try {
                    if (h == null) throw new Fail("404", "接口不存在: " + path);
                    Object data = h.run(r);
                    out.addProperty("code", exchange ? "200" : "0");
                    out.addProperty(exchange ? "message" : "msg", "成功");
                    if (data instanceof JsonElement) out.add("data", (JsonElement) data);
                    else out.addProperty("data", data == null ? "" : data.toString());
                } catch (Fail f) {
                    out.addProperty("code", f.code);
                    out.addProperty(exchange ? "message" : "msg", f.getMessage());
                }
            }
            if (path.startsWith("/sns/")) {
                // WeChat's sign-in service answers in its own shape: the data, or errcode and errmsg.
                out = out.has("data") ? out.getAsJsonObject("data")
                        : Views.obj("errcode", Long.parseLong(out.get("code").getAsString()), "errmsg", out.get("msg").getAsString());
            }
            send(ex, out.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, ("{\"code\":\"500\",\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.path = path;
        r.method = ex.getRequestMethod();
        // A few Api URLs already carry "?page=.." before the query string is appended, so '?'
        // separates pairs as '&' does.
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("json") || (body.length > 0 && (body[0] == '{' || body[0] == '['))) {
            JsonElement el = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (el != null && el.isJsonObject()) {
                r.json = el.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    // Keys are trimmed: one Api body sends "reportTitleIds " with a space.
                    JsonElement v = e.getValue();
                    r.p.put(e.getKey().trim(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                }
            }
        } else {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        String token = ex.getRequestHeaders().getFirst("token");
        r.token = token != null && !token.isEmpty() ? token : r.s("token");
        return r;
    }

    private static void form(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("[&?]")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                r.p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        // ISO-8859-1 maps bytes 1:1 to chars, so part offsets are byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (name == null) continue;
            if (fileName != null) {
                r.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                r.fileNames.put(name, fileName);
            } else {
                r.p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
