package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's server's database: the data set it ships (backend/store.json: leagues,
 * teams with ratings and players, matches, odds companies, users, the shop and the sign-in
 * rewards, articles) and what the app changes at run time (sessions, SMS codes, users, follows, settings,
 * feedback, sign-ins, collected articles and urls). Everything lives in memory for the life of one server.
 */
final class Store {
    static final class User {
        String phone, password, nick, profile, headimg = "";
        int id, coins, vip, vipDays; // vip: 0 none, 1 member, 2 the higher ("super") tier; vipDays: member days granted so far
        final Set<Integer> attach = ConcurrentHashMap.newKeySet(), push = ConcurrentHashMap.newKeySet(); // ids followed; of those, ids whose posts are pushed
        long regTime, vipLimit;
        final Map<String, Integer> signins = new LinkedHashMap<>(); // date signed in -> coins given
        boolean freeUsed;
    }

    static final class Session {
        final String sign, device;
        String phone; // null until a login

        Session(String sign, String device) {
            this.sign = sign;
            this.device = device;
        }
    }

    final JsonObject data;
    final LocalDate day0;
    final long start;
    private volatile long shift; // seconds the server clock is moved on by a test
    volatile long told; // the server clock at the ticker's last push: what the live socket has told
    final List<Play> football = new ArrayList<>(), basketball = new ArrayList<>();
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>(); // phone -> last code sent
    final Map<String, Set<String>> follows = new ConcurrentHashMap<>(); // owner -> "f:id" / "b:id"
    final Map<String, Map<String, Integer>> settings = new ConcurrentHashMap<>(); // owner -> key -> value
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, Set<Integer>> collects = new ConcurrentHashMap<>(); // owner -> collected ids, newest last
    final Map<String, List<Map<String, Object>>> urls = new ConcurrentHashMap<>(); // owner -> collected urls
    final java.util.concurrent.atomic.AtomicInteger nextUrlId = new java.util.concurrent.atomic.AtomicInteger();
    private final SecureRandom random = new SecureRandom();

    Store() {
        try (var in = Store.class.getResourceAsStream("/backend/store.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/store.json", e);
        }
        day0 = LocalDate.now();
        start = System.currentTimeMillis() / 1000;
        told = start;
        for (var m : data.getAsJsonObject("football").getAsJsonArray("matches")) {
            football.add(new Play(false, m.getAsJsonObject(), day0, start));
        }
        for (var m : data.getAsJsonObject("basketball").getAsJsonArray("matches")) {
            basketball.add(new Play(true, m.getAsJsonObject(), day0, start));
        }
        for (var u : data.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            User user = new User();
            user.id = o.get("id").getAsInt();
            for (var f : o.getAsJsonArray("follows")) user.attach.add(f.getAsInt());
            user.phone = o.get("phone").getAsString();
            user.password = o.get("password").getAsString();
            user.nick = o.get("nick").getAsString();
            user.profile = o.get("profile").getAsString();
            user.coins = o.get("coins").getAsInt();
            user.regTime = start - o.get("reg_days_ago").getAsLong() * 86400;
            users.put(user.phone, user);
            if (o.has("collects")) {
                for (var id : o.getAsJsonArray("collects")) collects.computeIfAbsent("u:" + user.phone,
                        k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>())).add(id.getAsInt());
                for (var url : o.getAsJsonArray("urls")) urls.computeIfAbsent("u:" + user.phone, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                        .add(map("id", nextUrlId.incrementAndGet(), "name", url.getAsJsonObject().get("name").getAsString(),
                                "link", url.getAsJsonObject().get("link").getAsString()));
            }
        }
    }

