package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the app's own backend, which cannot be had: an HTTP server for the Api and
 * BasketBallApi calls (POST /api/&lt;method&gt; and /basketball/&lt;method&gt;, form or multipart
 * fields, answers in the {code, msg, data} envelope) and the live-score WebSocket, both on free
 * loopback ports. {@link #start()} starts both; {@link #baseUrl()} is the value for the app's
 * server setting (IpManager's data_default_ip_and_port). The socket's address reaches the app
 * through getLoginCheck. Matches advance with the clock; a ticker pushes what changes every 5 s, and the answers read
 * the matches as its last push left them.
 *
 * <p>For tests only (no HTTP route offers these): {@link #setMember}, {@link #smsCode},
 * {@link #advance}, {@link #pass}, {@link #rewind}, {@link #feedback}, {@link #answered}.
 */
public final class Backend {
    private final Store st = new Store();
    private final Routes routes = new Routes(st, this);
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private HttpServer http;
    private LiveSocket socket;
    private ScheduledExecutorService ticker;
    private volatile boolean held; // set by pass: the ticker skips its beats until advance or rewind

    /** Starts the HTTP server and the socket on free loopback ports. */
    public static Backend start() throws IOException, InterruptedException {
        Backend b = new Backend();
        b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        b.http.createContext("/", b::serve);
        b.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        }));
        b.http.start();
        b.socket = new LiveSocket(b.st, b);
        b.socket.setDaemon(true);
        b.socket.start();
        b.socket.started.await(10, TimeUnit.SECONDS);
        b.ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-ticker");
            t.setDaemon(true);
            return t;
        });
        b.ticker.scheduleAtFixedRate(() -> {
            if (!b.held) b.tick();
        }, 5, 5, TimeUnit.SECONDS);
        return b;
    }

    public void stop() throws InterruptedException {
        ticker.shutdownNow();
        http.stop(0);
        socket.stop(1000);
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://" + host() + ":" + http.getAddress().getPort() + "/";
    }

    public String host() {
        return "127.0.0.1";
    }

    public int wsPort() {
        return socket.getPort();
    }

    // ---------------------------------------------------------------- test hooks

    /** Marks a user a member (tier 1, or 2 for the higher tier) for some days; 0 ends it. Test code only. */
    public void setMember(String phone, int tier, int days) {
        Store.User u = st.users.get(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.vip = tier;
        u.vipLimit = tier == 0 ? 0 : st.now() + days * 86400L;
        u.vipDays += tier == 0 ? 0 : days;
    }

    /** Publishes a newer app version: login checks from older versions are offered its package. Test code only. */
    public void release(String version, String note) {
        st.data.addProperty("app_version", version);
        st.data.addProperty("app_note", note);
    }

    /** The update offer for an app of the given version: the newest version's package when the app's is older; the
     *  offer may be closed without updating (showCloseApp 1). */
    Map<String, Object> appUpdate(String appver) {
        String latest = st.data.get("app_version").getAsString();
        boolean older = !appver.isBlank() && Routes.compareVersions(appver, latest) < 0;
        return Store.map("is_update", older ? 1 : 0, "title", older ? "发现新版本 " + latest : "", "android", latest,
                "apkinfo", older ? Store.map("version", latest, "note", st.data.get("app_note").getAsString(),
                        "url", baseUrl() + "app/qc-" + latest + ".apk", "size", apk(latest).length, "times", 0, "showCloseApp", 1) : null,
                "cliparam", Store.map("times", 0));
    }

    /** The package the server serves for a version (a placeholder of 40 KB naming the version). */
    static byte[] apk(String version) {
        return ("qc-" + version + "\n").repeat(40 * 1024 / (version.length() + 4)).getBytes(StandardCharsets.UTF_8);
    }

    /** The last SMS code the stand-in sender "sent" to a phone, or null. */
    public String smsCode(String phone) {
        return st.smsCodes.get(phone);
    }

    /** Moves the server clock on, then pushes what changed in the matches at once. */
    public void advance(int minutes) {
        held = false;
        st.advance(minutes * 60L);
        tick();
    }

    /** Moves the server clock on and pushes nothing: answers keep the matches as last pushed, and the ticker holds its
     *  beats until an {@link #advance} pushes the change (or a {@link #rewind}), so no beat can land between an answer and
     *  the app's taking of its pushes. Test code only. */
    public void pass(int minutes) {
        held = true;
        st.advance(minutes * 60L);
    }

    /** Sets the server clock back to its start, as if no time had passed since; nothing is pushed. Test code only. */
    public synchronized void rewind() {
        held = false;
        st.advance(st.start - st.clock());
        st.told = st.clock();
    }

    /**
     * The last answer sent for a method (its {code, msg, data} envelope as JSON), or null. A test
     * checks a screen against the answer the app received, not against a new request, whose
     * figures may have moved on with the clock (odds lean with a live score). Test code only.
     */
    public String answered(String method) {
        return answers.get(method);
    }

    /** Feedback and complaints received, oldest first. */
    public List<Map<String, Object>> feedback() {
        synchronized (st.feedback) {
            return new ArrayList<>(st.feedback);
        }
    }

    synchronized void tick() {
        long told = st.now(), now = st.clock();
        for (List<Play> plays : List.of(st.football, st.basketball)) {
            for (Play p : plays) {
                for (Map<String, Object> push : p.changes(st, told, now)) socket.push((String) push.get("type"), push.get("ret"));
            }
        }
        st.told = now;
    }

    // ---------------------------------------------------------------- HTTP

    String saveAvatar(String phone, byte[] bytes) {
        String name = phone + "-" + st.newToken(4) + ".jpg";
        avatars.put(name, bytes);
        return baseUrl() + "avatar/" + name;
    }

    record Upload(String name, String filename, byte[] bytes) {
    }

    /** The world-cup page: the football matches, each opening its detail through the app's JS bridge. */
    private String worldCupPage() {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(st.data.getAsJsonObject("worldcup").get("title").getAsString()).append("</title></head><body><ul>");
        for (Play p : st.football) {
            b.append("<li><a href=\"javascript:android.jumpMatchController('").append(p.id).append("')\">")
                    .append(st.leagueName(p)).append(' ').append(st.teamName(p, p.home)).append(" - ")
                    .append(st.teamName(p, p.away)).append("</a></li>");
        }
        return b.append("</ul><button onclick=\"android.jumpShareCupImageController('").append(baseUrl())
                .append(st.data.getAsJsonObject("worldcup").get("page").getAsString()).append("')\">分享</button></body></html>").toString();
    }

    /** The sign-in rules (签到's 规则): the points each day's sign-in gives, from the store's signin rewards. */
    private String signInRulePage() {
        var rewards = st.data.getAsJsonArray("signin");
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>签到规则</title></head><body><h1>签到规则</h1>")
                .append("<p>每天可签到一次，按累计签到的天数获得积分：</p><ul>");
        for (int i = 0; i < rewards.size(); i++) b.append("<li>第").append(i + 1).append("天 ").append(rewards.get(i).getAsInt()).append("积分</li>");
        return b.append("</ul><p>第").append(rewards.size()).append("天以后每天").append(rewards.get(rewards.size() - 1).getAsInt())
                .append("积分。</p></body></html>").toString();
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/avatar/") && avatars.containsKey(path.substring(8))) {
                byte[] img = avatars.get(path.substring(8));
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, img.length);
                ex.getResponseBody().write(img);
                return;
            }
            if (path.equals("/app/qc-" + st.data.get("app_version").getAsString() + ".apk")) {
                byte[] apk = apk(st.data.get("app_version").getAsString());
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, apk.length);
                ex.getResponseBody().write(apk);
                return;
            }
            // the server's own web pages: the world-cup page and the sign-in rules, built from the store, and the
            // stored ones (privacy policy and the like) from data/backend/pages
            String built = path.equals("/signin.html") ? signInRulePage()
                    : path.equals("/" + st.data.getAsJsonObject("worldcup").get("page").getAsString()) ? worldCupPage() : null;
            java.io.InputStream page = built == null && path.endsWith(".html") ? Backend.class.getResourceAsStream("pages" + path.substring(path.lastIndexOf('/'))) : null;
            if (built != null || page != null) {
                byte[] html = built != null ? built.getBytes(StandardCharsets.UTF_8) : page.readAllBytes();
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, html.length);
                ex.getResponseBody().write(html);
                return;
            }
            String[] parts = path.replaceAll("^/+", "").split("/");
            if (parts.length != 2 || !(parts[0].equals("api") || parts[0].equals("basketball"))) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, String> fields = new HashMap<>();
            List<Upload> files = new ArrayList<>();
            form(ex.getRequestURI().getRawQuery(), fields);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), fields, files);
            } else {
                form(new String(body, StandardCharsets.UTF_8), fields);
            }
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (!fields.containsKey("sign") && cookie != null) {
                // the calls that send no sign (integral, collects) are known by the cookie set at login
                var m = java.util.regex.Pattern.compile("(?:^|;\\s*)sign=([0-9a-f]+)").matcher(cookie);
                if (m.find()) fields.put("sign", m.group(1));
            }
            Reply r;
            try {
                r = routes.answer(new Routes.Req(parts[1], parts[0].equals("basketball"), fields, files));
            } catch (RuntimeException e) {
                e.printStackTrace();
                r = new Reply(500, String.valueOf(e), null);
            }
            Map<String, Object> env = new java.util.LinkedHashMap<>();
            env.put("code", r.code);
            env.put("msg", r.msg);
            env.put("data", r.data);
            if (r.data instanceof Map<?, ?> d && d.get("sign") instanceof String sign) {
                ex.getResponseHeaders().add("Set-Cookie", "sign=" + sign + "; Path=/");
            }
            String json = gson.toJson(env);
            answers.put(parts[1], json);
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> fields, List<Upload> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so offsets are byte offsets
        String delim = "--" + boundary;
        int at = text.indexOf(delim);
        while (at >= 0) {
            int start = at + delim.length();
            if (text.startsWith("--", start)) break;
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(start, headEnd);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] value = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.add(new Upload(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), value));
            } else {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    /** Starts the server and prints its addresses; runs until killed. */
    public static void main(String[] args) throws Exception {
        Backend b = start();
        System.out.println("backend " + b.baseUrl() + " socket ws://" + b.host() + ":" + b.wsPort());
        Thread.currentThread().join();
    }
}
