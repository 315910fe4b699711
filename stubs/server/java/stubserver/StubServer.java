// Stand-in for the app's backend hosts (catalog, search, account, mini program, phone side,
// statistics, billing, ads, upgrade, media files). Every answer is computed from the data files in
// stubs/server/data and the requests made so far. Start: main (prints the origin) or start().
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Req {
        Matcher m;
        Map<String, String> form = new HashMap<>();
        byte[] body;
        String remote;

        String g(int i) {
            return m.group(i);
        }

        int i(int i) {
            return Integer.parseInt(m.group(i));
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** A response sent as it is, without the result wrapper. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Answered as {"result":"error"}. */
    static final Object ERROR = new Object();

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final List<Object[]> ROUTES = new ArrayList<>();
    private static final Map<String, List<String>> KEPT = new LinkedHashMap<>();
    private static HttpServer server;
    static String origin;
    static JsonObject catalog, phone, app;
    static String ad;

    public static void main(String[] args) throws IOException {
        System.out.println(start());
    }

    public static String start() throws IOException {
        return start(System.getProperty("stubserver.data", "stubs/server/data"));
    }

    public static synchronized String start(String dataDir) throws IOException {
        if (server != null) {
            return origin;
        }
        catalog = load(dataDir + "/catalog.json");
        phone = load(dataDir + "/phone.json");
        app = load(dataDir + "/app.json");
        ROUTES.clear();
        KEPT.clear();
        ad = null;
        Catalog.routes();
        Accounts.routes();
        Phone.routes();
        Media.routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        return origin;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Makes the ad endpoints answer with one ad showing this image path; null: no ads. */
    public static synchronized void setAd(String imagePath) {
        ad = imagePath;
    }

    /** Makes the upgrade endpoint offer this version name, and its package's url, instead of the data file's. */
    public static synchronized void setUpgradeVersion(String versionName) {
        JsonObject upgrade = app.getAsJsonObject("upgrade");
        upgrade.addProperty("url", s(upgrade, "url").replace(s(upgrade, "versionName") + ".apk", versionName + ".apk"));
        upgrade.addProperty("versionName", versionName);
    }

    /** Makes this device's account a member of the given VIP level (as a paid order would). */
    public static synchronized void setVip(String deviceId, int level) {
        Accounts.account(deviceId).put("vip", level);
    }

    /** Bodies the server accepted and kept under a name (e.g. "datacollect/loclick", "userFeedback"). */
    public static synchronized List<String> kept(String name) {
        return new ArrayList<>(KEPT.getOrDefault(name, Collections.emptyList()));
    }

    static void keep(String name, String body) {
        KEPT.computeIfAbsent(name, k -> new ArrayList<>()).add(body);
    }

    static void on(String method, String regex, Handler h) {
        ROUTES.add(new Object[]{method, Pattern.compile(regex + "$"), h});
    }

    private static void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Raw out;
        try {
            Req r = new Req();
            r.body = readAll(ex.getRequestBody());
            r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("form-urlencoded")) {
                r.form = query(r.text());
            }
            Object result = null;
            boolean found = false;
            synchronized (StubServer.class) {
                for (Object[] route : ROUTES) {
                    Matcher m = ((Pattern) route[1]).matcher(ex.getRequestURI().getPath());
                    if (route[0].equals(ex.getRequestMethod()) && m.find()) {
                        r.m = m;
                        result = ((Handler) route[2]).handle(r);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                code = 404;
                result = ERROR;
            }
            if (result instanceof Raw) {
                out = (Raw) result;
            } else {
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("result", result == ERROR ? "error" : "ok");
                if (result != ERROR) {
                    env.put("content", result);
                }
                out = new Raw("application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            code = 500;
            out = new Raw("text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(code, out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    static Map<String, String> query(String s) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static JsonObject load(String file) throws IOException {
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    // ---- small helpers for the handlers ----

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null ? 0 : e.getAsInt();
    }

    static List<JsonObject> arr(JsonObject o, String k) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(k);
        if (a != null) {
            a.forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    static List<Integer> ids(JsonObject o, String k) {
        List<Integer> list = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(k);
        if (a != null) {
            a.forEach(e -> list.add(e.getAsInt()));
        }
        return list;
    }

    static JsonObject find(JsonObject data, String list, String key, String value) {
        for (JsonObject o : arr(data, list)) {
            if (value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    static <T> List<T> page(List<T> list, int offset, int count) {
        int from = Math.min(Math.max(offset, 0), list.size());
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + Math.max(count, 0))));
    }

    static String img(String name) {
        return origin + "/img/" + name + ".png";
    }
}