    User userById(int id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    /** The users who follow u, by id. */
    List<User> fans(User u) {
        List<User> out = new ArrayList<>();
        for (User x : users.values()) if (x.attach.contains(u.id)) out.add(x);
        out.sort(Comparator.comparingInt(x -> x.id));
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The server clock as of the ticker's last push: answers read the matches at this instant, so a change after it
     *  reaches the app by a push alone, never in an answer and again in the push that follows. */
    long now() {
        return told;
    }

    /** The server clock itself: the ticker pushes what changed in the matches from {@link #now()} to it. */
    long clock() {
        return System.currentTimeMillis() / 1000 + shift;
    }

    void advance(long seconds) {
        shift += seconds;
    }

    String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Football matches kicked off in the last 30 days: the member-only match count of the shop and the member panel. */
    long recentMatches() {
        long month = now() - 30 * 86400L;
        return football.stream().filter(p -> p.kickoff >= month && p.kickoff <= now()).count();
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    JsonObject sport(Play p) {
        return data.getAsJsonObject(p.basket ? "basketball" : "football");
    }

    JsonArray leagues(boolean basket) {
        return data.getAsJsonObject(basket ? "basketball" : "football").getAsJsonArray("leagues");
    }

    JsonArray teams(boolean basket) {
        return data.getAsJsonObject(basket ? "basketball" : "football").getAsJsonArray("teams");
    }

    JsonObject team(boolean basket, String id) {
        for (var t : teams(basket)) if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        return null;
    }

    JsonObject league(boolean basket, String id) {
        for (var t : leagues(basket)) if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        return null;
    }

    String teamName(Play p, String id) {
        JsonObject t = team(p.basket, id);
        return t == null ? "" : t.get("name_cn").getAsString();
    }

    String leagueName(Play p) {
        JsonObject l = league(p.basket, p.league);
        return l == null ? "" : l.get("name_cn_short").getAsString();
    }

    int rating(Play p, String teamId) {
        JsonObject t = team(p.basket, teamId);
        return t == null ? 70 : t.get("rating").getAsInt();
    }

    String player(Play p, String teamId, int index) {
        JsonArray ps = team(p.basket, teamId).getAsJsonArray("players");
        return ps.get(Math.floorMod(index - 1, ps.size())).getAsString();
    }

    JsonObject company(int id) {
        for (var c : data.getAsJsonArray("companies")) if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
        return data.getAsJsonArray("companies").get(0).getAsJsonObject();
    }

    List<Integer> companyIds(String ids) {
        List<Integer> out = new ArrayList<>();
        if (ids != null) {
            for (String s : ids.split(",")) {
                try {
                    int id = Integer.parseInt(s.trim());
                    for (var c : data.getAsJsonArray("companies")) if (c.getAsJsonObject().get("id").getAsInt() == id) out.add(id);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (out.isEmpty()) for (var c : data.getAsJsonArray("companies")) out.add(c.getAsJsonObject().get("id").getAsInt());
        return out;
    }

    List<Play> plays(boolean basket) {
        return basket ? basketball : football;
    }

    Play play(boolean basket, String id) {
        for (Play p : plays(basket)) if (p.id.equals(id)) return p;
        return null;
    }

    /** Finished matches of a team before a match, newest first. */
    List<Play> before(Play p, String teamId, boolean sameLeague) {
        List<Play> out = new ArrayList<>();
        long now = now();
        for (Play q : plays(p.basket)) {
            if (q != p && q.state(now) == -1 && q.kickoff < Math.max(p.kickoff, now) && (q.home.equals(teamId) || q.away.equals(teamId))
                    && (!sameLeague || q.league.equals(p.league))) out.add(q);
        }
        out.sort(Comparator.comparingLong((Play q) -> q.kickoff).reversed());
        return out;
    }

    /** A team's league table row from the finished matches: [played, won, drawn, lost, for, against, points]. */
    int[] table(Play p, String teamId, int side) {
        int[] r = new int[7];
        long now = now();
        for (Play q : before(p, teamId, true)) {
            boolean home = q.home.equals(teamId);
            if (side == 1 && !home || side == 0 && home) continue;
            int f = q.score(now, home ? 1 : 0), a = q.score(now, home ? 0 : 1);
            r[0]++;
            r[f > a ? 1 : f == a ? 2 : 3]++;
            r[4] += f;
            r[5] += a;
        }
        r[6] = r[1] * 3 + r[2];
        return r;
    }

    /** The teams of a match's league table: the league's own and every team that plays one of the league's matches in the store. */
    List<String> leagueTeams(Play p) {
        List<String> ids = new ArrayList<>();
        for (var t : teams(p.basket)) {
            String id = t.getAsJsonObject().get("id").getAsString();
            if (t.getAsJsonObject().get("league_id").getAsString().equals(p.league) || plays(p.basket).stream()
                    .anyMatch(q -> q.league.equals(p.league) && (q.home.equals(id) || q.away.equals(id)))) ids.add(id);
        }
        return ids;
    }

    /** Position of a team in its league by points, then goal difference. */
    int rank(Play p, String teamId) {
        List<String> ids = leagueTeams(p);
        ids.sort(Comparator.comparingInt((String id) -> -table(p, id, -1)[6]).thenComparingInt(id -> {
            int[] r = table(p, id, -1);
            return r[5] - r[4];
        }));
        return ids.indexOf(teamId) + 1;
    }

    /** The key that follows and settings are kept under: the user once logged in, else the device. */
    String owner(Session s) {
        return s.phone != null ? "u:" + s.phone : "d:" + s.device;
    }

    Set<Integer> collects(Session s) {
        return collects.computeIfAbsent(owner(s), k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
    }

    List<Map<String, Object>> urls(Session s) {
        return urls.computeIfAbsent(owner(s), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    JsonObject article(int id) {
        for (var a : data.getAsJsonArray("articles")) if (a.getAsJsonObject().get("id").getAsInt() == id) return a.getAsJsonObject();
        return null;
    }

    Set<String> follows(Session s) {
        return follows.computeIfAbsent(owner(s), k -> ConcurrentHashMap.newKeySet());
    }
}
