package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's content server (which can't be had here): answers the calls of the app's
 * Retrofit interfaces (com.Fenvebex.retrofitClient) on 127.0.0.1 from the catalogue in
 * catalogue.json, and keeps accounts and each user's favourites, watch later, continue watching,
 * history, likes and playlists in memory. Thumbnail, pop-up and stream URLs point back at it.
 * It knows no paid users: premium entries stay locked unless a test overrides isPaid.
 */
public class ContentServer {
    private static final Gson GSON = new Gson();
    private static final int HOME_PAGE_ROWS = 2;
    /** An entry's keys in each model the app parses entries into (SearchTag and the Favourite/Watchlater lists share TAG). */
    private static final String TAG = "entryid name description type duration ispremium thumburl",
            VIEWALL = "entryid name type longdescription duration ispremium thumburl", SEARCH = "entryid name duration ispremium thumburl",
            HISTORY = "entryid name type description language ispremium thumburl", RELATED = "entryid name type language duration ispremium thumburl",
            CONTINUE_VIEW = "entryid name type description language ispremium thumburl", CONTINUE_HOME = "entryid name category description ispremium thumburl",
            VIDEO = "entryid name category duration ispremium longdescription";

    private final JsonObject cat = GSON.fromJson(new InputStreamReader(
            ContentServer.class.getResourceAsStream("/contentserver/catalogue.json"), StandardCharsets.UTF_8), JsonObject.class);
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<String> logouts = new ArrayList<>();
    private final Random random = new Random();
    private HttpServer http;
    private ExecutorService pool;

    static class User {
        String userid, username, email, password, name, code, mobile, gender, dob, country, state, reset;
        LinkedHashSet<String> favourites = new LinkedHashSet<>(), history = new LinkedHashSet<>();
        Map<String, String> later = new LinkedHashMap<>(), likes = new HashMap<>();
        Map<String, Integer> watching = new LinkedHashMap<>();
        Map<String, List<String>> playlists = new LinkedHashMap<>();
    }

    public ContentServer() {
        for (JsonElement u : cat.getAsJsonArray("users")) {
            User user = GSON.fromJson(u, User.class);
            users.put(user.userid, user);
        }
    }

    public ContentServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** This server knows no paid users; only a test may override this to mark one paid. */
    protected boolean isPaid(String userid) {
        return false;
    }

    /** The /menu pop-up (entryid, url_type) from the catalogue; a test may override this for an "external" link. */
    protected JsonObject popup() {
        return cat.getAsJsonObject("popup");
    }

    /** The devices registered through /notification: uuid to app token. */
    public synchronized Map<String, String> devices() {
        return new HashMap<>(tokens);
    }

    /** Each /logout received, as "userid uuid". */
    public synchronized List<String> logouts() {
        return new ArrayList<>(logouts);
    }

