/*
 * Stand-in for the app's backend API (the server behind modules/SskApiServices and the Retrofit
 * interfaces in services/), which cannot be had here. A small HTTP server on loopback, on the
 * JDK's com.sun.net.httpserver: it keeps what the app sends in memory and answers from that store.
 * Only the catalogues the app reads and never writes come from seed.json beside this file.
 * Start: BackendServer.start(0) (a free port) and point the app at baseUrl() through the system
 * property ralsalin.baseUrl, or run main (prints the base URL, serves until killed).
 * Card payments end unpaid (no payment service here). The chat's live channel (Action Cable over
 * WebSocket, see Cable) is served at cableUrl(): messages sent or deleted through the REST calls
 * are pushed to the chat's subscribers there.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public final class BackendServer {

    /** The system property NetworkModule reads for the base URL. */
    public static final String BASE_URL_PROPERTY = "ralsalin.baseUrl";

    /** One request as the handlers see it: path values, query and body fields, uploaded files. */
    static final class Req {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> f = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        String token;

        String p(String k) {
            return path.get(k);
        }

        String f(String k) {
            return f.get(k);
        }
    }

    static final class Upload {
        String name;
        String fileName;
        String type;
        byte[] data;
    }

    /** An answer other than 200: the app reads "error" from the body (see MessageServer). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, Upload> blobs = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Set<String>> marks = new HashMap<>();
    private final JsonObject seed;
    private int nextId = 1000;
    private HttpServer http;
    private Cable cable;
    private String baseUrl;

    private BackendServer(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && isStored(e.getKey())) {
                for (JsonElement o : e.getValue().getAsJsonArray()) {
                    all(e.getKey()).add(o.getAsJsonObject());
                }
            }
        }
        routes();
    }

    /** Categories, minimods and the assistant account (Configure's id 1) start from the seed but are kept in the store. */
    private static boolean isStored(String key) {
        return key.equals("minimods") || key.equals("categories") || key.equals("users");
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(loadSeed());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        s.baseUrl = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.cable = Cable.start();
        return s;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The live channel's address, for the system property ActionCable reads (actioncable.url). */
    public String cableUrl() {
        return cable.url();
    }

    public void stop() {
        http.stop(0);
        try {
            cable.stop();
        } catch (IOException ignored) {
            // the channel is going away either way
        }
    }

    /** Records of one kind as the app sent them (for tests reading what the backend stored). */
    public synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(all(kind));
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + s.baseUrl() + " (-D" + BASE_URL_PROPERTY + "=" + s.baseUrl() + ")");
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream(new File("stubs/backend/seed.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            Req r = new Req();
            r.token = ex.getRequestHeaders().getFirst("token");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                form(query, r.f);
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), r);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), r.f);
            }
            String[] seg = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            if (seg.length == 2 && seg[0].equals("files") && blobs.containsKey(seg[1])) {
                Upload u = blobs.get(seg[1]);
                send(ex, 200, u.type == null ? "application/octet-stream" : u.type, u.data);
                return;
            }
            out = dispatch(ex.getRequestMethod(), seg, r);
        } catch (Fail f) {
            code = f.code;
            out = obj("error", f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = obj("error", String.valueOf(e));
        }
        byte[] bytes = (out instanceof String ? (String) out : new Gson().toJson((JsonElement) out))
                .getBytes(StandardCharsets.UTF_8);
        send(ex, code, out instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8", bytes);
    }

    private synchronized Object dispatch(String method, String[] seg, Req r) {
        for (int i = 0; i < seg.length; i++) {
            seg[i] = seg[i].trim();
        }
        for (Route route : routes) {
            if (!route.method.equals(method) || route.pattern.length != seg.length) {
                continue;
            }
            boolean match = true;
            r.path.clear();
            for (int i = 0; i < seg.length && match; i++) {
                String p = route.pattern[i];
                if (p.startsWith("{")) {
                    r.path.put(p.substring(1, p.length() - 1), seg[i]);
                } else {
                    match = p.equals(seg[i]);
                }
            }
            if (match) {
                Object out = route.handler.handle(r);
                return out == null ? obj("message", "OK") : out;
            }
        }
        throw new Fail(404, "Not served here: " + method + " /" + String.join("/", seg));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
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

    private static void form(String s, Map<String, String> into) {
        try {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new Fail(400, e.toString());
        }
    }

    /** Splits a multipart body: text parts become fields, parts with a file name become uploads. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            if (name == null) {
                continue;
            }
            String fileName = attr(headers, "filename");
            if (fileName == null) {
                r.f.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                Upload u = new Upload();
                u.name = name;
                u.fileName = fileName;
                int t = headers.toLowerCase().indexOf("content-type:");
                u.type = t < 0 ? null : headers.substring(t + 13).split("\r\n")[0].trim();
                u.data = content.getBytes(StandardCharsets.ISO_8859_1);
                r.files.add(u);
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    // ---- store ----

    private List<JsonObject> all(String kind) {
        List<JsonObject> list = db.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            db.put(kind, list);
        }
        return list;
    }

    private JsonObject add(String kind, JsonObject o) {
        String now = now();
        o.addProperty("id", String.valueOf(nextId++));
        o.addProperty("created_at", o.has("created_at") && !o.get("created_at").isJsonNull()
                && !o.get("created_at").getAsString().isEmpty() ? o.get("created_at").getAsString() : now);
        o.addProperty("updated_at", now);
        all(kind).add(o);
        return o;
    }

    private JsonObject find(String kind, String id) {
        for (JsonObject o : all(kind)) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        throw new Fail(404, kind + " " + id + " not found");
    }

    private List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Copies the request fields into a record (all but the ones the server owns). */
    private static JsonObject fill(JsonObject o, Req r) {
        for (Map.Entry<String, String> e : r.f.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("password") && !e.getKey().equals("api_token")) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        o.addProperty("updated_at", now());
        return o;
    }

    private Set<String> mark(String key) {
        Set<String> s = marks.get(key);
        if (s == null) {
            s = new HashSet<>();
            marks.put(key, s);
        }
        return s;
    }

    /** Sets or clears the caller's mark (like, favorite, follow...) from an action like "unlike". */
    private boolean toggle(String kind, String id, String action, JsonObject me) {
        boolean on = !action.startsWith("un");
        String key = kind + ":" + id + ":" + (on ? action : action.substring(2));
        if (on) {
            mark(key).add(str(me, "id"));
        } else {
            mark(key).remove(str(me, "id"));
        }
        return on;
    }

    private JsonObject me(Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        if (id == null) {
            throw new Fail(401, "Please sign in");
        }
        return find("users", id);
    }

    private JsonObject meOrNull(Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : find("users", id);
    }

    private Upload blob(Upload u) {
        String id = UUID.randomUUID().toString();
        blobs.put(id, u);
        u.name = id;
        return u;
    }

    /** An uploaded file as the app's Avatar/Video shape: id, url and its sizes. */
    private JsonObject media(Upload u) {
        String url = baseUrl + "files/" + blob(u).name;
        JsonObject m = obj("url", url);
        m.add("thumb", obj("url", url));
        m.add("small", obj("url", url));
        JsonObject image = obj("url", url);
        image.add("thumb", obj("url", url));
        image.add("small", obj("url", url));
        m.add("image", image);
        m.addProperty("file_name", u.fileName);
        return add("media", m);
    }

    // ---- views (what the app reads: the record plus what follows from the marks) ----

    private JsonObject user(JsonObject u, JsonObject me) {
        JsonObject v = u.deepCopy();
        String id = str(u, "id");
        if (!v.has("avatar")) {
            // A user without a photo has an avatar with empty urls (the rows read avatar.thumb.url).
            JsonObject none = obj("url", "");
            none.add("thumb", obj("url", ""));
            none.add("small", obj("url", ""));
            v.add("avatar", none);
        }
        for (String list : new String[] {"setting_push", "setting_email"}) {
            if (!v.has(list)) {
                v.addProperty(list, "[]"); // notification settings chosen, none yet (sent back as they come)
            }
        }
        if (u.has("minimods")) { // the minimods picked (users/category_minimod, "201,202"), read back as a list
            List<String> picked = ids(str(u, "minimods"));
            JsonArray list = new JsonArray();
            where("minimods", m -> picked.contains(str(m, "id"))).forEach(m -> list.add(minimod(m, me)));
            v.add("minimods", list);
        }
        if (u.has("state_id")) { // the city chosen on the edit-profile screen, read back as "city"
            v.add("city", byId(seed.getAsJsonArray("states"), str(u, "state_id")));
        }
        v.addProperty("count_followers", mark("user:" + id + ":follow").size());
        v.addProperty("count_following", count("user:", ":follow", str(u, "id")));
        v.addProperty("is_followed", me != null && mark("user:" + id + ":follow").contains(str(me, "id")));
        v.addProperty("isBlocked", me != null && !where("block_users", b -> str(b, "user_id").equals(str(me, "id"))
                && str(b, "block_user_id").equals(id)).isEmpty()); // blocked by the signed-in user
        v.addProperty("total_post", where("posts", p -> str(p, "user_id").equals(id)).size());
        if (!v.has("role")) {
            v.addProperty("role", "user"); // a plain member: 9 photos a post (enums.UserRole)
        }
        if (me == null || !id.equals(str(me, "id"))) {
            v.remove("api_token");
        } else { // the minimods one owns, which make the app show the owner's dashboard
            JsonArray owned = new JsonArray();
            where("minimods", m -> ids(str(m, "owner_ids")).contains(id)).forEach(m -> owned.add(minimod(m, me)));
            v.add("owner_minimods", owned);
            v.addProperty("has_minimod", owned.size() > 0);
        }
        return v;
    }

    private int count(String prefix, String suffix, String userId) {
        int n = 0;
        for (Map.Entry<String, Set<String>> e : marks.entrySet()) {
            if (e.getKey().startsWith(prefix) && e.getKey().endsWith(suffix) && e.getValue().contains(userId)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject post(JsonObject p, JsonObject me) {
        JsonObject v = p.deepCopy();
        String id = str(p, "id");
        String meId = me == null ? "" : str(me, "id");
        v.add("user", user(find("users", str(p, "user_id")), me));
        v.addProperty("like_count", mark("post:" + id + ":like").size());
        v.addProperty("is_liked", mark("post:" + id + ":like").contains(meId));
        v.addProperty("favorites_count", mark("post:" + id + ":favorite").size());
        v.addProperty("is_favorite", mark("post:" + id + ":favorite").contains(meId));
        v.addProperty("share_count", where("sharings", s -> str(s, "post_id").equals(id)).size());
        v.addProperty("comments_count", where("comments", c -> str(c, "commentable_id").equals(id)).size());
        if (p.has("post_images") && p.getAsJsonArray("post_images").size() > 0) {
            v.addProperty("post_url", str(p.getAsJsonArray("post_images").get(0).getAsJsonObject(), "url"));
        }
        return v;
    }

    private JsonObject comment(JsonObject c, JsonObject me) {
        JsonObject v = c.deepCopy();
        String id = str(c, "id");
        v.add("user", user(find("users", str(c, "user_id")), me));
        v.addProperty("like_count", mark("comment:" + id + ":like").size());
        v.addProperty("is_liked", me != null && mark("comment:" + id + ":like").contains(str(me, "id")));
        v.addProperty("comment_child_total", where("comments", x -> str(x, "comment_id").equals(id)).size());
        return v;
    }

    private JsonObject minimod(JsonObject m, JsonObject me) {
        JsonObject v = m.deepCopy();
        String id = str(m, "id");
        v.addProperty("followers", mark("minimod:" + id + ":follow").size());
        v.addProperty("liked", mark("minimod:" + id + ":like").size());
        v.addProperty("shared", mark("minimod:" + id + ":share").size());
        v.addProperty("is_followed", me != null && mark("minimod:" + id + ":follow").contains(str(me, "id")));
        JsonArray subs = new JsonArray();
        where("minimods", c -> str(c, "parent_id").equals(id)).forEach(c -> subs.add(minimod(c, me)));
        v.add("categories", subs); // its sub-categories, as the minimod setup lists them (the app walks them, empty too)
        if (m.has("close_dates_annually")) { // the app reads its reservation settings from "reservation"
            JsonObject reservation = obj("close_dates_annually", str(m, "close_dates_annually"));
            reservation.add("slots", new JsonArray());
            v.add("reservation", reservation);
        }
        return v;
    }

    private JsonObject cart(JsonObject c, JsonObject me) {
        JsonObject v = c.deepCopy();
        v.add("seller", user(find("users", str(c, "seller_id")), me));
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject i : where("cart_items", i -> str(i, "cart_id").equals(str(c, "id")))) {
            JsonObject iv = i.deepCopy();
            JsonObject p = find("posts", str(i, "post_id"));
            iv.add("post", post(p, me));
            double sum = num(p, "price") * num(i, "quantity");
            iv.addProperty("total", sum);
            if (!iv.has("cart_addons")) {
                iv.add("cart_addons", new JsonArray());
            }
            total += sum;
            items.add(iv);
        }
        v.add("cart_items", items);
        v.addProperty("total", total);
        // a cart starts with the first delivery option (pick up)
        v.add("delivery_option", byId(seed.getAsJsonArray("delivery_options"), c.has("delivery_option_id") ? str(c, "delivery_option_id") : "1"));
        return v;
    }

    private JsonObject chat(JsonObject c, JsonObject me) {
        JsonObject v = c.deepCopy();
        v.addProperty("chat_id", str(c, "id"));
        List<JsonObject> msgs = where("messages", m -> str(m, "chat_id").equals(str(c, "id")));
        if (!msgs.isEmpty()) {
            v.add("last_message", message(msgs.get(msgs.size() - 1), me));
        }
        String meId = me == null ? "" : str(me, "id");
        JsonArray users = new JsonArray();
        JsonArray members = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("user_ids")) {
            JsonObject u = user(find("users", id.getAsString()), me);
            users.add(u);
            JsonObject member = obj("id", id.getAsString());
            member.add("user", u);
            members.add(member);
            if (!id.getAsString().equals(meId)) {
                v.add("user", u);
            }
        }
        v.add("list_users", users);
        v.add("chatroom_users", members);
        if (c.get("is_group").getAsBoolean()) {
            // a group's user is its owner, who alone may rename it
            v.add("user", user(find("users", str(c, "user_id")), me));
        }
        if (c.has("post_id")) {
            v.add("post", post(find("posts", str(c, "post_id")), me));
        }
        v.addProperty("unread_count", count(msgs, m -> !str(m, "user_id").equals(meId)
                && !mark("message:" + str(m, "id") + ":read").contains(meId)));
        return v;
    }

    private JsonObject message(JsonObject m, JsonObject me) {
        JsonObject v = m.deepCopy();
        v.add("sender", user(find("users", str(m, "user_id")), me));
        return v;
    }

    private static int count(List<JsonObject> list, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject o : list) {
            n += test.test(o) ? 1 : 0;
        }
        return n;
    }

    interface View {
        JsonObject of(JsonObject o, JsonObject me);
    }

    /** A page of records under key, with meta.total, as the list screens read it. */
    private JsonObject page(String key, List<JsonObject> items, Req r, View view) {
        JsonObject me = meOrNull(r);
        int per = r.f("per_page") == null ? items.size() : Integer.parseInt(r.f("per_page"));
        int pageNo = r.f("page") == null ? 1 : Integer.parseInt(r.f("page"));
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * per; i < Math.min(items.size(), pageNo * per); i++) {
            out.add(view == null ? items.get(i) : view.of(items.get(i), me));
        }
        JsonObject env = new JsonObject();
        env.add(key, out);
        JsonObject meta = new JsonObject();
        meta.addProperty("total", items.size());
        meta.addProperty("page", pageNo);
        env.add("meta", meta);
        return env;
    }

    private static JsonObject one(String key, JsonElement value) {
        JsonObject env = new JsonObject();
        env.add(key, value);
        return env;
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
    }

    private static JsonElement byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e;
            }
        }
        return JsonNull.INSTANCE;
    }

    /** A stored address with the name of its country, as the app shows it. */
    private JsonObject address(JsonObject a) {
        JsonElement country = byId(seed.getAsJsonArray("countries"), str(a, "country_id"));
        if (country.isJsonObject()) {
            a.addProperty("country_name", str(country.getAsJsonObject(), "name"));
        }
        return a;
    }

    /** "[1, 2]", "1,2" or "1" as a list of ids. */
    private static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String id : s.replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (!id.isEmpty()) {
                    out.add(id);
                }
            }
        }
        return out;
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static boolean matches(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || ids(wanted).contains(str(o, key));
    }

    private static boolean contains(JsonObject o, String text, String... keys) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (str(o, k).toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private void notify(String toUserId, JsonObject from, String type, String content, String postId) {
        if (toUserId.equals(str(from, "id"))) {
            return;
        }
        JsonObject n = obj("user_id", toUserId);
        n.addProperty("sender_id", str(from, "id"));
        n.addProperty("notification_type", type);
        n.addProperty("content", content);
        n.addProperty("unread", true);
        if (postId != null) {
            n.addProperty("post_id", postId);
        }
        add("notifications", n);
    }

    // ---- what the app calls ----

    private void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
    }

    private JsonObject signedIn(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(u, "id"));
        u.addProperty("api_token", token);
        JsonObject v = user(u, u);
        v.addProperty("auth_token", token);
        return one("user", v);
    }

    /** Finds the user a social/phone sign-in names, or makes one (is_new until the profile is set). */
    private JsonObject socialUser(String key, String value, Req r) {
        if (value == null || value.isEmpty()) {
            throw new Fail(400, key + " is missing");
        }
        List<JsonObject> found = where("users", u -> str(u, key).equals(value));
        if (!found.isEmpty()) {
            found.get(0).addProperty("is_new", false);
            return found.get(0);
        }
        JsonObject u = fill(new JsonObject(), r);
        u.addProperty(key, value);
        u.addProperty("is_new", true);
        return add("users", u);
    }

    private JsonObject posts(Req r, List<JsonObject> list) {
        String hashtag = r.f("hashtag_text");
        String text = r.f("keyword") != null ? r.f("keyword") : r.f("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newestFirst(list)) {
            if (matches(p, "category_id", r.f("category_id")) && matches(p, "user_id", r.f("user_id"))
                    && contains(p, text, "title", "description", "hashtag")
                    && (hashtag == null || str(p, "hashtag").contains(hashtag))) {
                out.add(p);
            }
        }
        return page("posts", out, r, this::post);
    }

    /** The sub-categories a seed category holds (its "categories"). */
    private static List<JsonObject> subs(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        if (c.has("categories")) {
            for (JsonElement e : c.getAsJsonArray("categories")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A copy of a seed category holding a "categories" array at every level, empty when it has none (the app walks them). */
    private static JsonObject tree(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonArray out = new JsonArray();
        subs(c).forEach(s -> out.add(tree(s)));
        v.add("categories", out);
        return v;
    }

    /** The category of that id among every stored category, their sub-categories and the minimods. */
    private JsonElement anyCategory(String id) {
        List<JsonObject> found = new ArrayList<>(all("categories"));
        for (int i = 0; i < found.size(); i++) {
            found.addAll(subs(found.get(i)));
        }
        found.addAll(all("minimods"));
        for (JsonObject c : found) {
            if (str(c, "id").equals(id)) {
                return c;
            }
        }
        return JsonNull.INSTANCE;
    }

    private List<JsonObject> visiblePosts(JsonObject me) {
        Set<String> blocked = new HashSet<>();
        if (me != null) {
            for (JsonObject b : where("block_users", b -> str(b, "user_id").equals(str(me, "id")))) {
                blocked.add(str(b, "block_user_id"));
            }
        }
        return where("posts", p -> !blocked.contains(str(p, "user_id")));
    }

    /** Whether the post's place is nearest to the seed city (state) of that name, and at most within miles from its centre. */
    private boolean inCity(JsonObject p, String city, String within) {
        JsonObject nearest = null;
        for (JsonElement e : seed.getAsJsonArray("states")) {
            if (nearest == null || miles(p, e.getAsJsonObject()) < miles(p, nearest)) {
                nearest = e.getAsJsonObject();
            }
        }
        return p.has("latitude") && nearest != null && str(nearest, "name").equals(city)
                && (within == null || miles(p, nearest) <= Double.parseDouble(within));
    }

    private static double miles(JsonObject a, JsonObject b) {
        double la = Math.toRadians(num(a, "latitude")), lb = Math.toRadians(num(b, "latitude"));
        double cos = Math.sin(la) * Math.sin(lb) + Math.cos(la) * Math.cos(lb) * Math.cos(Math.toRadians(num(b, "longitude") - num(a, "longitude")));
        return 3959 * Math.acos(Math.min(1, cos));
    }

    private List<JsonObject> users(Set<String> ids) {
        return where("users", u -> ids.contains(str(u, "id")));
    }

    private JsonObject catalogue(String key, String envelope, Req r, String filterKey, String queryKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (queryKey == null || matches(e.getAsJsonObject(), filterKey, r.f(queryKey))) {
                out.add(e.getAsJsonObject());
            }
        }
        return page(envelope, out, r, null);
    }

    private Object unread(JsonObject me) {
        String id = str(me, "id");
        JsonObject u = new JsonObject();
        int activity = where("notifications", n -> str(n, "user_id").equals(id) && str(n, "unread").equals("true")).size();
        int chat = 0;
        for (JsonObject c : where("chats", c -> c.getAsJsonArray("user_ids").toString().contains("\"" + id + "\""))) {
            chat += chat(c, me).get("unread_count").getAsInt();
        }
        u.addProperty("unread_activity", activity);
        u.addProperty("unread_chat", chat);
        u.addProperty("unread_invitation", where("invitations", i -> str(i, "user_id").equals(id)).size());
        u.addProperty("unread", activity + chat);
        return u; // dto.Unread reads its counts at the top level
    }

    private JsonObject newChat(JsonObject me, String title, boolean group, List<String> others, String postId) {
        JsonObject c = obj("title", title);
        c.addProperty("is_group", group);
        c.addProperty("chat_type", group ? "chat_rooms" : "chats");
        c.addProperty("user_id", str(me, "id"));
        JsonArray ids = new JsonArray();
        ids.add(str(me, "id"));
        for (String o : others) {
            ids.add(o);
        }
        c.add("user_ids", ids);
        if (postId != null && !postId.isEmpty()) {
            c.addProperty("post_id", postId);
        }
        return add("chats", c);
    }

    private List<JsonObject> myChats(JsonObject me) {
        String id = "\"" + str(me, "id") + "\"";
        return newestFirst(where("chats", c -> c.getAsJsonArray("user_ids").toString().contains(id)));
    }

    private JsonObject order(JsonObject o, JsonObject me) {
        JsonObject v = o.deepCopy();
        v.add("user", user(find("users", str(o, "user_id")), me));
        v.add("seller", user(find("users", str(o, "seller_id")), me));
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("order_items")) {
            JsonObject iv = e.getAsJsonObject().deepCopy();
            iv.add("post", post(find("posts", str(iv, "post_id")), me));
            items.add(iv);
        }
        v.add("order_items", items);
        if (o.has("shipping_address_id")) {
            v.add("shipping_address", find("shipping_addresses", str(o, "shipping_address_id")));
        }
        return v;
    }

    private JsonObject booking(JsonObject b, JsonObject me) {
        JsonObject v = b.deepCopy();
        v.add("requester", user(find("users", str(b, "user_id")), me));
        if (b.has("minimod_id")) {
            v.add("minimods", minimod(find("minimods", str(b, "minimod_id")), me));
        }
        v.addProperty("is_minimod", me != null && str(b, "user_id").equals(str(me, "id")));
        return v;
    }

    private boolean ownsMinimod(JsonObject me, JsonObject booking) {
        return booking.has("minimod_id") && ids(str(find("minimods", str(booking, "minimod_id")), "owner_ids")).contains(str(me, "id"));
    }

    private static boolean onDay(JsonObject booking, String day) {
        return day == null || day.isEmpty() || str(booking, "booking_date").startsWith(day.length() > 10 ? day.substring(0, 10) : day);
    }

    private JsonObject bookingDays(List<JsonObject> bookings) {
        Set<String> days = new java.util.TreeSet<>();
        for (JsonObject b : bookings) {
            if (str(b, "booking_date").length() >= 10) {
                days.add(str(b, "booking_date").substring(0, 10));
            }
        }
        JsonArray a = new JsonArray();
        for (String d : days) {
            a.add(d);
        }
        return one("list_date", a);
    }

    /** The order lists ask by tab: status 1..5 (pending, processed, picked_up, delivered, cancelled) and a created_at day. */
    private static boolean orderIn(JsonObject o, Req r) {
        String[] states = {"pending", "processed", "picked_up", "delivered", "cancelled"};
        String status = r.f("status") != null ? r.f("status") : r.f("order_status");
        boolean tab = status == null || !status.matches("[1-5]") ? matches(o, "status", status) : str(o, "status").equals(states[Integer.parseInt(status) - 1]);
        return tab && (r.f("created_at") == null || str(o, "created_at").startsWith(r.f("created_at")));
    }

    /** The orders sold by the owners of minimod {id}, in the state order_status names, on the day given. */
    private List<JsonObject> modOrders(Req r, String day) {
        List<String> owners = ids(str(find("minimods", r.p("id")), "owner_ids"));
        List<String> states = Arrays.asList("pending", "processed", "picked_up", "delivered", "cancelled");
        String st = r.f("order_status");
        return where("orders", o -> owners.contains(str(o, "seller_id"))
                && (st == null || st.equals("0") || states.indexOf(str(o, "status")) + 1 == Integer.parseInt(st))
                && (day == null || str(o, "created_at").startsWith(day)));
    }

    private JsonObject orderDays(List<JsonObject> orders) {
        Set<String> days = new java.util.TreeSet<>();
        for (JsonObject o : orders) {
            days.add(str(o, "created_at").substring(0, 10));
        }
        JsonArray a = new JsonArray();
        for (String d : days) {
            a.add(d);
        }
        return one("list_date", a);
    }

    private void routes() {
        // sign-up, sign-in, password
        on("POST", "users", r -> {
            String email = r.f("email");
            if (email == null || email.isEmpty() || r.f("password") == null || r.f("password").isEmpty()) {
                throw new Fail(400, "Email and password are required");
            }
            if (!where("users", u -> str(u, "email").equalsIgnoreCase(email)).isEmpty()) {
                throw new Fail(400, "Email has already been taken");
            }
            if (r.f("password_confirmation") != null && !r.f("password_confirmation").equals(r.f("password"))) {
                throw new Fail(400, "Password confirmation doesn't match Password");
            }
            JsonObject u = fill(new JsonObject(), r);
            u.remove("password_confirmation");
            u.addProperty("user_name", email.substring(0, Math.max(0, email.indexOf('@'))));
            u.addProperty("is_new", true);
            u.addProperty("has_password", true);
            add("users", u);
            passwords.put(str(u, "id"), r.f("password"));
            return one("user", user(u, null));
        });
        on("POST", "users/phone", r -> signedIn(socialUser("phone_number", r.f("phone_number"), r)));
        on("POST", "users/get_token", r -> {
            List<JsonObject> found = where("users", u -> str(u, "email").equalsIgnoreCase(String.valueOf(r.f("email"))));
            if (found.isEmpty()) {
                throw new Fail(404, "Email not found");
            }
            found.get(0).addProperty("reset_password_token", UUID.randomUUID().toString());
            return obj("message", "Reset password instructions were sent to your email");
        });
        on("POST", "users/reset_password", r -> {
            List<JsonObject> found = where("users", u -> str(u, "reset_password_token").equals(r.f("reset_password_token")));
            if (found.isEmpty() || r.f("reset_password_token") == null) {
                throw new Fail(400, "Reset password token is invalid");
            }
            passwords.put(str(found.get(0), "id"), r.f("password"));
            found.get(0).remove("reset_password_token");
            return obj("message", "Your password has been changed");
        });
        on("DELETE", "users/signout", r -> {
            tokens.remove(r.token);
            return obj("message", "Signed out");
        });
        on("POST", "users/scan_qr", r -> {
            JsonObject me = me(r);
            mark("user:" + r.f("scanned_id") + ":scan").add(str(me, "id"));
            return obj("message", "OK");
        });
        on("POST", "users/unlink", r -> {
            JsonObject me = me(r);
            String social = String.valueOf(r.f("social"));
            String flag = social.startsWith("f") ? "fb_connected" : "wc_connected";
            me.addProperty(flag, false);
            me.remove(social.startsWith("f") ? "uid" : "code");
            return one("user", user(me, me));
        });
        on("POST", "users/category_minimod", r -> one("user", user(fill(me(r), r), me(r))));
        on("POST", "users/{type}", r -> {
            String type = r.p("type");
            if (type.equals("sign_in")) {
                List<JsonObject> found = where("users", u -> str(u, "email").equalsIgnoreCase(String.valueOf(r.f("email"))));
                if (found.isEmpty() || !String.valueOf(r.f("password")).equals(passwords.get(str(found.get(0), "id")))) {
                    throw new Fail(401, "Invalid email or password");
                }
                return signedIn(found.get(0));
            }
            String key = type.contains("facebook") ? "uid" : "code";
            JsonObject me = meOrNull(r);
            if (me != null) {
                // linking a social account to the signed-in user
                fill(me, r);
                me.addProperty(key.equals("uid") ? "fb_connected" : "wc_connected", true);
                return one("user", user(me, me));
            }
            JsonObject u = socialUser(key, r.f(key), r);
            u.addProperty(key.equals("uid") ? "fb_connected" : "wc_connected", true);
            return signedIn(u);
        });
        on("GET", "users/badge_count", r -> unread(me(r)));
        on("PUT", "users/reset_badge_count", r -> {
            JsonObject me = me(r);
            for (JsonObject n : where("notifications", n -> str(n, "user_id").equals(str(me, "id")))) {
                n.addProperty("unread", false);
            }
            return unread(me);
        });
        // the picks users/category_minimod saved ("1,3"), none before the first
        on("GET", "users/preferred_categories", r -> page("categories", where("categories", c -> ids(str(me(r), "categories"))
                .contains(str(c, "id")) && contains(c, r.f("keyword"), "title")), r, (c, me) -> tree(c)));
        on("GET", "users/preferred_minimods", r -> page("minimods", where("minimods", m -> ids(str(me(r), "minimods"))
                .contains(str(m, "id")) && contains(m, r.f("keyword"), "title")), r, this::minimod));
        on("GET", "users/newly", r -> posts(r, visiblePosts(meOrNull(r))));
        on("GET", "users/inapp_sharings", r -> {
            JsonObject me = me(r);
            Set<String> ids = new HashSet<>();
            for (Map.Entry<String, Set<String>> e : marks.entrySet()) {
                if (e.getKey().startsWith("user:") && e.getKey().endsWith(":follow") && e.getValue().contains(str(me, "id"))) {
                    ids.add(e.getKey().split(":")[1]);
                }
            }
            // the app reads one user holding my followers, the people I follow and my group chats
            JsonObject lists = new JsonObject();
            lists.add("followers", page("users", users(mark("user:" + str(me, "id") + ":follow")), r, this::user).get("users"));
            lists.add("following", page("users", users(ids), r, this::user).get("users"));
            lists.add("chat_rooms", page("chats", where("chats", c -> c.get("is_group").getAsBoolean()
                    && myChats(me).contains(c)), r, this::chat).get("chats"));
            return one("user", lists);
        });
        on("GET", "users/bookings", r -> {
            String id = str(me(r), "id");
            return page("bookings", newestFirst(where("bookings", b -> str(b, "user_id").equals(id) && onDay(b, r.f("date"))
                    && matches(b, "status", r.f("status")))), r, this::booking);
        });
        on("GET", "users/bookings_date", r -> bookingDays(where("bookings", b -> str(b, "user_id").equals(str(me(r), "id")))));
        on("GET", "users", r -> page("users", where("users", u -> contains(u, r.f("search"), "full_name", "user_name", "email")), r, this::user));
        // The profile screens copy this answer as the user itself (an update answers {"user": ...}).
        on("GET", "users/{id}", r -> user(find("users", r.p("id")), meOrNull(r)));
        Handler updateUser = r -> {
            JsonObject me = me(r);
            fill(me, r).addProperty("is_new", false);
            return one("user", user(me, me));
        };
        on("PUT", "users/{id}", updateUser);
        on("PUT", "users/{id}/notify", updateUser);
        on("POST", "users/{id}/upload", r -> {
            JsonObject me = me(r);
            if (r.files.isEmpty()) {
                throw new Fail(400, "No photo sent");
            }
            me.add("avatar", media(r.files.get(0)));
            return one("user", user(me, me));
        });
        on("POST", "users/{id}/change_password", r -> {
            JsonObject me = me(r);
            String old = passwords.get(str(me, "id"));
            if (old != null && !old.equals(r.f("old_password")) && !old.equals(r.f("current_password"))) {
                throw new Fail(400, "Current password is invalid");
            }
            String pw = r.f("new_password") != null ? r.f("new_password") : r.f("password");
            passwords.put(str(me, "id"), pw);
            me.addProperty("has_password", true);
            return obj("message", "Password changed");
        });
        on("POST", "users/{id}/rating", r -> {
            JsonObject me = me(r);
            JsonObject rating = fill(obj("user_id", r.p("id")), r);
            rating.addProperty("rater_id", str(me, "id"));
            add("ratings", rating);
            JsonObject u = find("users", r.p("id"));
            double sum = 0;
            List<JsonObject> all = where("ratings", x -> str(x, "user_id").equals(r.p("id")));
            for (JsonObject x : all) {
                sum += num(x, "point");
            }
            u.addProperty("overall_rating", sum / all.size());
            u.addProperty("rated", all.size());
            notify(r.p("id"), me, "rating", str(me, "full_name") + " rated you", null);
            return one("user_rating", user(u, me)); // the rating screen reads the rated user here
        });
        on("GET", "users/{id}/list_ratings", r -> page("ratings", where("ratings", x -> str(x, "user_id").equals(r.p("id"))), r,
                (x, me) -> {
                    JsonObject v = x.deepCopy();
                    v.add("user", user(find("users", str(x, "rater_id")), me));
                    return v;
                }));
        on("GET", "users/{id}/list_invitation", r -> page("invitations", where("invitations", i -> str(i, "user_id").equals(str(me(r), "id"))), r,
                (i, me) -> {
                    JsonObject v = i.deepCopy();
                    v.add("user_create", user(find("users", str(i, "inviter_id")), me));
                    // the app reads the invitation's message as the group chat (its title and chat_id)
                    v.add("message", chat(find("chats", str(i, "chat_id")), me));
                    return v;
                }));
        on("GET", "users/{id}/liked_posts", r -> posts(r, where("posts", p -> mark("post:" + str(p, "id") + ":like").contains(r.p("id")))));
        on("GET", "users/{id}/liked_users", r -> {
            Set<String> ids = new HashSet<>();
            for (JsonObject p : where("posts", p -> str(p, "user_id").equals(r.p("id")))) {
                ids.addAll(mark("post:" + str(p, "id") + ":like"));
            }
            return page("users", users(ids), r, this::user);
        });
        on("GET", "users/{id}/category_posts", r -> {
            Set<String> cats = new HashSet<>();
            for (JsonObject p : where("posts", p -> str(p, "user_id").equals(r.p("id")))) {
                cats.add(str(p, "category_id"));
            }
            return page("categories", where("categories", c -> cats.contains(str(c, "id"))), r, (c, me) -> tree(c));
        });
        on("GET", "users/{id}/minimod_reservation", r -> page("minimods", where("minimods", m -> ids(str(m, "owner_ids")).contains(r.p("id"))), r, this::minimod));
        on("GET", "users/{id}/group_posts_following", r -> {
            JsonObject me = me(r);
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject u : where("users", u -> mark("user:" + str(u, "id") + ":follow").contains(str(me, "id"))
                    && contains(u, r.f("keyword"), "full_name", "user_name"))) {
                JsonObject g = user(u, me);
                JsonArray list = new JsonArray();
                for (JsonObject p : newestFirst(where("posts", p -> str(p, "user_id").equals(str(u, "id"))))) {
                    list.add(post(p, me));
                }
                g.add("list_posts", list);
                groups.add(g);
            }
            return page("group_posts", groups, r, null);
        });
        on("POST", "users/{id}/sync_contact", r -> {
            List<String> phones = Arrays.asList(String.valueOf(r.f("phone_number")).replaceAll("[\\[\\]\" ]", "").split(","));
            return page("users", where("users", u -> phones.contains(str(u, "phone_number"))), r, this::user);
        });
        // chats (REST side; the live channel is not served)
        on("GET", "users/{id}/chats", r -> page("chats", myChats(me(r)), r, this::chat));
        on("GET", "users/{id}/chats/create_chat", r -> {
            JsonObject me = me(r);
            String other = r.f("other_user");
            for (JsonObject c : myChats(me)) {
                if (!c.get("is_group").getAsBoolean() && c.getAsJsonArray("user_ids").toString().contains("\"" + other + "\"")
                        && str(c, "post_id").equals(r.f("post_id") == null ? "" : r.f("post_id"))) {
                    return one("chat", chat(c, me));
                }
            }
            return one("chat", chat(newChat(me, null, false, other == null ? Collections.<String>emptyList()
                    : Collections.singletonList(other), r.f("post_id")), me));
        });
        on("POST", "users/{id}/chat_rooms/create_groupchat", r -> {
            JsonObject me = me(r);
            JsonObject c = newChat(me, r.f("title"), true, ids(r.f("users")), r.f("post_id"));
            return one("chatroom", chat(c, me));
        });
        on("POST", "users/{id}/chat_rooms/{chat}/invitation", r -> {
            JsonObject me = me(r);
            JsonObject c = find("chats", r.p("chat"));
            for (String u : ids(r.f("users"))) {
                JsonObject inv = obj("user_id", u);
                inv.addProperty("inviter_id", str(me, "id"));
                inv.addProperty("chat_id", str(c, "id"));
                add("invitations", inv);
            }
            return one("chatroom", chat(c, me));
        });
        on("POST", "users/{id}/chat_rooms/{chat}/join_group", r -> {
            JsonObject me = me(r);
            JsonObject c = find("chats", r.p("chat"));
            all("invitations").removeAll(where("invitations", i -> str(i, "chat_id").equals(r.p("chat")) && str(i, "user_id").equals(str(me, "id"))));
            // the app sends agree 1 to accept and 0 to decline
            if (!"0".equals(r.f("agree")) && !c.getAsJsonArray("user_ids").toString().contains("\"" + str(me, "id") + "\"")) {
                c.getAsJsonArray("user_ids").add(str(me, "id"));
            }
            return one("chatroom", chat(c, me));
        });
        on("PUT", "users/{id}/chat_rooms/{chat}", r -> {
            JsonObject c = fill(find("chats", r.p("chat")), r);
            return one("chatroom", chat(c, me(r)));
        });
        on("DELETE", "users/{id}/chat_rooms/{chat}/out_group", r -> {
            JsonObject me = me(r);
            find("chats", r.p("chat")).getAsJsonArray("user_ids").remove(new com.google.gson.JsonPrimitive(str(me, "id")));
            return obj("message", "Left the group");
        });
        on("GET", "users/{id}/{type}/{chat}/messages", r -> {
            JsonObject me = me(r);
            List<JsonObject> msgs = newestFirst(where("messages", m -> str(m, "chat_id").equals(r.p("chat"))));
            for (JsonObject m : msgs) {
                mark("message:" + str(m, "id") + ":read").add(str(me, "id"));
            }
            return page("list_messages", msgs, r, this::message);
        });
        on("DELETE", "users/{id}/{type}/{chat}/delete_message", r -> {
            all("messages").remove(find("messages", r.f("message_id")));
            JsonObject live = obj("option_action", "deleteChatItem");
            live.addProperty("message_id", r.f("message_id"));
            cable.broadcast(r.p("chat"), live);
            return obj("message", "Deleted");
        });
        on("GET", "users/{id}/{type}/{chat}", r -> {
            JsonObject me = me(r);
            JsonObject c = chat(find("chats", r.p("chat")), me);
            return one(c.get("is_group").getAsBoolean() ? "chatroom_detail" : "chat_detail", c);
        });
        on("DELETE", "users/{id}/{type}/{chat}", r -> {
            all("chats").remove(find("chats", r.p("chat")));
            return obj("message", "Deleted");
        });
        Handler sendMessage = r -> {
            JsonObject me = me(r);
            String chatId = r.p("chat") != null ? r.p("chat") : r.f("chat_id") != null ? r.f("chat_id") : r.f("chat_room_id");
            if (chatId == null && r.f("other_user") != null) {
                // a first message to a user with no chat id (a share from the system sheet): their chat, or a new one
                String other = "\"" + r.f("other_user") + "\"";
                JsonObject c = myChats(me).stream().filter(x -> !x.get("is_group").getAsBoolean() && !x.has("post_id")
                        && x.getAsJsonArray("user_ids").toString().contains(other)).findFirst()
                        .orElseGet(() -> newChat(me, null, false, Collections.singletonList(r.f("other_user")), null));
                chatId = str(c, "id");
            }
            find("chats", chatId);
            JsonObject m = fill(obj("chat_id", chatId), r);
            m.addProperty("user_id", str(me, "id"));
            for (Upload u : r.files) {
                String kind = u.name.replaceAll("\\[\\]", "");
                m.add(kind.equals("images") ? "image" : kind, media(u));
            }
            add("messages", m);
            JsonObject live = obj("option_action", "add");
            live.add("last_message", message(m, me));
            cable.broadcast(chatId, live);
            return one("message", message(m, me));
        };
        on("POST", "users/{id}/{type}", sendMessage);
        on("POST", "users/{id}/{type}/{chat}", sendMessage);
        on("POST", "users/{id}/{type}/{chat}/messages", sendMessage);
        on("PUT", "messages/{id}", r -> {
            JsonObject me = me(r);
            for (JsonObject m : where("messages", m -> str(m, "chat_id").equals(r.p("id")))) {
                mark("message:" + str(m, "id") + ":read").add(str(me, "id"));
            }
            return obj("message", "OK");
        });
        on("GET", "users/{id}/posts", r -> posts(r, where("posts", p -> str(p, "user_id").equals(r.p("id")))));
        on("GET", "users/{id}/{type}", r -> {
            JsonObject me = me(r);
            String type = r.p("type");
            Set<String> ids = new HashSet<>();
            for (Map.Entry<String, Set<String>> e : marks.entrySet()) {
                String[] k = e.getKey().split(":");
                if (k[0].equals("user") && k[2].equals("follow")) {
                    if (type.startsWith("follower") || type.endsWith("fans")) {
                        if (k[1].equals(r.p("id"))) {
                            ids.addAll(e.getValue());
                        }
                    } else if (e.getValue().contains(r.p("id"))) {
                        ids.add(k[1]);
                    }
                }
            }
            return page("users", where("users", u -> ids.contains(str(u, "id")) && contains(u, r.f("search"), "full_name", "user_name")), r, this::user);
        });
        // follows
        on("GET", "follows/following_minimod", r -> {
            JsonObject me = me(r);
            return page("follows", where("minimods", m -> mark("minimod:" + str(m, "id") + ":follow").contains(str(me, "id"))), r, this::minimod);
        });
        on("GET", "follows/{id}/{status}", r -> {
            JsonObject me = me(r);
            String status = r.p("status");
            if (status.equals("follow") || status.equals("unfollow")) {
                find("users", r.p("id"));
                if (toggle("user", r.p("id"), status, me)) {
                    notify(r.p("id"), me, "follow", str(me, "full_name") + " followed you", null);
                }
                JsonObject f = new JsonObject();
                f.addProperty("count", mark("user:" + r.p("id") + ":follow").size());
                f.addProperty("is_followed", status.equals("follow"));
                return f;
            }
            Req q = new Req();
            q.path.put("id", r.p("id"));
            q.path.put("type", status);
            q.token = r.token;
            JsonObject users = (JsonObject) dispatch("GET", new String[]{"users", r.p("id"), status}, q);
            return one(status, users.get("users"));
        });
        // reports (before posts/{id}/{action} and comments/{id}/{action}, which would take them)
        on("POST", "{type}/{id}/report", r -> {
            JsonObject me = me(r);
            JsonObject rep = fill(obj("reportable_type", r.p("type")), r);
            rep.addProperty("reportable_id", r.p("id"));
            rep.addProperty("user_id", str(me, "id"));
            add("reports", rep);
            return obj("message", "Thanks, your report was sent");
        });
        // posts
        on("POST", "posts/filter_distance", r -> {
            List<JsonObject> found = visiblePosts(meOrNull(r));
            if (r.f("city") != null) { // the posts placed in that city, within that many miles of its centre if sent
                found.removeIf(p -> !inCity(p, r.f("city"), r.f("within")));
            }
            JsonObject out = posts(r, found);
            if ("true".equals(r.f("featured_artist"))) {
                Set<String> ids = new HashSet<>();
                for (JsonObject p : all("posts")) {
                    ids.add(str(p, "user_id"));
                }
                out.add("users", page("users", users(ids), r, this::user).get("users"));
            }
            return out;
        });
        on("POST", "posts/share_post", r -> {
            JsonObject me = me(r);
            JsonObject p = find("posts", r.f("id"));
            JsonObject s = obj("post_id", r.f("id"));
            s.addProperty("user_id", str(me, "id"));
            add("sharings", s);
            notify(str(p, "user_id"), me, "share", str(me, "full_name") + " shared your post", r.f("id"));
            return obj("message", "Shared");
        });
        Handler savePost = r -> {
            JsonObject me = me(r);
            JsonObject p = r.p("id") == null ? obj("user_id", str(me, "id")) : find("posts", r.p("id"));
            if (r.p("id") != null && !str(p, "user_id").equals(str(me, "id"))) {
                throw new Fail(401, "Not your post");
            }
            if ((r.f("title") == null || r.f("title").isEmpty()) && r.p("id") == null) {
                throw new Fail(400, "Title can't be blank");
            }
            fill(p, r);
            if (r.f("images_id") != null) {
                JsonArray images = new JsonArray();
                for (String id : ids(r.f("images_id"))) {
                    images.add(find("media", id));
                }
                p.add("post_images", images);
            }
            if (r.f("video_id") != null) {
                p.add("post_video", find("media", r.f("video_id")));
            }
            if (r.f("category_id") != null) {
                p.add("category", anyCategory(r.f("category_id")));
            }
            if (r.p("id") == null) {
                add("posts", p);
            }
            return one("post", post(p, me));
        };
        on("POST", "posts", savePost);
        on("PUT", "posts/{id}", savePost);
        on("POST", "posts/{type}", r -> {
            me(r);
            JsonObject out = new JsonObject();
            JsonArray images = new JsonArray();
            for (Upload u : r.files) {
                JsonObject m = media(u);
                if (u.name.startsWith("video")) {
                    m.addProperty("video_id", str(m, "id"));
                    out.add("video", m);
                } else {
                    images.add(m);
                }
            }
            if (r.files.isEmpty()) {
                throw new Fail(400, "No file sent");
            }
            out.add("images", images);
            return out;
        });
        // the favorites page: posts/favorite_listing/ (its last segment is empty)
        on("GET", "posts/favorite_listing", r -> {
            String me = str(me(r), "id");
            return posts(r, where("posts", p -> mark("post:" + str(p, "id") + ":favorite").contains(me)));
        });
        on("GET", "posts/{id}", r -> one("post", post(find("posts", r.p("id")), meOrNull(r))));
        on("DELETE", "posts/{id}", r -> {
            JsonObject p = find("posts", r.p("id"));
            if (!str(p, "user_id").equals(str(me(r), "id"))) {
                throw new Fail(401, "Not your post");
            }
            all("posts").remove(p);
            return obj("message", "Deleted");
        });
        on("GET", "posts/{id}/comments", r -> page("comments", where("comments", c -> str(c, "commentable_id").equals(r.p("id"))
                && str(c, "comment_id").isEmpty()), r, this::comment));
        on("GET", "posts/{id}/related", r -> {
            JsonObject p = find("posts", r.p("id"));
            return page("posts", newestFirst(where("posts", x -> !x.equals(p) && str(x, "category_id").equals(str(p, "category_id")))), r, this::post);
        });
        on("GET", "posts/{id}/liked_listing", r -> page("users", users(mark("post:" + r.p("id") + ":like")), r, this::user));
        on("POST", "posts/{id}/{action}", r -> {
            JsonObject me = me(r);
            JsonObject p = find("posts", r.p("id"));
            String action = r.p("action");
            if (action.endsWith("sold")) {
                if (!str(p, "user_id").equals(str(me, "id"))) {
                    throw new Fail(401, "Not your post");
                }
                p.addProperty("sold", action.equals("sold"));
                return one("post", post(p, me));
            }
            if (toggle("post", r.p("id"), action, me)) {
                notify(str(p, "user_id"), me, "like", str(me, "full_name") + " liked your post", r.p("id"));
            }
            JsonObject v = post(p, me);
            JsonObject like = new JsonObject();
            like.add("like_count", v.get("like_count"));
            like.add("is_liked", v.get("is_liked"));
            return like;
        });
        on("GET", "posts/{id}/{action}", r -> {
            find("posts", r.p("id"));
            toggle("post", r.p("id"), r.p("action"), me(r));
            return obj("message", "OK");
        });
        on("GET", "sharings", r -> {
            Set<String> ids = new HashSet<>();
            for (JsonObject s : where("sharings", s -> str(s, "user_id").equals(r.f("user_id")))) {
                ids.add(str(s, "post_id"));
            }
            r.f.remove("user_id");
            return posts(r, where("posts", p -> ids.contains(str(p, "id"))));
        });
        on("GET", "hashtags", r -> {
            Map<String, Integer> tags = new LinkedHashMap<>();
            for (JsonObject p : all("posts")) {
                for (String t : str(p, "hashtag").split("[ ,#]+")) {
                    if (!t.isEmpty() && (r.f("hashtag") == null || t.toLowerCase().contains(r.f("hashtag").toLowerCase()))) {
                        tags.put(t, tags.containsKey(t) ? tags.get(t) + 1 : 1);
                    }
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Integer> t : tags.entrySet()) {
                JsonObject o = obj("name", t.getKey());
                o.addProperty("count_post", t.getValue());
                out.add(o);
            }
            return page("hashtags", out, r, null);
        });
        on("GET", "hashtags/posts", r -> posts(r, visiblePosts(meOrNull(r))));
        on("GET", "keywords", r -> {
            JsonObject me = meOrNull(r);
            String key = r.f("key_search");
            if (me != null && key != null && !key.isEmpty()) {
                JsonObject k = obj("keyword", key);
                k.addProperty("user_id", str(me, "id"));
                add("keywords", k);
            }
            List<JsonObject> found = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject k : newestFirst(all("keywords"))) {
                if (contains(k, key, "keyword") && seen.add(str(k, "keyword"))) {
                    found.add(k);
                }
            }
            return page("keywords", found, r, null);
        });
        on("GET", "keywords/user_keywords", r -> {
            String id = str(me(r), "id");
            return page("keywords", newestFirst(where("keywords", k -> str(k, "user_id").equals(id))), r, null);
        });
        on("DELETE", "keywords/delete_keywords", r -> {
            String id = str(me(r), "id");
            List<String> which = ids(r.f("keyword_ids") != null ? r.f("keyword_ids") : r.f("ids"));
            all("keywords").removeAll(where("keywords", k -> str(k, "user_id").equals(id) && (which.isEmpty() || which.contains(str(k, "id")))));
            return obj("message", "Deleted");
        });
        on("GET", "count/search_count", r -> {
            String k = r.f("keyword");
            JsonObject meta = new JsonObject();
            meta.addProperty("people_count", where("users", u -> contains(u, k, "full_name", "user_name")).size());
            meta.addProperty("posts_count", where("posts", p -> contains(p, k, "title", "description", "hashtag")).size());
            meta.addProperty("tags_count", where("posts", p -> contains(p, k, "hashtag") && !str(p, "hashtag").isEmpty()).size());
            meta.addProperty("minimods_count", where("minimods", m -> contains(m, k, "title")).size());
            return one("meta", meta);
        });
        // comments
        on("POST", "comments", r -> {
            JsonObject me = me(r);
            JsonObject p = find("posts", String.valueOf(r.f("commentable_id")));
            if (r.f("body") == null || r.f("body").trim().isEmpty()) {
                throw new Fail(400, "Body can't be blank");
            }
            JsonObject c = add("comments", fill(obj("user_id", str(me, "id")), r));
            notify(str(p, "user_id"), me, "comment", str(me, "full_name") + " commented on your post", str(p, "id"));
            return one("comment", comment(c, me));
        });
        on("GET", "comments/{id}/child_comment", r -> page("comments", where("comments", c -> str(c, "comment_id").equals(r.p("id"))), r, this::comment));
        on("PUT", "comments/{id}", r -> {
            JsonObject me = me(r);
            JsonObject c = find("comments", r.p("id"));
            if (!str(c, "user_id").equals(str(me, "id"))) {
                throw new Fail(401, "Not your comment");
            }
            return one("comment", comment(fill(c, r), me));
        });
        on("DELETE", "comments/{id}", r -> {
            JsonObject me = me(r);
            JsonObject c = find("comments", r.p("id"));
            String postOwner = str(find("posts", str(c, "commentable_id")), "user_id");
            if (!str(c, "user_id").equals(str(me, "id")) && !postOwner.equals(str(me, "id"))) {
                throw new Fail(401, "Not your comment");
            }
            all("comments").removeAll(where("comments", x -> x.equals(c) || str(x, "comment_id").equals(r.p("id"))));
            return obj("message", "Deleted");
        });
        on("POST", "comments/{id}/{action}", r -> {
            JsonObject me = me(r);
            JsonObject c = find("comments", r.p("id"));
            toggle("comment", r.p("id"), r.p("action"), me);
            JsonObject v = comment(c, me);
            JsonObject like = new JsonObject();
            like.add("like_count", v.get("like_count"));
            like.add("is_liked", v.get("is_liked"));
            like.add("comment", v);
            return like;
        });
        // reports and blocks
        on("POST", "block_users", r -> {
            JsonObject me = me(r);
            find("users", String.valueOf(r.f("block_user_id")));
            JsonObject b = add("block_users", fill(obj("user_id", str(me, "id")), r));
            return one("block_user", b);
        });
        on("GET", "block_users", r -> {
            String id = str(me(r), "id");
            return page("blocks", where("block_users", b -> str(b, "user_id").equals(id)), r, (b, me) -> {
                JsonObject v = b.deepCopy();
                v.add("block_user", user(find("users", str(b, "block_user_id")), me));
                return v;
            });
        });
        on("DELETE", "block_users/{id}", r -> {
            String id = str(me(r), "id");
            all("block_users").removeAll(where("block_users", b -> str(b, "user_id").equals(id)
                    && (str(b, "id").equals(r.p("id")) || str(b, "block_user_id").equals(r.p("id")))));
            return obj("message", "Unblocked");
        });
        // catalogues (seed)
        on("GET", "countries", r -> catalogue("countries", "countries", r, null, null));
        on("GET", "states", r -> catalogue("states", "states", r, "country_id", "country_id"));
        on("GET", "boroughs", r -> catalogue("boroughs", "boroughs", r, "state_id", "state_id"));
        on("GET", "neighborhoods", r -> catalogue("neighborhoods", "neighborhoods", r, "borough_id", "borough_id"));
        on("GET", "landings", r -> catalogue("landings", "landings", r, null, null));
        on("GET", "introductions", r -> catalogue("introductions", "introductions", r, null, null));
        on("GET", "reasons", r -> catalogue("reasons", "reasons", r, null, null));
        on("GET", "delivery_options", r -> catalogue("delivery_options", "delivery_options", r, null, null));
        on("GET", "payment_methods", r -> catalogue("payment_methods", "payment_methods", r, null, null));
        on("GET", "banners", r -> catalogue("banners", "banners", r, null, null));
        on("GET", "update_versions", r -> {
            JsonObject v = seed.getAsJsonObject("update_version").deepCopy();
            v.addProperty("is_new_version", !str(v, "version").equals(r.f("version")) && r.f("version") != null
                    && str(v, "version").compareTo(r.f("version")) > 0);
            return one("update_version", v);
        });
        // categories and minimods
        on("GET", "categories", r -> r.f("category_id") != null ? page("categories", subs(find("categories", r.f("category_id"))), r, (c, me) -> tree(c))
                : page("categories", where("categories", c -> contains(c, r.f("keyword"), "title")), r, (c, me) -> {
            JsonObject v = tree(c);
            if (!"true".equals(r.f("no_sub"))) {
                JsonArray subs = new JsonArray();
                for (JsonObject m : where("minimods", m -> str(m, "category_id").equals(str(c, "id")))) {
                    subs.add(minimod(m, me));
                }
                v.add("minimods", subs);
            }
            return v;
        }));
        on("GET", "minimods", r -> page("minimods", where("minimods", m -> matches(m, "category_id", r.f("category_id"))
                && contains(m, r.f("keyword"), "title")), r, this::minimod));
        on("GET", "minimods/owner", r -> page("minimods", where("minimods", m -> ids(str(m, "owner_ids")).contains(r.f("user_id"))), r, this::minimod));
        Handler editable = r -> {
            JsonObject me = me(r);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(me, "id"));
            o.addProperty("full_name", str(me, "full_name"));
            o.add("owner_minimods", page("m", where("minimods", m -> ids(str(m, "owner_ids")).contains(str(me, "id"))), r, this::minimod).get("m"));
            o.add("editor_minimods", page("m", where("minimods", m -> ids(str(m, "editor_ids")).contains(str(me, "id"))), r, this::minimod).get("m"));
            JsonObject env = one("user_minimods", o);
            env.add("editable_minimod", o);
            return env;
        };
        on("GET", "minimods/editable_minimods", editable);
        on("GET", "minimods/user_editor", editable);
        on("POST", "minimods/manager_minimod", r -> {
            JsonObject me = me(r);
            if (r.f("parent_id") != null && r.f("sub_categories") != null) { // sub-categories of minimod parent_id, by title
                JsonArray made = new JsonArray();
                for (JsonElement t : new JsonParser().parse(r.f("sub_categories")).getAsJsonArray()) {
                    JsonObject c = obj("parent_id", r.f("parent_id"));
                    c.addProperty("title", t.getAsString());
                    made.add(add("minimods", c));
                }
                JsonObject env = new JsonObject();
                env.add("minimods", made);
                return env;
            }
            JsonObject m = r.f("id") != null ? find("minimods", r.f("id")) : add("minimods", obj("owner_ids", str(me, "id")));
            return one("minimod", minimod(fill(m, r), me));
        });
        on("GET", "minimods/{id}", r -> {
            JsonObject m = minimod(find("minimods", r.p("id")), meOrNull(r));
            JsonObject env = one("minimod_detail", m);
            env.add("minimod_nosub", m);
            env.add("category_detail", byId(seedOrStore("categories"), str(m, "category_id")));
            return env;
        });
        on("GET", "minimods/{id}/reservation", r -> {
            JsonObject me = meOrNull(r);
            JsonObject m = minimod(find("minimods", r.p("id")), me);
            JsonArray owners = new JsonArray();
            for (String id : ids(str(m, "owner_ids"))) {
                owners.add(user(find("users", id), me));
            }
            m.add("owners", owners);
            JsonArray list = new JsonArray();
            for (JsonObject p : newestFirst(where("posts", p -> str(p, "minimod_id").equals(r.p("id"))))) {
                list.add(post(p, me));
            }
            m.add("list_posts", list);
            // the day's free slots, open_time to close_time every interval_time minutes, less the full ones
            if (m.has("open_time") && m.has("close_time")) {
                JsonArray slots = new JsonArray();
                int step = Math.max(15, (int) num(m, "interval_time"));
                int total = Math.max(1, (int) num(m, "available_total"));
                String[] open = str(m, "open_time").split(":"), close = str(m, "close_time").split(":");
                for (int t = Integer.parseInt(open[0]) * 60 + Integer.parseInt(open[1]);
                     t < Integer.parseInt(close[0]) * 60 + Integer.parseInt(close[1]); t += step) {
                    String slot = String.format("%02d:%02d", t / 60, t % 60);
                    if (where("bookings", b -> str(b, "minimod_id").equals(r.p("id")) && onDay(b, r.f("from_date"))
                            && str(b, "slot_time").equals(slot) && !str(b, "status").matches("Rejected|Cancelled")).size() < total) {
                        slots.add(slot);
                    }
                }
                JsonObject reservation = m.has("reservation") ? m.getAsJsonObject("reservation") : new JsonObject();
                reservation.add("slots", slots);
                m.add("reservation", reservation);
            }
            return one("minimods", m);
        });
        on("PUT", "minimods/{id}", r -> {
            JsonObject me = me(r);
            JsonObject m = find("minimods", r.p("id"));
            if (!ids(str(m, "owner_ids")).contains(str(me, "id")) && !ids(str(m, "editor_ids")).contains(str(me, "id"))) {
                throw new Fail(401, "Not your minimod");
            }
            fill(m, r);
            for (String k : new String[]{"operating_hours", "reservation_hours"}) {
                if (r.f(k) != null) {
                    m.add(k, new JsonParser().parse(r.f(k)));
                }
            }
            for (Upload u : r.files) {
                m.add(u.name.replaceAll("\\[\\]", ""), media(u));
            }
            return one("minimods", minimod(m, me));
        });
        on("GET", "minimods/{id}/{type}", r -> {
            String type = r.p("type");
            find("minimods", r.p("id"));
            if (type.endsWith("_minimods")) {
                String action = type.startsWith("followed") ? "follow" : type.startsWith("liked") ? "like" : "share";
                return page("users", users(mark("minimod:" + r.p("id") + ":" + action)), r, this::user);
            }
            toggle("minimod", r.p("id"), type, me(r));
            return obj("message", "OK");
        });
        on("POST", "join_minimods/{id}/join", r -> {
            JsonObject me = me(r);
            find("minimods", r.p("id"));
            JsonObject j = obj("minimod_id", r.p("id"));
            j.addProperty("user_id", str(me, "id"));
            j.addProperty("status", "Request");
            add("members", j);
            return obj("message", "Request sent");
        });
        View member = (j, me) -> {
            JsonObject v = j.deepCopy();
            v.add("member", user(find("users", str(j, "user_id")), me));
            return v;
        };
        on("GET", "join_minimods/{id}/members", r -> page("members", where("members", j -> str(j, "minimod_id").equals(r.p("id"))), r, member));
        on("GET", "join_minimods/owner_verify_members", r -> {
            JsonObject me = me(r);
            Set<String> mine = new HashSet<>();
            for (JsonObject m : where("minimods", m -> ids(str(m, "owner_ids")).contains(str(me, "id")))) {
                mine.add(str(m, "id"));
            }
            return page("members", where("members", j -> mine.contains(str(j, "minimod_id")) && matches(j, "status", r.f("status"))), r, member);
        });
        on("PUT", "join_minimods/{id}/update_join", r -> {
            JsonObject j = fill(find("members", r.p("id")), r);
            j.addProperty("status", "1".equals(r.f("status")) ? "Accept" : "2".equals(r.f("status")) ? "Reject" : r.f("status"));
            return member.of(j, me(r)); // the app reads it as a Member: id, status, member (the user)
        });
        // shopping
        on("POST", "carts", r -> {
            JsonObject me = me(r);
            JsonObject p = find("posts", String.valueOf(r.f("post_id")));
            String seller = str(p, "user_id");
            List<JsonObject> carts = where("carts", c -> str(c, "user_id").equals(str(me, "id")) && str(c, "seller_id").equals(seller));
            JsonObject c = carts.isEmpty() ? null : carts.get(0);
            if (c == null) {
                c = obj("user_id", str(me, "id"));
                c.addProperty("seller_id", seller);
                add("carts", c);
            }
            String cartId = str(c, "id");
            List<JsonObject> items = where("cart_items", i -> str(i, "cart_id").equals(cartId) && str(i, "post_id").equals(r.f("post_id")));
            JsonObject item = items.isEmpty() ? add("cart_items", obj("cart_id", cartId)) : items.get(0);
            int qty = (int) num(item, "quantity") + (r.f("quantity") == null ? 1 : Integer.parseInt(r.f("quantity")));
            fill(item, r).addProperty("quantity", qty);
            return one("cart", cart(c, me));
        });
        on("GET", "carts", r -> {
            String id = str(me(r), "id");
            return page("carts", where("carts", c -> str(c, "user_id").equals(id)), r, this::cart);
        });
        on("PUT", "carts/{id}/update_item", r -> {
            JsonObject me = me(r);
            JsonObject c = find("carts", r.p("id"));
            for (JsonObject i : where("cart_items", i -> str(i, "cart_id").equals(r.p("id")) && str(i, "post_id").equals(r.f("post_id")))) {
                fill(i, r);
                if (num(i, "quantity") <= 0) {
                    all("cart_items").remove(i);
                }
            }
            if (where("cart_items", i -> str(i, "cart_id").equals(r.p("id"))).isEmpty()) {
                all("carts").remove(c);
            }
            return one("cart", cart(c, me));
        });
        on("PUT", "carts/{id}", r -> {
            me(r);
            fill(find("carts", r.p("id")), r);
            return obj("message", "OK");
        });
        on("GET", "credit_cards", r -> {
            String id = str(me(r), "id");
            return page("credit_cards", where("credit_cards", c -> str(c, "user_id").equals(id)), r, null);
        });
        on("GET", "shipping_addresses", r -> {
            String id = str(me(r), "id");
            return page("shipping_addresses", where("shipping_addresses", a -> str(a, "user_id").equals(id)), r, null);
        });
        on("POST", "shipping_addresses", r -> one("shipping_address", address(add("shipping_addresses", fill(obj("user_id", str(me(r), "id")), r)))));
        on("PUT", "shipping_addresses/{id}", r -> {
            me(r);
            return one("shipping_address", address(fill(find("shipping_addresses", r.p("id")), r)));
        });
        on("DELETE", "shipping_addresses/{id}", r -> {
            me(r);
            all("shipping_addresses").remove(find("shipping_addresses", r.p("id")));
            return obj("message", "Deleted");
        });
        on("POST", "orders", r -> {
            JsonObject me = me(r);
            JsonObject payment = byId(seed.getAsJsonArray("payment_methods"), String.valueOf(r.f("payment_id"))).isJsonNull()
                    ? null : byId(seed.getAsJsonArray("payment_methods"), r.f("payment_id")).getAsJsonObject();
            if (payment == null) {
                throw new Fail(400, "Choose a payment method");
            }
            if (r.f("shipping_address_id") != null) {
                find("shipping_addresses", r.f("shipping_address_id"));
            }
            JsonArray sellers = new JsonParser().parse(String.valueOf(r.f("order_items"))).getAsJsonArray();
            JsonObject notes = r.f("note_orders") == null ? new JsonObject() : new JsonParser().parse(r.f("note_orders")).getAsJsonObject();
            JsonObject first = null;
            JsonArray orders = new JsonArray();
            for (JsonElement s : sellers) {
                for (Map.Entry<String, JsonElement> e : s.getAsJsonObject().entrySet()) {
                    JsonObject o = obj("user_id", str(me, "id"));
                    o.addProperty("seller_id", e.getKey());
                    o.addProperty("payment_id", str(payment, "id"));
                    o.add("payment", payment);
                    o.addProperty("note", str(notes, e.getKey()));
                    if (r.f("shipping_address_id") != null) {
                        o.addProperty("shipping_address_id", r.f("shipping_address_id"));
                    }
                    JsonArray items = new JsonArray();
                    double total = 0;
                    for (JsonElement it : e.getValue().getAsJsonArray()) {
                        for (Map.Entry<String, JsonElement> pq : it.getAsJsonObject().entrySet()) {
                            JsonObject item = obj("post_id", pq.getKey());
                            item.addProperty("quantity", pq.getValue().getAsInt());
                            total += num(find("posts", pq.getKey()), "price") * pq.getValue().getAsInt();
                            items.add(item);
                            all("cart_items").removeAll(where("cart_items", ci -> str(ci, "post_id").equals(pq.getKey())
                                    && str(find("carts", str(ci, "cart_id")), "user_id").equals(str(me, "id"))));
                        }
                    }
                    o.add("order_items", items);
                    o.addProperty("subtotal", total);
                    o.addProperty("total", total);
                    o.addProperty("status", "pending");
                    // a cash order is kept as ordered; a card order waits for a payment that never comes
                    o.addProperty("invoice_status", "Unpaid");
                    add("orders", o);
                    o.addProperty("order_number", String.format("%06d", Integer.parseInt(str(o, "id"))));
                    notify(e.getKey(), me, "order", str(me, "full_name") + " placed an order", null);
                    orders.add(order(o, me));
                    first = first == null ? o : first;
                }
            }
            all("carts").removeAll(where("carts", c -> where("cart_items", ci -> str(ci, "cart_id").equals(str(c, "id"))).isEmpty()));
            if (first == null) {
                throw new Fail(400, "Nothing to order");
            }
            JsonObject env = one("order", order(first, me));
            env.add("orders", orders);
            // checkout and cash read the placed order as order_invoice, holding one order per seller
            JsonObject invoice = order(first, me);
            invoice.add("orders", orders);
            env.add("order_invoice", invoice);
            return env;
        });
        on("GET", "orders", r -> {
            String id = str(me(r), "id");
            return page("orders", newestFirst(where("orders", o -> str(o, "user_id").equals(id) && orderIn(o, r))), r, this::order);
        });
        on("GET", "sellers/orders", r -> {
            String id = str(me(r), "id");
            return page("orders", newestFirst(where("orders", o -> str(o, "seller_id").equals(id) && orderIn(o, r))), r, this::order);
        });
        on("GET", "{type}/group_day", r -> {
            String id = str(me(r), "id");
            String who = r.p("type").startsWith("seller") ? "seller_id" : "user_id";
            JsonObject days = orderDays(where("orders", o -> str(o, who).equals(id) && orderIn(o, r)));
            days.add(r.p("type"), days.get("list_date"));
            return days;
        });
        on("GET", "orders/{id}", r -> { // read as an Order ("order") and as a Cart ("cart", whose items are cart_items)
            JsonObject o = order(find("orders", r.p("id")), me(r)), env = one("order", o), cart = o.deepCopy();
            cart.add("cart_items", cart.get("order_items"));
            cart.add("delivery_option", byId(seed.getAsJsonArray("delivery_options"), "1")); // an order sends none: a cart's first
            env.add("cart", cart);
            return env;
        });
        on("POST", "orders/{id}/payment", r -> {
            me(r);
            find("orders", r.p("id"));
            throw new Fail(501, "Card payments are not available here; the order stays unpaid");
        });
        on("POST", "orders/{id}/cancel_order", r -> {
            JsonObject me = me(r);
            JsonObject o = find("orders", r.p("id"));
            o.addProperty("status", "cancelled");
            return one("order", order(o, me));
        });
        on("GET", "{type}/invoices", r -> {
            String id = str(me(r), "id");
            String who = r.p("type").startsWith("seller") ? "seller_id" : "user_id";
            return page("invoices", newestFirst(where("orders", o -> str(o, who).equals(id))), r, this::order);
        });
        on("GET", "buyers/invoices/{id}", r -> one("invoices", order(find("orders", r.p("id")), me(r))));
        // the invoice document of an order is its record here (no PDF is rendered)
        on("GET", "{type}/{id}/pdf_invoice", r -> obj("link", baseUrl() + "buyers/invoices/" + str(order(find("orders", r.p("id")), me(r)), "id")));
        on("GET", "dashboard/{id}/group_date", r -> {
            JsonObject days = orderDays(modOrders(r, null));
            days.add("order_dates", days.get("list_date"));
            return days;
        });
        on("GET", "dashboard/{id}/minimod_orders", r -> page("orders", newestFirst(modOrders(r, r.f("booking_date"))), r, this::order));
        // bookings
        on("POST", "bookings", r -> {
            JsonObject me = me(r);
            JsonObject b = fill(obj("user_id", str(me, "id")), r);
            b.addProperty("minimod_id", str(find("minimods", r.f("category_id")), "id"));
            b.addProperty("status", "Requested");
            return one("booking", booking(add("bookings", b), me));
        });
        on("PUT", "bookings/{id}", r -> {
            JsonObject me = me(r);
            JsonObject b = find("bookings", r.p("id"));
            b.addProperty("status", r.f("users"));
            notify(str(b, "user_id"), me, "booking", "Your booking is " + r.f("users"), null);
            return one("booking", booking(b, me));
        });
        on("PUT", "bookings/{id}/update_booking", r -> one("booking", booking(fill(find("bookings", r.p("id")), r), me(r))));
        on("GET", "bookings/booking_date", r -> {
            JsonObject me = me(r);
            return page("bookings", where("bookings", b -> ownsMinimod(me, b) && onDay(b, r.f("date"))
                    && matches(b, "status", r.f("status"))), r, this::booking);
        });
        on("GET", "bookings/list_date", r -> {
            JsonObject me = me(r);
            return bookingDays(where("bookings", b -> ownsMinimod(me, b)));
        });
        on("GET", "dashboard/{id}/minimod_reservations", r -> page("bookings", where("bookings", b -> str(b, "minimod_id").equals(r.p("id"))
                && matches(b, "status", r.f("status"))), r, this::booking));
        on("GET", "dashboard/{id}/group_date_reservations", r -> {
            Set<String> days = new java.util.TreeSet<>();
            for (JsonObject b : where("bookings", b -> str(b, "minimod_id").equals(r.p("id")))) {
                days.add(str(b, "booking_date"));
            }
            JsonArray a = new JsonArray();
            for (String d : days) {
                a.add(d);
            }
            return one("list_date", a);
        });
        // coupons
        Handler saveCoupon = r -> {
            JsonObject me = me(r);
            JsonObject c = r.p("id") == null ? add("coupons", obj("user_id", str(me, "id"))) : find("coupons", r.p("id"));
            fill(c, r);
            // The app sends its one-time flag as a use limit and reads it back as one_time_use.
            c.addProperty("one_time_use", "1".equals(str(c, "limitation")));
            for (Upload u : r.files) {
                c.add("image", media(u));
            }
            return one("coupon", c);
        };
        on("POST", "coupons", saveCoupon);
        on("PUT", "coupons/{id}", saveCoupon);
        on("GET", "coupons", r -> {
            me(r);
            return page("coupons", newestFirst(where("coupons", c -> matches(c, "minimod_id", r.f("minimod_id")))), r, null);
        });
        // notifications
        View notification = (n, me) -> {
            JsonObject v = n.deepCopy();
            // the app's enums.NotificationType; a kind it has no type for (follow, rating, share, order) is "" (UNKNOWN)
            if (!Arrays.asList("comment", "add_groupchat", "chat", "like", "post_active", "booking").contains(str(n, "notification_type"))) {
                v.addProperty("notification_type", "");
            }
            v.add("sender", user(find("users", str(n, "sender_id")), me));
            if (n.has("post_id") && !where("posts", p -> str(p, "id").equals(str(n, "post_id"))).isEmpty()) {
                v.add("post", post(find("posts", str(n, "post_id")), me));
            }
            return v;
        };
        on("GET", "notifications", r -> {
            String id = str(me(r), "id");
            return page("notifications", newestFirst(where("notifications", n -> str(n, "user_id").equals(id))), r, notification);
        });
        on("PUT", "notifications/unread", r -> {
            String id = str(me(r), "id");
            for (JsonObject n : where("notifications", n -> str(n, "user_id").equals(id))) {
                n.addProperty("unread", r.f("unread") == null ? "false" : r.f("unread"));
            }
            return obj("message", "OK");
        });
        on("PUT", "notifications/{id}", r -> {
            JsonObject n = find("notifications", r.p("id"));
            n.addProperty("unread", r.f("unread"));
            return one("notification", notification.of(n, me(r)));
        });
        on("DELETE", "notifications/delete_activities", r -> {
            String id = str(me(r), "id");
            List<String> which = ids(r.f("ids") != null ? r.f("ids") : r.f("notification_ids"));
            all("notifications").removeAll(where("notifications", n -> str(n, "user_id").equals(id) && (which.isEmpty() || which.contains(str(n, "id")))));
            return obj("message", "Deleted");
        });
        // shop dashboard, computed from the store
        on("GET", "dashboard/{id}/minimod_view_data", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("view", mark("minimod:" + r.p("id") + ":view").size());
            v.addProperty("like", mark("minimod:" + r.p("id") + ":like").size());
            v.addProperty("share", mark("minimod:" + r.p("id") + ":share").size());
            return one("view_data", v);
        });
        on("GET", "dashboard/{id}/minimod_view_popular_items", r -> posts(new Req(), where("posts", p -> str(p, "minimod_id").equals(r.p("id")))));
        on("GET", "reports/{id}/sales_report", r -> {
            Map<String, JsonObject> byPost = new LinkedHashMap<>();
            double sum = 0;
            for (JsonObject o : modOrders(r, null)) {
                String day = str(o, "created_at").substring(0, 10);
                if ((r.f("from_date") != null && day.compareTo(r.f("from_date").substring(0, 10)) < 0)
                        || (r.f("to_date") != null && day.compareTo(r.f("to_date").substring(0, 10)) > 0)) {
                    continue;
                }
                for (JsonElement e : o.getAsJsonArray("order_items")) {
                    JsonObject p = find("posts", str(e.getAsJsonObject(), "post_id"));
                    JsonObject rep = byPost.computeIfAbsent(str(p, "id"), k -> obj("id", k));
                    rep.addProperty("title", str(p, "title"));
                    rep.addProperty("quantity", num(rep, "quantity") + num(e.getAsJsonObject(), "quantity"));
                    rep.addProperty("total", num(rep, "total") + num(p, "price") * num(e.getAsJsonObject(), "quantity"));
                    sum += num(p, "price") * num(e.getAsJsonObject(), "quantity");
                }
            }
            JsonObject env = page("reports", new ArrayList<>(byPost.values()), r, null);
            env.getAsJsonObject("meta").addProperty("total_price", sum);
            return env;
        });
        on("GET", "reports/{id}/activities", r -> page("activities", newestFirst(where("members", j -> str(j, "minimod_id").equals(r.p("id")))), r, member));
        // the live chat channel (Action Cable over WebSocket) would be served here; it is not
    }

    private JsonArray seedOrStore(String kind) {
        JsonArray a = new JsonArray();
        for (JsonObject o : all(kind)) {
            a.add(o);
        }
        return a;
    }
}