    /** The code sent for a password reset and given to a new account. */
    protected String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            String type = "application/json";
            if (path.startsWith("/img/")) {
                body = png(path);
                type = "image/png";
            } else if (path.startsWith("/stream/")) {
                // Every stream path, the live one included, is answered with the same HLS
                // playlist, which has no media segments and ends with EXT-X-ENDLIST. A real stream
                // lists segments, and a live HLS playlist carries no EXT-X-ENDLIST.
                body = "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.apple.mpegurl";
            } else {
                JsonObject answer;
                Map<String, String> form = form(ex.getRequestBody());
                synchronized (this) {
                    answer = answer(path, form);
                }
                if (answer == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String path, Map<String, String> f) {
        User u = user(f.get("userid"));
        String tag = String.valueOf(f.get("tag"));
        String id = f.get("entryid");
        switch (path) {
            case "/menu": {
                JsonArray menu = new JsonArray();
                for (JsonElement c : cat.getAsJsonArray("categories")) {
                    if (!c.getAsJsonObject().has("parent")) {
                        menu.add(obj("categoryid", str(c, "id"), "name", str(c, "name")));
                    }
                }
                JsonObject popup = popup();
                return obj("Menu", menu, "popup_url", baseUrl() + "img/popup.png", "url_type", str(popup, "url_type"),
                        "custom_url", str(popup, "entryid"));
            }
            case "/home": {
                int page = Integer.parseInt(f.get("page"));
                JsonArray home = cat.getAsJsonArray("home"), rows = new JsonArray();
                for (int i = page * HOME_PAGE_ROWS; i < Math.min(home.size(), (page + 1) * HOME_PAGE_ROWS); i++) {
                    JsonObject c = category(home.get(i).getAsString()), row = row(c);
                    row.add("image_type", c.get("image_type"));
                    rows.add(row);
                }
                JsonArray live = new JsonArray();
                live.add(obj("downloadURL", baseUrl() + "stream/" + cat.get("live").getAsString() + ".m3u8"));
                return obj("home", rows, "carousel", carousel(cat.getAsJsonArray("carousel")), "live", live,
                        "continue_watching", watching(u, CONTINUE_HOME), "msg", (page + 1) * HOME_PAGE_ROWS < home.size() ? "next" : "end");
            }
            case "/category_subdata": {
                JsonArray rows = new JsonArray();
                for (JsonElement c : cat.getAsJsonArray("categories")) {
                    if (f.get("categoryid").equals(str(c, "parent"))) {
                        JsonObject row = row(c.getAsJsonObject());
                        row.addProperty("vid_count", row.getAsJsonArray("search_tag").size());
                        rows.add(row);
                    }
                }
                return obj("category_subdata", rows, "carousel", carousel(category(f.get("categoryid")).getAsJsonArray("carousel")));
            }
            case "/category_data": {
                int page = Integer.parseInt(f.get("page")), limit = Integer.parseInt(f.get("limit"));
                List<JsonObject> all = entriesOf(f.get("categoryid"));
                JsonArray data = new JsonArray();
                for (JsonObject e : all.subList(Math.min(all.size(), page * limit), Math.min(all.size(), (page + 1) * limit))) {
                    data.add(item(e, VIEWALL));
                }
                return obj("category_data", data, "paging", (page + 1) * limit < all.size() ? "next" : "end");
            }
            case "/search": {
                String text = f.get("tag").trim().toLowerCase();
                JsonArray found = new JsonArray();
                if (text.isEmpty()) {
                    return obj("SearchResult", found);
                }
                for (JsonElement c : cat.getAsJsonArray("categories")) {
                    if (str(c, "name").toLowerCase().contains(text)) {
                        int subs = 0;
                        for (JsonElement s : cat.getAsJsonArray("categories")) {
                            subs += str(c, "id").equals(str(s, "parent")) ? 1 : 0;
                        }
                        found.add(obj("entryid", "", "name", str(c, "name"), "category_id", Integer.parseInt(str(c, "id")), "subcount", subs,
                                "thumburl_new", img("cat" + str(c, "id"))));
                    }
                }
                for (JsonElement e : cat.getAsJsonArray("entries")) {
                    if (str(e, "name").toLowerCase().contains(text)) {
                        found.add(item(e.getAsJsonObject(), SEARCH));
                    }
                }
                return obj("SearchResult", found);
            }
            case "/notification":
                tokens.put(f.get("uuid"), f.get("app_token"));
                return new JsonObject();
            case "/signup": {
                String password = decode("YOUR_ENCRYPTION_KEY", f.get("password"));
                if (password == null || password.length() < 8 || !password.matches(".*[A-Z].*") || !password.matches(".*[0-9].*")
                        || password.contains(" ") || !password.matches(".*[!@#$%^&*+=?-].*")) {
                    return obj("status", 0);
                }
                for (User known : users.values()) {
                    if (known.email.equalsIgnoreCase(f.get("email"))) {
                        return obj("status", 2);
                    }
                    if (known.username.equalsIgnoreCase(f.get("username"))) {
                        return obj("status", 3);
                    }
                }
                User user = new User();
                user.userid = String.valueOf(101 + users.size());
                user.username = user.name = f.get("username");
                user.email = f.get("email");
                user.password = password;
                user.country = f.get("country");
                user.code = newCode();
                users.put(user.userid, user);
                return obj("status", 1, "userid", user.userid, "code", user.code);
            }
            case "/login": {
                User user = byEmail(f.get("email"));
                if (user == null || !user.password.equals(decode("YOUR_ENCRYPTION_KEY", f.get("userpassword")))) {
                    return obj("status", 0, "Message", "Invalid email or password");
                }
                return obj("status", 1, "userid", user.userid, "code", user.code, "name", user.name);
            }
            case "/forgot_password": {
                User user = byEmail(f.get("email"));
                if (user == null) {
                    return obj("status", 2, "Message", "Email ID is not registered");
                }
                user.reset = newCode();
                return obj("status", 0, "Message", "A verification code has been sent to " + user.email);
            }
            case "/reset_password": {
                User user = byEmail(f.get("email"));
                if (user == null || user.reset == null || !user.reset.equals(f.get("code"))) {
                    return obj("status", 0, "Message", "Invalid verification code");
                }
                user.password = decode("YOUR_SECRET_KEY", f.get("password"));
                user.reset = null;
                return obj("status", 1, "Message", "Password changed successfully");
            }
            case "/logout":
                logouts.add(f.get("userid") + " " + f.get("uuid"));
                return obj("status", 0, "msg", "Logged out successfully");
            case "/profile_update": {
                User user = users.get(f.get("uid"));
                if (user == null) {
                    return obj("status", 0, "Message", "User not found");
                }
                if (tag.equals("update")) {
                    user.name = f.containsKey("name") ? f.get("name") : user.name;
                    user.mobile = f.containsKey("mobile") ? f.get("mobile") : user.mobile;
                    user.gender = f.containsKey("gender") ? f.get("gender") : user.gender;
                    user.dob = f.containsKey("dob") ? f.get("dob") : user.dob;
                    user.country = f.containsKey("country") ? f.get("country") : user.country;
                    user.state = f.containsKey("state") ? f.get("state") : user.state;
                }
                return obj("status", 1, "Message", tag.equals("update") ? "Profile updated" : null, "name", user.name, "email", user.email,
                        "mobile", user.mobile, "gender", user.gender, "dob", user.dob, "country", user.country, "state", user.state);
            }
            case "/favourite":
                if (tag.equals("add")) {
                    u.favourites.add(id);
                    return obj("Message", "Added to favourites");
                } else if (tag.equals("delete")) {
                    u.favourites.remove(id);
                    return obj("Message", "Removed from favourites");
                }
                return obj("Favourite", items(newest(u.favourites), TAG));
            case "/watch_later":
                if (tag.equals("add")) {
                    u.later.put(id, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                    return obj("Message", "Added to watch later");
                } else if (tag.equals("delete")) {
                    u.later.remove(id);
                    return obj("Message", "Removed from watch later");
                }
                JsonArray later = new JsonArray();
                for (String entryId : newest(u.later.keySet())) {
                    later.add(item(entry(entryId), TAG, "added_date", u.later.get(entryId)));
                }
                return obj("Watchlater", later);
            case "/continue_watching":
                if (tag.equals("save")) {
                    u.watching.remove(id);
                    u.watching.put(id, Integer.parseInt(f.get("played")));
                    return obj("Message", "Saved to continue watching");
                } else if (tag.equals("delete")) {
                    u.watching.remove(id);
                    return obj("Message", "Removed from continue watching");
                }
                return obj("ContinueWatching", watching(u, CONTINUE_VIEW));
            case "/userhistory":
                return obj("History", items(newest(u.history), HISTORY));
            case "/like": {
                if (f.get("vlike").equals("0")) {
                    u.likes.remove(id);
                } else {
                    u.likes.put(id, f.get("vlike"));
                }
                return obj("token_status", true, "msg", f.get("vlike").equals("1") ? "Liked" : "Like removed",
                        "total_like", likes(id, "1"), "total_dislike", likes(id, "2"), "user_choice", choice(u, id));
            }
            case "/playlistview": {
                JsonArray lists = new JsonArray();
                for (Map.Entry<String, List<String>> p : u.playlists.entrySet()) {
                    String last = p.getValue().isEmpty() ? null : p.getValue().get(p.getValue().size() - 1);
                    lists.add(obj("Playlist_id", lists.size() + 1, "Playlist_name", p.getKey(), "entry_id", last,
                            "thumbnail", last == null ? null : thumbs(last)));
                }
                return obj("UserView", lists);
            }
            case "/playlist":
                for (String name : f.get("playlist").split(",")) {
                    List<String> list = u.playlists.computeIfAbsent(name, n -> new ArrayList<>());
                    if (!list.contains(id)) {
                        list.add(id);
                    }
                }
                return obj("status", 1, "Message", "Added to playlist");
            case "/relatedvideo": {
                JsonArray related = new JsonArray();
                for (JsonObject e : entriesOf(str(entry(id), "category"))) {
                    if (!str(e, "entryid").equals(id)) {
                        related.add(item(e, RELATED));
                    }
                }
                return obj("RelatedVideo", related);
            }
            case "/videoinfo": {
                List<JsonObject> inCategory = entriesOf(String.valueOf(f.get("categoryid")));
                JsonObject e = id != null ? entry(id) : inCategory.isEmpty() ? null : inCategory.get(0);
                JsonArray video = new JsonArray();
                if (e != null) {
                    String eid = str(e, "entryid");
                    JsonObject info = item(e, VIDEO, "thumbnailurl", thumbs(eid));
                    u.history.remove(eid);
                    u.history.add(eid);
                    info.addProperty("totallike", likes(eid, "1"));
                    info.addProperty("totaldislike", likes(eid, "2"));
                    info.addProperty("userlike", choice(u, eid));
                    info.addProperty("played_duration", String.valueOf(u.watching.containsKey(eid) ? u.watching.get(eid) : 0));
                    if (e.get("ispremium").getAsInt() == 1 && !isPaid(f.get("userid"))) {
                        info.addProperty("Message", "This video needs a subscription. Please subscribe to watch it.");
                    } else {
                        info.addProperty("downloadurl", str(e, "type").equals("8") ? "https://www.youtube.com/watch?v=" + eid
                                : baseUrl() + "stream/" + eid + ".m3u8");
                    }
                    video.add(info);
                }
                return obj("Adv_Info", new JsonArray(), "Video", video);
            }
            default:
                return null;
        }
    }

    /** A known user, or a throwaway one (for a guest or an unknown id) whose lists are empty and not kept. */
    private User user(String id) {
        return users.containsKey(id) ? users.get(id) : new User();
    }

    private User byEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject entry(String id) {
        for (JsonElement e : cat.getAsJsonArray("entries")) {
            if (str(e, "entryid").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject category(String id) {
        for (JsonElement c : cat.getAsJsonArray("categories")) {
            if (str(c, "id").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The entries of a category: those filed under it, or under one of its sub-categories. */
    private List<JsonObject> entriesOf(String categoryId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("entries")) {
            JsonObject filed = category(str(e, "category"));
            if (categoryId.equals(str(filed, "id")) || categoryId.equals(str(filed, "parent"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** A row of entries, as Home and CategorySubdatum share it. */
    private JsonObject row(JsonObject c) {
        JsonArray tags = new JsonArray();
        for (JsonObject e : entriesOf(str(c, "id"))) {
            tags.add(item(e, TAG));
        }
        return obj("categoryid", str(c, "id"), "title_tag_name", str(c, "name"), "cat_type", "cat", "search_tag", tags);
    }

    private JsonArray carousel(JsonArray ids) {
        JsonArray slides = new JsonArray();
        for (JsonElement id : ids) {
            String image = img(id.getAsString() + "_h");
            slides.add(obj("entryid", id.getAsString(), "priority", slides.size() + 1, "imgurl", image,
                    "large_imgurl", image, "medium_imgurl", image));
        }
        return slides;
    }

    /** An entry with the given keys (from the catalogue, its thumbnails, its description as longdescription), plus extra pairs. */
    private JsonObject item(JsonObject e, String keys, Object... extra) {
        JsonObject all = e.deepCopy(), item = obj(extra);
        all.add("thumburl", thumbs(str(e, "entryid")));
        all.add("longdescription", e.get("description"));
        for (String key : keys.split(" ")) {
            if (all.has(key)) {
                item.add(key, all.get(key));
            }
        }
        return item;
    }

    private JsonArray items(Collection<String> ids, String keys) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(item(entry(id), keys));
        }
        return list;
    }

    /** The user's continue watching list, newest first, with played and total durations (ms). */
    private JsonArray watching(User u, String keys) {
        JsonArray watching = new JsonArray();
        for (String id : newest(u.watching.keySet())) {
            watching.add(item(entry(id), keys, "total_duration", entry(id).get("duration"), "played_duration", u.watching.get(id)));
        }
        return watching;
    }

    private JsonObject thumbs(String id) {
        return obj("h_thumburl", img(id + "_h"), "v_thumburl", img(id + "_v"));
    }

    private String img(String name) {
        return baseUrl() + "img/" + name + ".png";
    }

    private static List<String> newest(Collection<String> ids) {
        List<String> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    private String likes(String entryId, String choice) {
        int count = 0;
        for (User user : users.values()) {
            count += choice.equals(user.likes.get(entryId)) ? 1 : 0;
        }
        return String.valueOf(count);
    }

    private static String choice(User u, String entryId) {
        return u.likes.containsKey(entryId) ? u.likes.get(entryId) : "0";
    }

    private static String str(JsonElement o, String key) {
        return o != null && o.getAsJsonObject().has(key) ? o.getAsJsonObject().get(key).getAsString() : null;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** The app's AES.encode undone: AES/ECB/PKCS5Padding under the first 16 bytes of SHA-256(key), Base64. */
    private static String decode(String key, String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** A small plain PNG, landscape for "_h" names and portrait otherwise, coloured after its name. */
    private static byte[] png(String path) throws IOException {
        boolean landscape = !path.contains("_v");
        BufferedImage image = new BufferedImage(landscape ? 160 : 90, landscape ? 90 : 135, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.split("/")[2].hashCode() & 0xff) / 255f, 0.5f, 0.6f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
