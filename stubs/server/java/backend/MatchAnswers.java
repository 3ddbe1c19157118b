package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stands in for the app's server's match side: dictionaries, lists by date, follow, a match's
 * detail, live data and analysis, the decision lists and the member analyses, each worked out from
 * the {@link Store}'s matches, their clock and their odds ({@link Odds}). Member analyses answer
 * 3000 (or 3001 for the higher tier) unless the user is a member; decision lists unlock their
 * per-match blocks (is_vip 1) for members only.
 */
@SuppressWarnings("unchecked")
final class MatchAnswers {
    private static final int PAGE = 20;
    private final Store st;

    MatchAnswers(Store st) {
        this.st = st;
    }

    Reply answer(Routes.Req r, Store.Session s, Store.User u) {
        boolean b = r.basket();
        long now = st.now();
        String m = r.method();
        switch (m) {
            case "getFootballUpdateLeague":
            case "getFootballUpdateTeam": {
                JsonArray all = m.endsWith("League") ? st.leagues(b) : st.teams(b);
                List<Object> out = new ArrayList<>();
                for (var e : all) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    if (o.get("updated").getAsInt() >= Math.max(1, r.i("up"))) continue;
                    o.remove("updated");
                    o.remove("rating");
                    o.remove("players");
                    out.add(o);
                }
                return Reply.ok(out);
            }
            case "getFootballMatchDataList":
                // today's matches and every match in play
                return Reply.ok(rows(s, b, p -> p.date().equals(today()) || p.state(now) > 0));
            case "getFootballMatchFeature": {
                LocalDate d = date(r.s("data"));
                return Reply.ok(rows(s, b, p -> p.date().equals(d) && p.state(now) == 0));
            }
            case "getFootballMatchResultList": {
                LocalDate d = date(r.s("data"));
                return Reply.ok(rows(s, b, p -> p.date().equals(d) && p.state(now) == -1));
            }
            case "getFootballMatchFollowList":
                if (s == null) return new Reply(2000, "会话已失效", null);
                return Reply.ok(rows(s, b, p -> st.follows(s).contains(key(p)) && p.state(now) != -1));
            case "getMatchFocuseHistoryList": {
                if (s == null) return new Reply(2000, "会话已失效", null);
                LocalDate from = date(r.s("sdate")), to = date(r.s("edate"));
                List<Map<String, Object>> all = rows(s, b, p -> st.follows(s).contains(key(p)) && p.state(now) == -1
                        && !p.date().isBefore(from) && !p.date().isAfter(to));
                return Reply.ok(page(all, r.i("page")));
            }
            case "setFootballMatchFoucse": {
                if (s == null) return new Reply(2000, "会话已失效", null);
                Play p = st.play(b, r.s("matchid"));
                if (p == null) return Reply.fail("比赛不存在");
                if (r.i("type") == 1) st.follows(s).add(key(p));
                else if (r.i("type") == 2) st.follows(s).remove(key(p));
                else return Reply.fail("type 1 or 2");
                long n = st.follows(s).stream().filter(k -> k.startsWith(b ? "b:" : "f:")).count();
                return Reply.ok(Store.map("is_attach", r.i("type") == 1 ? 1 : 0, "focuse_count", n));
            }
            case "getFootballVipCompany": {
                List<Object> out = new ArrayList<>();
                for (var c : st.data.getAsJsonArray("companies")) {
                    JsonObject o = c.getAsJsonObject();
                    // type 1 (same odds) leaves out the exchange, which gives no 1x2 line of its own
                    if (r.i("type") == 1 && o.get("margin").getAsDouble() < 0.03) continue;
                    out.add(Store.map("company_id", o.get("id").getAsString(), "company_name", o.get("name").getAsString()));
                }
                return Reply.ok(out);
            }
            case "getFootballTrend":
                return Reply.ok(trend(r));
            default:
                break;
        }
        if (m.startsWith("getFootball") && m.endsWith("List") && r.f().containsKey("data")) {
            return decisionList(r, s, u, date(r.s("data")));
        }
        if (m.equals("getFootballTeamBaseInfo") && st.play(b, r.s("matchid")) == null) {
            // the team page sends the team's league id as matchid: the team's latest match in that league stands for it
            Play last = st.plays(b).stream().filter(q -> q.league.equals(r.s("matchid"))
                    && (q.home.equals(r.s("teamid")) || q.away.equals(r.s("teamid")))).max(Comparator.comparingLong(q -> q.kickoff)).orElse(null);
            return last == null ? Reply.fail("球队不在该联赛中") : teamInfo(last, r.s("teamid"));
        }
        Play p = st.play(b, r.f().getOrDefault("matchid", r.f().getOrDefault("id", r.s("schedule_id"))));
        if (p == null) return new Reply(1, "比赛不存在", null);
        switch (m) {
            case "getFootballLiveMatchInfo": {
                Map<String, Object> row = p.row(st, now);
                JsonObject league = st.league(b, p.league);
                row.put("kind", league == null ? "1" : league.get("kind").getAsString());
                row.put("league_round", "");
                row.put("is_attach", s != null && st.follows(s).contains(key(p)) ? 1 : 0);
                row.put("member_type", 1);
                // no animation or video stream: live_dh and live_sp stay out, so the detail hides its two buttons
                return Reply.ok(row);
            }
            case "getFootballLiveWhole":
                return Reply.ok(b ? basketLive(p, now) : live(p, now));
            case "getFootballAnalysisWhole":
                return Reply.ok(analysis(p, now));
            case "getFootballTeamBaseInfo":
                return teamInfo(p, r.s("teamid"));
            default:
                break;
        }
        if (m.startsWith("getFootballVip") || m.equals("getFootballDiscreteChgList")) return member(r, u, p, now);
        return new Reply(404, "no such method " + m, null);
    }

    // ---------------------------------------------------------------- lists

    private static String key(Play p) {
        return (p.basket ? "b:" : "f:") + p.id;
    }

    private LocalDate today() {
        return LocalDate.ofInstant(Instant.ofEpochSecond(st.now()), ZoneId.systemDefault());
    }

    /** A date field: yyyy-M-d (padded or not), yyyyMMdd or epoch seconds; empty means today. */
    private LocalDate date(String v) {
        v = v.trim();
        try {
            if (v.isEmpty()) return today();
            if (v.matches("\\d{8}")) return LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE);
            if (v.matches("\\d{9,}")) return LocalDate.ofInstant(Instant.ofEpochSecond(Long.parseLong(v)), ZoneId.systemDefault());
            return LocalDate.parse(v.split(" ")[0], DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            return today();
        }
    }

    private List<Map<String, Object>> rows(Store.Session s, boolean basket, java.util.function.Predicate<Play> which) {
        long now = st.now();
        List<Map<String, Object>> out = new ArrayList<>();
        st.plays(basket).stream().filter(which).sorted(Comparator.comparingLong(p -> p.kickoff)).forEach(p -> {
            Map<String, Object> row = p.row(st, now);
            row.put("is_attach", s != null && st.follows(s).contains(key(p)) ? 1 : 0);
            out.add(row);
        });
        return out;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * PAGE);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    // ---------------------------------------------------------------- live

    private Map<String, Object> live(Play p, long now) {
        List<Object> process = new ArrayList<>(), milestone = new ArrayList<>();
        int h = 0, a = 0, hc = 0, ac = 0;
        for (JsonArray e : p.happened(now)) {
            int min = e.get(0).getAsInt(), kind = e.get(1).getAsInt(), side = e.get(2).getAsInt(), idx = e.get(3).getAsInt();
            String team = side == 1 ? p.home : p.away;
            process.add(Store.map("if_home", side, "kind", kind, "happen_time", min));
            if (kind == 1) {
                if (side == 1) h++;
                else a++;
            }
            if (kind == 20) {
                if (side == 1) hc++;
                else ac++;
            }
            milestone.add(Store.map("sc", kind == 1 ? h + "-" + a : "", "happen_time", String.valueOf(min),
                    "player_name", kind == 20 ? "" : st.player(p, team, idx), "player2_name", kind == 11 ? st.player(p, team, idx - 10) : "",
                    "kind", String.valueOf(kind), "if_home", String.valueOf(side), "cornerNum", kind == 20 ? (side == 1 ? hc : ac) : 0));
        }
        // statistics: counted events, and the rest from the teams' ratings scaled by the minutes played
        int min = Math.max(0, p.minute(now));
        double share = 0.5 + (st.rating(p, p.home) - st.rating(p, p.away) + 4) / 100.0;
        int shots = Math.round(min * 0.26f);
        int hs = (int) Math.round(shots * share), as = shots - hs;
        List<Object> count = new ArrayList<>();
        count.add(stat("3", hs, as));
        count.add(stat("4", (hs + p.score(now, 1)) / 2, (as + p.score(now, 0)) / 2));
        count.add(stat("6", p.count(now, 20, 1, 90), p.count(now, 20, 0, 90)));
        count.add(stat("11", p.count(now, 3, 1, 90), p.count(now, 3, 0, 90)));
        count.add(stat("13", p.count(now, 2, 1, 90), p.count(now, 2, 0, 90)));
        int poss = (int) Math.round(share * 100);
        count.add(Store.map("kind", "14", "home", min == 0 ? "0%" : poss + "%", "away", min == 0 ? "0%" : (100 - poss) + "%"));
        Map<String, Object> lineup = new LinkedHashMap<>();
        lineup.put("starting", Store.map("home", players(p, p.home, 1, 11), "away", players(p, p.away, 1, 11)));
        lineup.put("substitutes", Store.map("home", players(p, p.home, 12, 14), "away", players(p, p.away, 12, 14)));
        lineup.put("suspend", Store.map("home", List.of(), "away", List.of()));
        return Store.map("Process", process, "Milestone", milestone, "DataCount", count, "Lineup", lineup);
    }

    private static Map<String, Object> stat(String kind, int h, int a) {
        return Store.map("kind", kind, "home", String.valueOf(h), "away", String.valueOf(a));
    }

    private List<Object> players(Play p, String team, int from, int to) {
        List<Object> out = new ArrayList<>();
        JsonArray ps = st.team(p.basket, team).getAsJsonArray("players");
        for (int i = from; i <= Math.min(to, ps.size()); i++) out.add(Store.map("player_num", String.valueOf(i), "player_name", ps.get(i - 1).getAsString()));
        return out;
    }

    private Map<String, Object> basketLive(Play p, long now) {
        Map<String, Object> scores = new LinkedHashMap<>();
        Map<String, Object> textlive = new LinkedHashMap<>();
        for (int q = 1; q <= 4; q++) {
            scores.put("home" + q, String.valueOf(p.quarter(now, q, 1)));
            scores.put("away" + q, String.valueOf(p.quarter(now, q, 0)));
            textlive.put("lv" + q, p.textlive(st, q, now));
        }
        scores.put("home_score", String.valueOf(p.score(now, 1)));
        scores.put("away_score", String.valueOf(p.score(now, 0)));
        scores.put("match_state", String.valueOf(p.state(now)));
        scores.put("remain_time", p.remain(now));
        Map<String, Object> tech = Store.map("homeCount", teamStats(p, now, 1), "awayCount", teamStats(p, now, 0),
                "home", playerStats(p, now, 1), "away", playerStats(p, now, 0));
        return Store.map("live", Store.map("match", scores, "textlive", textlive), "techcount", tech, "people", tech);
    }

    /** A team's last n finished matches before p: all ("full"), or only those at home ("home", "hground") or away. */
    private List<Play> last(Play p, String team, String where, int n) {
        return st.before(p, team, false).stream()
                .filter(q -> where.equals("full") || q.home.equals(team) == (where.equals("home") || where.equals("hground"))).limit(n).toList();
    }

    /** Box score of one side: the sum of its players' lines (the keys the app's team bean reads). */
    private Map<String, Object> teamStats(Play p, long now, int side) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> m : playerStats(p, now, side)) {
            m.forEach((k, v) -> { if (v instanceof Integer && !k.equals("playtime")) out.merge(k + "_count", v, (a, b) -> (Integer) a + (Integer) b); });
        }
        return out;
    }

    /** One side's players: the points split among them, made shots from each one's points by the team's rating,
     *  the other counts from the team's points split the same way, and minutes from the game time played. */
    private List<Map<String, Object>> playerStats(Play p, long now, int side) {
        String team = side == 1 ? p.home : p.away;
        JsonArray ps = st.team(true, team).getAsJsonArray("players");
        int n = ps.size(), pts = p.score(now, side), r = st.rating(p, team), played = 0;
        for (int q = 0; q < 4; q++) played += (int) Math.max(0, Math.min(15, p.elapsed(now) - (q < 2 ? q * 15 : 15 + q * 15))) * 12 / 15;
        String[] keys = {"offensive_rebound", "defensive_rebound", "assist", "steal", "block", "turnover", "foul"};
        int[] counts = {pts / 10, pts / 3, pts / 4, pts / 14, pts / 20, pts / 8, pts / 5};
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int s = share(pts, i, n), threes = Math.round(s * r / 800f), frees = s / 6, twos = Math.max(0, (s - threes * 3 - frees) / 2);
            frees = s - threes * 3 - twos * 2;
            Map<String, Object> m = Store.map("player_id", team + "-" + (i + 1), "player_name", ps.get(i).getAsString(), "player_num", String.valueOf(i + 1),
                    "playtime", i < 5 ? played * 3 / 4 : played * 5 / 4 / Math.max(1, n - 5), "score", s, "shoot_hit", twos + threes,
                    "shoot", twos * 100 / Math.max(30, r - 30) + threes * 100 / 36, "three_point_hit", threes, "three_point_shoot", threes * 100 / 36,
                    "free_throw_hit", frees, "free_throw_shoot", Math.round(frees * 100 / 78f));
            for (int k = 0; k < keys.length; k++) m.put(keys[k], share(counts[k], i, n));
            out.add(m);
        }
        return out;
    }

    /** Player i's part of a team's total by the weights n, n - 1, ..., 1, rounded so that the parts add up to the total. */
    private static int share(int total, int i, int n) {
        double t = n * (n + 1);
        return (int) (Math.round(total * (i + 1) * (2 * n - i) / t) - Math.round(total * i * (2 * n - i + 1) / t));
    }

    // ---------------------------------------------------------------- analysis

    private Map<String, Object> analysis(Play p, long now) {
        if (p.basket) return basketAnalysis(p, now);
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> standings = Store.map("home", standing(p, p.home), "away", standing(p, p.away));
        out.put("ScoreRankSub", standings);
        JsonObject league = st.league(p.basket, p.league);
        if (league != null && league.get("kind").getAsInt() != 1) {
            List<Object> cup = new ArrayList<>();
            for (String id : st.leagueTeams(p)) { // the teams st.rank counts
                int[] r = st.table(p, id, -1);
                cup.add(Store.map("team_id", id, "team_name", st.team(p.basket, id).get("name_cn").getAsString(), "total_rank", String.valueOf(st.rank(p, id)),
                        "total_match", String.valueOf(r[0]), "total_win", String.valueOf(r[1]), "total_draw", String.valueOf(r[2]),
                        "total_loss", String.valueOf(r[3]), "total_get", String.valueOf(r[4]), "total_lose", String.valueOf(r[5]),
                        "total_score", String.valueOf(r[6]), "total_clean", String.valueOf(r[4] - r[5])));
            }
            cup.sort(Comparator.comparingInt(r -> Integer.parseInt((String) ((Map<?, ?>) r).get("total_rank"))));
            out.put("ScoreRankCup", Store.map("Cup", cup, "Sub", standings));
        }
        List<Object> past = new ArrayList<>();
        for (Play q : st.before(p, p.home, false)) {
            if (q.home.equals(p.away) || q.away.equals(p.away)) past.add(record(p, q, now, p.home));
        }
        out.put("PastVs", past);
        out.put("RecentMatch", Store.map("home", recent(p, p.home, now), "away", recent(p, p.away, now)));
        out.put("DataCompare", Store.map("c1", compare(p, now, 5), "c2", compare(p, now, 10), "c3", compare(p, now, 15)));
        Odds o = Odds.of(st, p, 1, false);
        double[] pr = o.implied();
        out.put("PreAnalysis", Store.map("home1", form(p, p.home, now), "home2", String.format("胜率约%d%%", Math.round(pr[0] * 100)),
                "home3", "近况排名第" + st.rank(p, p.home), "away1", form(p, p.away, now),
                "away2", String.format("胜率约%d%%", Math.round(pr[2] * 100)), "away3", "近况排名第" + st.rank(p, p.away)));
        out.put("GoalTimes", Store.map("g1", goalTimes(p, now, 30), "g2", goalTimes(p, now, 50)));
        out.put("NextThreeMatchs", Store.map("home", next(p, p.home, now), "away", next(p, p.away, now)));
        return out;
    }

    private Map<String, Object> basketAnalysis(Play p, long now) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ScoreRankSub", Store.map("full", Store.map("home", basketTable(p, p.home, now, false), "away", basketTable(p, p.away, now, false)),
                "half", Store.map("home", basketTable(p, p.home, now, true), "away", basketTable(p, p.away, now, true))));
        List<Object> past = new ArrayList<>();
        for (Play q : st.before(p, p.home, false)) if (q.home.equals(p.away) || q.away.equals(p.away)) past.add(record(p, q, now, p.home));
        out.put("PastVs", past);
        out.put("RecentMatch", Store.map("home", recent(p, p.home, now), "away", recent(p, p.away, now)));
        out.put("FutureMatch", Store.map("before", Store.map("home", entries(p, p.home, now, false), "away", entries(p, p.away, now, false)),
                "future", Store.map("home", entries(p, p.home, now, true), "away", entries(p, p.away, now, true))));
        // winning and losing margins: 1-5, 6-10, ... 21-25, over 25
        String[] margins = {"score_5", "score_10", "score_15", "score_20", "score_25", "score_25s"};
        out.put("DiffScore", Store.map("win", sides(p, now, 99, margins, (f, a) -> f > a ? margins[Math.min(5, (f - a - 1) / 5)] : null),
                "lose", sides(p, now, 99, margins, (f, a) -> f < a ? margins[Math.min(5, (a - f - 1) / 5)] : null)));
        String[] own = {"score_70", "score_80", "score_90", "score_100", "score_110", "score_120", "score_120s"};
        String[] totals = {"score_160", "score_170", "score_180", "score_190", "score_200", "score_210", "score_220", "score_230", "score_230s"};
        String[] halfFull = {"win_win", "win_lose", "draw_win", "draw_lose", "lose_win", "lose_lose"};
        for (int n : new int[]{10, 5}) {
            String k = "recent" + n;
            ((Map<String, Object>) out.computeIfAbsent("DistributionScore", x -> new LinkedHashMap<>())).put(k, sides(p, now, n, own,
                    (f, a) -> own[Math.max(0, Math.min(6, (f - 61) / 10))]));
            ((Map<String, Object>) out.computeIfAbsent("FullScore", x -> new LinkedHashMap<>())).put(k, sides(p, now, n, totals,
                    (f, a) -> totals[Math.max(0, Math.min(8, (f + a - 151) / 10))]));
            ((Map<String, Object>) out.computeIfAbsent("HalfFullSf", x -> new LinkedHashMap<>())).put(k, sides(p, now, n, halfFull, null));
        }
        out.put("TrendGoal", Store.map("handicap", trendGoal(p, now, true), "overunder", trendGoal(p, now, false)));
        out.put("AvgScore", avgScore(p, now));
        out.put("avgCompare", avgCompare(p, now));
        out.put("SameGoalHis", Store.map("handicap", sameGoal(p, now, true), "overunder", sameGoal(p, now, false)));
        Map<String, Object> injured = new LinkedHashMap<>();
        for (String team : List.of(p.home, p.away)) {
            List<Object> rows = new ArrayList<>();
            JsonArray list = st.team(true, team).getAsJsonArray("injuries");
            if (list != null) for (var i : list) {
                JsonObject o = i.getAsJsonObject();
                rows.add(Store.map("player_name", o.get("player_name").getAsString(), "player_pos", o.get("player_pos").getAsString(),
                        "reason", o.get("reason").getAsString(), "sp_remark", o.get("sp_remark").getAsString(), "sp_date",
                        Instant.ofEpochSecond(p.kickoff).atZone(ZoneId.systemDefault()).toLocalDate().minusDays(o.get("days").getAsInt()).toString()));
            }
            injured.put(team.equals(p.home) ? "home" : "away", rows);
        }
        out.put("Suspend", injured);
        List<Object> views = new ArrayList<>();
        for (var m : st.sport(p).getAsJsonArray("matches")) {
            JsonObject o = m.getAsJsonObject();
            if (o.get("id").getAsString().equals(p.id) && o.has("views")) for (var v : o.getAsJsonArray("views")) {
                views.add(Store.map("medium", v.getAsJsonObject().get("medium").getAsString(), "forecast", v.getAsJsonObject().get("forecast").getAsString()));
            }
        }
        out.put("Viewpoint", views);
        return out;
    }

    /** 历史同盘: each team's earlier finished matches in which its own handicap (or the over/under) line was the one it has
     *  now, with the result against that line from its side: 1 won (over), 2 level, 0 lost (under). */
    private Map<String, Object> sameGoal(Play p, long now, boolean handicap) {
        Map<String, Object> out = new LinkedHashMap<>();
        Odds o = Odds.of(st, p, 1, false);
        for (String team : List.of(p.home, p.away)) {
            double line = handicap ? (p.home.equals(team) ? o.line : -o.line) : o.total;
            List<Object> rows = new ArrayList<>();
            for (Play q : st.before(p, team, false)) {
                Odds oq = Odds.of(st, q, 1, false);
                boolean home = q.home.equals(team);
                if ((handicap ? (home ? oq.line : -oq.line) : oq.total) != line) continue;
                int f = q.score(now, home ? 1 : 0), a = q.score(now, home ? 0 : 1);
                double d = handicap ? f - a + line : f + a - line;
                rows.add(Store.map("league", st.leagueName(q), "match_time", String.valueOf(q.kickoff), "home_name", st.teamName(q, q.home),
                        "away_name", st.teamName(q, q.away), "home_score", String.valueOf(q.score(now, 1)), "away_score", String.valueOf(q.score(now, 0)),
                        "goal", String.valueOf(line), "goal_res", d > 0 ? 1 : d == 0 ? 2 : 0, "type", handicap ? "让分" : "总分"));
            }
            out.put(team.equals(p.home) ? "home" : "away", rows);
        }
        return out;
    }

    /** 场均对比: both teams' per-game box score over their last 10 and last 5 finished matches, one tab each. */
    private List<Object> avgCompare(Play p, long now) {
        String[] keys = {"score_count", "offensive_rebound_count", "defensive_rebound_count", "assist_count", "block_count", "steal_count",
                "turnover_count", "three_point_hit_count", "three_point_shoot_count", "shoot_hit_count", "shoot_count",
                "free_throw_hit_count", "free_throw_shoot_count"};
        List<Object> out = new ArrayList<>();
        for (int n : new int[]{10, 5}) {
            double[][] sum = new double[2][keys.length];
            int[] games = new int[2];
            for (int s = 0; s < 2; s++) {
                String team = s == 0 ? p.home : p.away;
                for (Play q : last(p, team, "full", n)) {
                    games[s]++;
                    Map<String, Object> t = teamStats(q, now, q.home.equals(team) ? 1 : 0);
                    for (int k = 0; k < keys.length; k++) sum[s][k] += ((Number) t.get(keys[k])).doubleValue();
                }
            }
            java.util.function.BiFunction<Integer, Integer, String> avg = (s, k) -> games[s] == 0 ? "0" : String.format("%.1f", sum[s][k] / games[s]);
            java.util.function.BiFunction<Integer, Integer, String> pct = (s, k) -> sum[s][k + 1] == 0 ? "0" : String.format("%.1f", 100 * sum[s][k] / sum[s][k + 1]);
            Map<String, Object> lst = new LinkedHashMap<>();
            lst.put("score_avg", Store.map("name", "得分", "home", avg.apply(0, 0), "away", avg.apply(1, 0)));
            lst.put("rebound_avg", Store.map("name", "篮板", "home", String.format("%.1f", games[0] == 0 ? 0 : (sum[0][1] + sum[0][2]) / games[0]),
                    "away", String.format("%.1f", games[1] == 0 ? 0 : (sum[1][1] + sum[1][2]) / games[1])));
            lst.put("assist_avg", Store.map("name", "助攻", "home", avg.apply(0, 3), "away", avg.apply(1, 3)));
            lst.put("block_avg", Store.map("name", "盖帽", "home", avg.apply(0, 4), "away", avg.apply(1, 4)));
            lst.put("steal_avg", Store.map("name", "抢断", "home", avg.apply(0, 5), "away", avg.apply(1, 5)));
            lst.put("turnover_avg", Store.map("name", "失误", "home", avg.apply(0, 6), "away", avg.apply(1, 6)));
            lst.put("three_point_hit", Store.map("name", "3分%", "home", pct.apply(0, 7), "away", pct.apply(1, 7)));
            lst.put("shoot_hit", Store.map("name", "投篮%", "home", pct.apply(0, 9), "away", pct.apply(1, 9)));
            lst.put("free_throw_hit", Store.map("name", "罚球%", "home", pct.apply(0, 11), "away", pct.apply(1, 11)));
            out.add(Store.map("name", "近" + n + "场", "type", String.valueOf(n), "lst", lst));
        }
        return out;
    }

    /** Each team's average points scored (get) and conceded (lose) by quarter, overtime (round5) and game (round6) over its
     *  last 5 / 10 finished matches, in its home games, away games and all: {get:{recent5:{round1:{home:{score_home,..}}}}}. */
    private Map<String, Object> avgScore(Play p, long now) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String kind : List.of("get", "lose")) {
            Map<String, Object> byN = new LinkedHashMap<>();
            for (int n : new int[]{5, 10}) {
                Map<String, Object> set = new LinkedHashMap<>();
                for (int r = 1; r <= 6; r++) {
                    Map<String, Object> round = new LinkedHashMap<>();
                    for (String team : List.of(p.home, p.away)) {
                        Map<String, Object> avg = new LinkedHashMap<>();
                        for (String w : List.of("home", "away", "full")) {
                            int sum = 0, count = 0;
                            for (Play q : last(p, team, w, n)) {
                                boolean home = q.home.equals(team);
                                count++;
                                int side = home == kind.equals("get") ? 1 : 0;
                                sum += r <= 4 ? q.quarter(now, r, side) : r == 6 ? q.score(now, side) : 0;
                            }
                            avg.put("score_" + w, count == 0 ? "0" : String.format("%.1f", sum / (double) count));
                        }
                        round.put(team.equals(p.home) ? "home" : "away", avg);
                    }
                    set.put("round" + r, round);
                }
                byN.put("recent" + n, set);
            }
            out.put(kind, byN);
        }
        return out;
    }

    /** Each team's record against the handicap (or over/under) line: all, at home, away, last six; with half-time lines too. */
    private Map<String, Object> trendGoal(Play p, long now, boolean handicap) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String team : List.of(p.home, p.away)) {
            Map<String, Object> side = new LinkedHashMap<>();
            for (String where : List.of("full", "hground", "aground", "recent_six")) {
                int[] c = new int[3], h = new int[3];
                StringBuilder trend = new StringBuilder(), trendHalf = new StringBuilder();
                int n = 0;
                for (Play q : st.before(p, team, false)) {
                    boolean home = q.home.equals(team);
                    if (where.equals("hground") && !home || where.equals("aground") && home || where.equals("recent_six") && n == 6) continue;
                    n++;
                    Odds o = Odds.of(st, q, 1, false);
                    int f = q.score(now, home ? 1 : 0), a = q.score(now, home ? 0 : 1), hf = q.half(now, home ? 1 : 0), ha = q.half(now, home ? 0 : 1);
                    double line = home ? o.line : -o.line;
                    double full = handicap ? f - a + line : f + a - o.total, half = handicap ? hf - ha + Odds.half(line) : hf + ha - Odds.half(o.total);
                    int r = full > 0 ? 0 : full == 0 ? 1 : 2, rh = half > 0 ? 0 : half == 0 ? 1 : 2;
                    c[r]++;
                    h[rh]++;
                    String[] word = handicap ? new String[]{"赢", "走", "输"} : new String[]{"大", "走", "小"};
                    trend.append(word[r]);
                    trendHalf.append(word[rh]);
                }
                side.put(where, Store.map("total_match", String.valueOf(n), "win", String.valueOf(c[0]), "draw", String.valueOf(c[1]),
                        "lose", String.valueOf(c[2]), "per_win", pct(c[0], n), "trend", trend.toString(), "total_match_half", String.valueOf(n),
                        "win_half", String.valueOf(h[0]), "draw_half", String.valueOf(h[1]), "lose_half", String.valueOf(h[2]),
                        "per_win_half", pct(h[0], n), "trend_half", trendHalf.toString()));
            }
            out.put(team.equals(p.home) ? "home" : "away", side);
        }
        return out;
    }

    /** League table of a basketball team (by full time, or by the half-time score), home/away/last six split;
     *  as in the football table, _loss is the matches lost and _lose the points against. */
    private Map<String, Object> basketTable(Play p, String team, long now, boolean half) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_rank", String.valueOf(st.rank(p, team)));
        List<Play> all = st.before(p, team, true);
        String[] names = {"total", "home", "guest", "six"};
        for (String k : names) {
            int n = 0, w = 0, l = 0, f = 0, a = 0;
            for (Play q : all) {
                boolean home = q.home.equals(team);
                if (k.equals("home") && !home || k.equals("guest") && home || k.equals("six") && n == 6) continue;
                int x = half ? q.half(now, home ? 1 : 0) : q.score(now, home ? 1 : 0), y = half ? q.half(now, home ? 0 : 1) : q.score(now, home ? 0 : 1);
                n++;
                f += x;
                a += y;
                if (x > y) w++;
                else if (x < y) l++;
            }
            m.put(k + "_match", String.valueOf(n));
            m.put(k + "_win", String.valueOf(w));
            m.put(k + "_loss", String.valueOf(l));
            m.put(k + "_get", String.valueOf(f));
            m.put(k + "_lose", String.valueOf(a));
            m.put(k + "_clean", String.valueOf(f - a));
            m.put(k + "_per_win", pct(w, n));
            if (!k.equals("six") && !k.equals("total")) m.put(k + "_rank", String.valueOf(st.rank(p, team)));
        }
        return m;
    }

    private List<Object> entries(Play p, String team, long now, boolean future) {
        List<Object> out = new ArrayList<>();
        st.plays(p.basket).stream().filter(q -> q != p && (q.home.equals(team) || q.away.equals(team)) && (future ? q.kickoff > p.kickoff : q.state(now) == -1))
                .sorted(Comparator.comparingLong(q -> future ? q.kickoff : -q.kickoff)).limit(5)
                .forEach(q -> out.add(Store.map("type", q.home.equals(team) ? "主" : "客", "match_time", String.valueOf(q.kickoff),
                        "future_time", (q.kickoff - p.kickoff) / 86400 + "天", "home_name", st.teamName(q, q.home), "away_name", st.teamName(q, q.away),
                        "league", st.leagueName(q), "home_score", future ? "" : String.valueOf(q.score(now, 1)), "away_score", future ? "" : String.valueOf(q.score(now, 0)))));
        return out;
    }

    /** Buckets of both teams' last n finished matches, all / at home / away: {home:{full,hground,aground}, away:...}.
     *  bucket(for, against) names the bucket a match falls in, or null; a null bucket function counts half/full-time results. */
    private Map<String, Object> sides(Play p, long now, int n, String[] names, java.util.function.BiFunction<Integer, Integer, String> bucket) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String team : List.of(p.home, p.away)) {
            Map<String, Object> side = new LinkedHashMap<>();
            for (String where : List.of("full", "hground", "aground")) {
                Map<String, Integer> c = new LinkedHashMap<>();
                for (String k : names) c.put(k, 0);
                int total = 0, odd = 0;
                for (Play q : last(p, team, where, n)) {
                    boolean home = q.home.equals(team);
                    total++;
                    int f = q.score(now, home ? 1 : 0), a = q.score(now, home ? 0 : 1);
                    if ((f + a) % 2 == 1) odd++;
                    String k;
                    if (bucket != null) {
                        k = bucket.apply(f, a);
                    } else {
                        int hf = q.half(now, home ? 1 : 0), ha = q.half(now, home ? 0 : 1);
                        k = (hf > ha ? "win" : hf == ha ? "draw" : "lose") + "_" + (f > a ? "win" : "lose");
                    }
                    if (k != null) c.merge(k, 1, Integer::sum);
                }
                Map<String, Object> row = Store.map("match_type", where.equals("full") ? "总" : where.equals("hground") ? "主" : "客",
                        "total_match", String.valueOf(total), "score_odd", String.valueOf(odd), "score_even", String.valueOf(total - odd));
                c.forEach((k, v) -> row.put(k, String.valueOf(v)));
                side.put(where, row);
            }
            out.put(team.equals(p.home) ? "home" : "away", side);
        }
        return out;
    }

    private Map<String, Object> standing(Play p, String team) {
        Map<String, Object> m = new LinkedHashMap<>();
        String[] names = {"total", "home", "guest"};
        int[] sides = {-1, 1, 0};
        for (int i = 0; i < 3; i++) m.put(names[i], tableRow(p, team, st.table(p, team, sides[i])));
        // last six: the same table over the newest six matches
        int[] six = new int[7];
        long now = st.now();
        List<Play> last = st.before(p, team, true);
        for (Play q : last.subList(0, Math.min(6, last.size()))) {
            boolean home = q.home.equals(team);
            int f = q.score(now, home ? 1 : 0), a = q.score(now, home ? 0 : 1);
            six[0]++;
            six[f > a ? 1 : f == a ? 2 : 3]++;
            six[4] += f;
            six[5] += a;
        }
        six[6] = six[1] * 3 + six[2];
        m.put("six", tableRow(p, team, six));
        return m;
    }

    /** A standings row as the rank tables read it: total_loss is the matches lost, total_lose the goals against;
     *  no total_name, so the app labels the row by its key (总/主/客/近). */
    private Map<String, Object> tableRow(Play p, String team, int[] r) {
        return Store.map("total_rank", String.valueOf(st.rank(p, team)), "total_match", String.valueOf(r[0]),
                "total_win", String.valueOf(r[1]), "total_draw", String.valueOf(r[2]), "total_loss", String.valueOf(r[3]),
                "total_get", String.valueOf(r[4]), "total_lose", String.valueOf(r[5]), "total_score", String.valueOf(r[6]),
                "total_per_win", pct(r[1], r[0]));
    }

    /** One finished match as the analysis rows read it, with handicap and over/under outcomes (1 win/over, 2 push, 3 loss/under);
     *  the lines are the row's home side's, the handicap outcome and isSameHA (1 when team was the row's home side) those of team, the team whose block the row stands in. */
    private Map<String, Object> record(Play p, Play q, long now, String team) {
        Odds o = Odds.of(st, q, 1, false);
        int h = q.score(now, 1), a = q.score(now, 0), hh = q.half(now, 1), ah = q.half(now, 0), side = q.home.equals(team) ? 1 : -1;
        Map<String, Object> m = Store.map("home_id", q.home, "away_id", q.away, "home_name", st.teamName(q, q.home),
                "away_name", st.teamName(q, q.away), "league_id", q.league, "league", st.leagueName(q), "match_time", String.valueOf(q.kickoff),
                "home_score", String.valueOf(h), "away_score", String.valueOf(a), "home_score_half", String.valueOf(hh),
                "away_score_half", String.valueOf(ah), "letgoal_full_goal", Odds.f(o.line), "letgoal_full_iswin", outcome(side * (h - a + o.line)),
                "letgoal_half_goal", Odds.f(Odds.half(o.line)), "letgoal_half_iswin", outcome(side * (hh - ah + Odds.half(o.line))),
                "totalscore_full_goal", Odds.f(o.total), "totalscore_full_iswin", outcome(h + a - o.total),
                "totalscore_half_goal", Odds.f(Odds.half(o.total)), "totalscore_half_iswin", outcome(hh + ah - Odds.half(o.total)),
                "isSameHA", q.home.equals(team) ? 1 : 0, "isSameLea", q.league.equals(p.league) ? 1 : 0, "type", "1");
        return m;
    }

    private static int outcome(double v) {
        return v > 0 ? 1 : v == 0 ? 2 : 3;
    }

    private List<Object> recent(Play p, String team, long now) {
        List<Object> out = new ArrayList<>();
        for (Play q : st.before(p, team, false)) out.add(record(p, q, now, team));
        return out;
    }

    /** Results of a team's last matches, e.g. "近3场 2胜1平0负". */
    private String form(Play p, String team, long now) {
        int w = 0, d = 0, l = 0;
        List<Play> last = st.before(p, team, false);
        for (Play q : last) {
            boolean home = q.home.equals(team);
            int diff = q.score(now, home ? 1 : 0) - q.score(now, home ? 0 : 1);
            if (diff > 0) w++;
            else if (diff == 0) d++;
            else l++;
        }
        return String.format("近%d场 %d胜%d平%d负", last.size(), w, d, l);
    }

    private Map<String, Object> compare(Play p, long now, int lastN) {
        return Store.map("total", Store.map("home", season(p, p.home, now, lastN, -1), "away", season(p, p.away, now, lastN, -1)),
                "same", Store.map("home", season(p, p.home, now, lastN, 1), "away", season(p, p.away, now, lastN, 0)));
    }

    private Map<String, Object> season(Play p, String team, long now, int lastN, int side) {
        int n = 0, w = 0, d = 0, l = 0, f = 0, a = 0;
        for (Play q : st.before(p, team, false)) {
            boolean home = q.home.equals(team);
            if (side == 1 && !home || side == 0 && home) continue;
            if (n == lastN) break;
            int x = q.score(now, home ? 1 : 0), y = q.score(now, home ? 0 : 1);
            n++;
            f += x;
            a += y;
            if (x > y) w++;
            else if (x == y) d++;
            else l++;
        }
        return Store.map("name", st.teamName(p, team), "match", String.valueOf(n), "in_total", String.valueOf(f), "lose_total", String.valueOf(a),
                "in_avg", n == 0 ? "0" : String.format("%.1f", f / (double) n), "lose_avg", n == 0 ? "0" : String.format("%.1f", a / (double) n),
                "per_win", rate(w, n), "per_draw", rate(d, n), "per_lose", rate(l, n));
    }

    private static String pct(int x, int n) {
        return rate(x, n) + "%";
    }

    /** A share in whole percent, without the sign (for the pages that add it), rounded half to even as the app's percent format. */
    private static String rate(int x, int n) {
        return n == 0 ? "0" : String.valueOf((int) Math.rint(x / (double) n * 100));
    }

    /** Both teams' goals for and against in 15-minute bands (football) over their last lastN finished matches,
     *  each band's share of the column's goals in whole percent (the page adds the sign). */
    private List<Object> goalTimes(Play p, long now, int lastN) {
        int[][] g = new int[6][4];
        int[] all = new int[4];
        for (int t = 0; t < 2; t++) {
            String team = t == 0 ? p.home : p.away;
            for (Play q : last(p, team, "full", lastN)) {
                int side = q.home.equals(team) ? 1 : 0;
                for (JsonArray e : q.happened(now)) {
                    if (e.get(1).getAsInt() != 1) continue;
                    int k = t * 2 + (e.get(2).getAsInt() == side ? 0 : 1);
                    g[Math.min(5, (e.get(0).getAsInt() - 1) / 15)][k]++;
                    all[k]++;
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String t = (i * 15 + 1) + "-" + (i * 15 + 15);
            out.add(Store.map("time", t, "home_goal", rate(g[i][0], all[0]), "home_lost", rate(g[i][1], all[1]),
                    "away_goal", rate(g[i][2], all[2]), "away_lost", rate(g[i][3], all[3])));
        }
        return out;
    }

    private List<Object> next(Play p, String team, long now) {
        List<Object> out = new ArrayList<>();
        st.plays(p.basket).stream().filter(q -> q != p && q.kickoff > p.kickoff && (q.home.equals(team) || q.away.equals(team)))
                .sorted(Comparator.comparingLong(q -> q.kickoff)).limit(3).forEach(q -> out.add(Store.map("league", st.leagueName(q),
                        "match_time", String.valueOf(q.kickoff), "home_name", st.teamName(q, q.home), "away_name", st.teamName(q, q.away),
                        "type", q.home.equals(team) ? "主" : "客", "apart", (q.kickoff - p.kickoff) / 86400 + "天",
                        "score", q.state(now) == -1 ? q.score(now, 1) + "-" + q.score(now, 0) : "VS")));
        return out;
    }

    private Reply teamInfo(Play p, String teamId) {
        JsonObject t = st.team(p.basket, teamId);
        if (t == null || !teamId.equals(p.home) && !teamId.equals(p.away)) return Reply.fail("球队不在该比赛中");
        JsonObject info = t.deepCopy();
        info.remove("rating");
        info.remove("updated");
        info.remove("players");
        JsonObject league = st.league(p.basket, t.get("league_id").getAsString());
        int[] r = st.table(p, teamId, -1);
        info.addProperty("league", league == null ? "" : league.get("name_cn_short").getAsString());
        info.addProperty("rank", String.valueOf(st.rank(p, teamId)));
        info.addProperty("win", r[1]);
        info.addProperty("lose", r[3]);
        return Reply.ok(info);
    }

    // ---------------------------------------------------------------- trend

    /** Finished football matches in the time window whose odds fall in the given ranges. */
    private Map<String, Object> trend(Routes.Req r) {
        long now = st.now();
        LocalDate from = r.s("start_time").isEmpty() ? today().minusDays(30) : date(r.s("start_time"));
        LocalDate to = r.s("end_time").isEmpty() ? today() : date(r.s("end_time"));
        List<Object> list = new ArrayList<>();
        int[] tally = new int[3];
        for (Play p : st.plays(r.basket()).stream().sorted(Comparator.comparingLong(q -> q.kickoff)).toList()) {
            if (p.state(now) != -1 || p.date().isBefore(from) || p.date().isAfter(to)) continue;
            // week: 1 Monday ... 7 Sunday, 0 the whole week
            if (r.i("week") > 0 && p.date().getDayOfWeek().getValue() != r.i("week")) continue;
            if (!r.s("issue_num").isEmpty() && !p.issue.equals(r.s("issue_num"))) continue;
            Odds o = Odds.of(st, p, 1, false);
            if (!in(r.s("odds_win_range"), o.home) || !in(r.s("odds_draw_range"), o.draw) || !in(r.s("odds_loss_range"), o.away)) continue;
            int h = p.score(now, 1), a = p.score(now, 0);
            if (!r.s("goal_num").isEmpty() && !r.s("goal_num").equals(String.valueOf(h + a))) continue;
            // the chart's row: 1 home win, 2 draw, 3 away win; handicap and over/under likewise 1 up, 2 level, 3 down
            int res = h > a ? 1 : h == a ? 2 : 3;
            tally[res - 1]++;
            list.add(Store.map("id", p.id, "leagueId", p.league, "leagueName", st.leagueName(p), "issueNum", p.issue,
                    "matchTime", DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(p.kickoff)),
                    "matchState", "-1", "homeId", p.home, "homeName", st.teamName(p, p.home), "awayId", p.away,
                    "awayName", st.teamName(p, p.away), "homeScore", String.valueOf(h), "awayScore", String.valueOf(a),
                    "totalGoal", h + a, "matchResult", res, "odds1", Odds.f(o.home), "odds2", Odds.f(o.draw), "odds3", Odds.f(o.away),
                    "upOdds", Odds.f(o.lineHome), "goal", Odds.f(o.line), "downOdds", Odds.f(o.lineAway),
                    "handicapResult", (int) (2 - Math.signum(h - a + o.line)), "overunderResult", (int) (2 - Math.signum(h + a - o.total))));
        }
        return Store.map("list", list, "win", tally[0], "draw", tally[1], "loss", tally[2]);
    }

    /** "1.5-2.0" style range; empty matches everything. */
    private static boolean in(String range, double v) {
        if (range == null || range.isBlank()) return true;
        try {
            String[] x = range.split("[-,~]");
            return v >= Double.parseDouble(x[0]) && (x.length < 2 || v <= Double.parseDouble(x[1]));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    // ---------------------------------------------------------------- decision lists

    private Reply decisionList(Routes.Req r, Store.Session s, Store.User u, LocalDate d) {
        if (s == null) return new Reply(2000, "会话已失效", null);
        long now = st.now();
        boolean unlocked = member(u) >= 1;
        List<Map<String, Object>> items = new ArrayList<>();
        List<Integer> companies = st.companyIds(r.f().getOrDefault("company_ids", r.s("company_id")));
        st.plays(r.basket()).stream().filter(p -> p.date().equals(d)).sorted(Comparator.comparingLong(p -> p.kickoff)).forEach(p -> {
            Map<String, Object> m = Store.map("id", p.id, "league_id", p.league, "home_id", p.home, "away_id", p.away, "issue_num", p.issue,
                    "match_time", String.valueOf(p.kickoff), "match_state", String.valueOf(p.state(now)), "lottery_type", String.valueOf(p.lottery), // a string: the feature list reads it so
                    "home_score", String.valueOf(p.score(now, 1)), "away_score", String.valueOf(p.score(now, 0)), "is_vip", unlocked ? 1 : 0);
            if (r.method().equals("getFootballWarnList")) m.put("can_look", unlocked ? 1 : 0); // the warning list's flag
            if (unlocked) {
                switch (r.method()) {
                    case "getFootballPlayValueList" -> m.put("play_value", playValue(p));
                    case "getFootballValreZaList" -> m.put("valreZaInfo", valreZa(p, companies.get(0), now));
                    case "getFootballDiscreteList" -> m.put("discrete", discreteModel(p, companies, now));
                    case "getFootballBetFaList" -> m.put("bet_fa_data", betFa(p, now));
                    case "getFootballTradeTradeList" -> m.put("trade", Store.map("Win", tradeSide(p, false, now), "LetWin", tradeSide(p, true, now)));
                    case "getFootballWarnList" -> m.put("history", warnHistory(p, now));
                    default -> m.put("feature", featureAnalysis(p, now));
                }
            }
            items.add(m);
        });
        return switch (r.method()) {
            case "getFootballWarnList" -> Reply.ok(Store.map("is_vip", unlocked ? 1 : 0, "lst", items, "total", items.size()));
            case "getFootballValreZaList", "getFootballDiscreteList" -> Reply.ok(Store.map("count", items.size(), "page", Math.max(1, r.i("page")),
                    "lagePage", (items.size() + PAGE - 1) / PAGE, "list", page(items, r.i("page"))));
            default -> Reply.ok(Store.map("count", items.size(), "list", items));
        };
    }

    private int member(Store.User u) {
        return u == null || u.vipLimit <= st.now() ? 0 : u.vip;
    }

    /** Super value: how finished matches with a like gap in team values ended (all, and in this league), and the pick that follows. */
    private Map<String, Object> playValue(Play p) {
        int hv = teamValue(p, p.home), av = teamValue(p, p.away);
        long now = st.now();
        Map<String, Object> all = new LinkedHashMap<>(), league = new LinkedHashMap<>();
        int[] best = null;
        for (String kind : List.of("diff", "ratio", "sum", "union")) {
            for (boolean same : new boolean[]{false, true}) {
                int[] c = new int[3];
                for (Play q : st.plays(p.basket)) {
                    if (q == p || q.state(now) != -1 || same && !q.league.equals(p.league)) continue;
                    int qh = teamValue(q, q.home), qa = teamValue(q, q.away);
                    boolean diff = Integer.signum(qh - qa) == Integer.signum(hv - av) && Math.abs((qh - qa) - (hv - av)) <= Math.abs(hv - av) / 2 + 2000;
                    boolean ratio = Math.abs(qh / (double) qa - hv / (double) av) <= 0.15;
                    boolean like = switch (kind) {
                        case "diff" -> diff;
                        case "ratio" -> ratio;
                        case "sum" -> Math.abs(qh + qa - hv - av) <= 4000;
                        default -> diff && ratio;
                    };
                    if (!like) continue;
                    int d = q.score(now, 1) - q.score(now, 0);
                    c[d > 0 ? 0 : d == 0 ? 1 : 2]++;
                }
                int n = c[0] + c[1] + c[2];
                (same ? league : all).put(kind, Store.map("win", c[0], "draw", c[1], "loss", c[2], "winPer", pct(c[0], n),
                        "drawPer", pct(c[1], n), "lossPer", pct(c[2], n)));
                if (kind.equals("union") && !same) best = c;
            }
        }
        // the pick: the commonest result among like matches, else the odds' favourite; its hit rate over those matches
        double[] pr = Odds.of(st, p, 1, false).implied();
        int n = best[0] + best[1] + best[2];
        double[] w = n == 0 ? pr : new double[]{best[0], best[1], best[2]};
        int first = w[0] >= w[1] && w[0] >= w[2] ? 0 : w[2] >= w[1] ? 2 : 1;
        int second = -1;
        for (int i = 0; i < 3; i++) if (i != first && (second < 0 || w[i] > w[second])) second = i;
        return Store.map("all", all, "league", league, "price", price(p, hv, av), "winRatePredict", Store.map("first", RESULT[first],
                "second", RESULT[second], "rightPer", n == 0 ? String.format("%.0f%%", pr[first] * 100) : pct(best[first], n)));
    }

    /** Value rows of the two teams: whole squad, starters, substitutes, average, in ten-thousands (the app adds the unit). */
    private List<Object> price(Play p, int hv, int av) {
        int hn = st.team(p.basket, p.home).getAsJsonArray("players").size(), an = st.team(p.basket, p.away).getAsJsonArray("players").size();
        int starters = p.basket ? 5 : 11;
        return List.of(Store.map("type", "总身价", "home", hv + "", "away", av + ""),
                Store.map("type", "首发身价", "home", hv * starters / hn + "", "away", av * starters / an + ""),
                Store.map("type", "替补身价", "home", hv - hv * starters / hn + "", "away", av - av * starters / an + ""),
                Store.map("type", "平均身价", "home", hv / hn + "", "away", av / an + ""));
    }

    /** A team's value in ten-thousands, from its rating. */
    private int teamValue(Play p, String team) {
        int r = st.rating(p, team);
        return r * r * 3;
    }

    /** Exchange (the data set's lowest-margin company): a notional pool split as the public bets, leaning to favourites. */
    private Map<String, Object> betFa(Play p, long now) {
        int exchange = 1;
        double low = 1;
        for (var c : st.data.getAsJsonArray("companies")) {
            double m = c.getAsJsonObject().get("margin").getAsDouble();
            if (m < low) {
                low = m;
                exchange = c.getAsJsonObject().get("id").getAsInt();
            }
        }
        Odds o = Odds.of(st, p, exchange), first = Odds.of(st, p, exchange, false);
        double[] pr = o.implied(), odds = {o.home, o.draw, o.away}, was = {first.home, first.draw, first.away};
        double[] lean = new double[3];
        double leanSum = 0;
        for (int i = 0; i < 3; i++) leanSum += lean[i] = Math.pow(pr[i], 1.3);
        long pool = 100_000L + (long) st.rating(p, p.home) * st.rating(p, p.away) * 40;
        String[] names = {"主胜", "平局", "客胜"};
        List<Object> volumes = new ArrayList<>(), trends = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            long vol = Math.round(pool * lean[i] / leanSum);
            long bank = Math.round(pool - vol * odds[i]);
            double volPer = vol * 100.0 / pool, winPer = pr[i] * 100;
            volumes.add(Store.map("againstType", names[i], "betFaPrice", Odds.f(odds[i]), "betFaVolume", String.valueOf(vol),
                    "betFaVolumePer", String.format("%.1f%%", volPer), "betFaWinPer", String.format("%.1f%%", winPer),
                    "betFaReturnPer", String.format("%.1f%%", 100 / (1 + low))));
            trends.add(Store.map("againstType", names[i], "bankerProfitLoss", String.valueOf(bank),
                    "profitLossPer", String.format("%.1f%%", bank * 100.0 / pool), "betFaConvert", String.format("%.1f", volPer - winPer),
                    "coldHotPer", String.format("%.1f%%", volPer - winPer), "buyTrend", odds[i] < was[i] ? "买入" : "持平",
                    "sellTrend", odds[i] > was[i] ? "卖出" : "持平"));
        }
        return Store.map("betFaData1", volumes, "betFaData2", trends);
    }

    /** Official-style 1x2 and integer-handicap 1x2: odds from the goal model, support as the public leans (to favourites). */
    private Map<String, Object> jc(Play p, long now) {
        double[][] x = jcChances(p);
        double margin = st.company(1).get("margin").getAsDouble();
        String time = String.valueOf(now);
        return Store.map("Win", jcRow(x[0], margin, time), "LetWin", jcRow(x[1], margin, time), "line", (int) x[2][0]);
    }

    /** The official odds' chances of win, draw and loss, plain and with the let line, and that line. */
    private double[][] jcChances(Play p) {
        Odds o = Odds.of(st, p, 1);
        int line = (int) Math.round(o.line);
        if (line == 0) line = o.lh >= o.la ? -1 : 1;
        double[][] g = Odds.grid(o.lh, o.la);
        double[] plain = new double[3], let = new double[3];
        for (int i = 0; i <= 10; i++) {
            for (int j = 0; j <= 10; j++) {
                plain[i > j ? 0 : i == j ? 1 : 2] += g[i][j];
                int d = i - j + line;
                let[d > 0 ? 0 : d == 0 ? 1 : 2] += g[i][j];
            }
        }
        return new double[][]{plain, let, {line}};
    }

    /** The betting support (as the official list shows it) less the chance the odds give, per outcome, in points. */
    private double[] supportDev(Play p, boolean let) {
        double[] pr = jcChances(p)[let ? 1 : 0], dev = new double[3];
        double sum = 0, all = 0;
        for (double x : pr) {
            sum += Math.pow(x, 1.3);
            all += x;
        }
        for (int i = 0; i < 3; i++) dev[i] = (Math.pow(pr[i], 1.3) / sum - pr[i] / all) * 100;
        return dev;
    }

    /**
     * Heat analysis of one market: each outcome's odds, chance, support and their gap, the most over-backed side; and
     * how finished matches whose gap lay within 3 points of this one's ended, with the pick that follows.
     */
    private Map<String, Object> tradeSide(Play p, boolean let, long now) {
        double[][] x = jcChances(p);
        double[] pr = x[let ? 1 : 0], dev = supportDev(p, let);
        double margin = st.company(1).get("margin").getAsDouble(), all = pr[0] + pr[1] + pr[2];
        String[] k = {"win", "draw", "lose"};
        Map<String, Object> devInfo = new LinkedHashMap<>(), analyze = new LinkedHashMap<>();
        int hot = dev[0] >= dev[1] && dev[0] >= dev[2] ? 0 : dev[2] >= dev[1] ? 2 : 1;
        double[] rate = new double[3];
        for (int i = 0; i < 3; i++) {
            String d = String.format("%.1f", dev[i]);
            devInfo.put(k[i], Store.map("odds", Odds.f(1 / (pr[i] * (1 + margin))), "pr", String.format("%.1f", pr[i] / all * 100),
                    "support", String.format("%.1f", pr[i] / all * 100 + dev[i]), "dev", d));
            int n = 0, hit = 0;
            for (Play q : st.plays(p.basket)) {
                if (q == p || q.state(now) != -1 || Math.abs(supportDev(q, let)[i] - dev[i]) > 3) continue;
                int g = q.score(now, 1) - q.score(now, 0) + (let ? (int) jcChances(q)[2][0] : 0);
                n++;
                if ((g > 0 ? 0 : g == 0 ? 1 : 2) == i) hit++;
            }
            rate[i] = n == 0 ? 0 : hit / (double) n;
            analyze.put(k[i], Store.map("type", RESULT[i], "dev", d, "sameDev", String.format("%.0f%%~%.0f%%", dev[i] - 3, dev[i] + 3),
                    "hitNum", hit + "/" + n, "hitPer", pct(hit, n)));
        }
        double top = Math.abs(dev[hot]);
        devInfo.put("hot", Store.map("team", hot == 1 ? "平局" : st.teamName(p, hot == 0 ? p.home : p.away), "strength", hot == 1 ? "" : pr[hot] >= pr[2 - hot] ? "(强)" : "(弱)",
                "hot", top >= 20 ? "极热" : top >= 15 ? "大热" : top >= 10 ? "小热" : ""));
        if (rate[0] + rate[1] + rate[2] > 0) analyze.put("predict", pick(rate));
        return Store.map("dev", devInfo, "analyze", analyze);
    }

    private static Map<String, Object> jcRow(double[] pr, double margin, String time) {
        double sum = 0;
        for (double x : pr) sum += Math.pow(x, 1.3);
        String[] k = {"win", "draw", "lose"};
        Map<String, Object> m = Store.map("op_time", time);
        for (int i = 0; i < 3; i++) {
            m.put(k[i], Store.map("support", Math.round(Math.pow(pr[i], 1.3) / sum * 100) + "%", "odds", Odds.f(1 / (pr[i] * (1 + margin)))));
        }
        return m;
    }

    /** Upset warning: how far the favourite's odds moved from the model and how often such favourites failed. */
    private Map<String, Object> warning(Play p) {
        Odds first = Odds.of(st, p, 1, false), now = Odds.of(st, p, 1);
        boolean homeFav = first.home <= first.away;
        double drift = homeFav ? now.home - first.home : now.away - first.away;
        long t = st.now();
        int fav = 0, failed = 0;
        for (Play q : st.plays(p.basket)) {
            if (q.state(t) != -1) continue;
            Odds o = Odds.of(st, q, 1, false);
            boolean hf = o.home <= o.away;
            fav++;
            int diff = q.score(t, 1) - q.score(t, 0);
            if (hf ? diff <= 0 : diff >= 0) failed++;
        }
        int level = drift > 0.05 ? 3 : drift > 0 ? 2 : 1;
        return Store.map("favourite", homeFav ? "home" : "away", "drift", Odds.f(drift), "level", level, "history", fav, "upsets", failed,
                "upset_rate", pct(failed, fav));
    }

    /**
     * Upset history for the warning list: strong is 1 when the home side is the favourite; each team's finished matches
     * ({@link Store#before}, never this match itself) as the favourite's result: type 1 won by 2+, 2 won by 1, 3 drawn,
     * 4 lost by 1, 5 lost by 2+; is_same "1" when that match's favourite odds lay within 0.3 of this match's.
     */
    private Map<String, Object> warnHistory(Play p, long now) {
        Odds o = Odds.of(st, p, 1, false);
        double fav = Math.min(o.home, o.away);
        Map<String, Object> out = Store.map("strong", o.home <= o.away ? 1 : 0);
        for (String side : List.of("home", "away")) {
            String team = side.equals("home") ? p.home : p.away;
            List<Object> rows = new ArrayList<>();
            for (Play q : st.before(p, team, false)) {
                Odds qo = Odds.of(st, q, 1, false);
                boolean homeFav = qo.home <= qo.away;
                rows.add(Store.map("id", q.id, "type", upset(q, homeFav, now), "is_same", Math.abs(Math.min(qo.home, qo.away) - fav) <= 0.3 ? "1" : "0"));
            }
            out.put(side, rows);
        }
        return out;
    }


    // ---------------------------------------------------------------- member analyses

    private Reply member(Routes.Req r, Store.User u, Play p, long now) {
        String m = r.method();
        boolean sup = m.equals("getFootballVipFeature") || m.equals("getFootballVipRebound") || m.equals("getFootballVipStaticPredict")
                || m.equals("getFootballVipValreZa");
        int tier = member(u);
        Map<String, Object> offer = Store.map("getFeature", 1, "Warning", 1, "PlayerValue", 1, "BetFa", 1, "Trade", 1, "GetDiscrete", 1,
                "Match", String.valueOf(st.recentMatches()));
        if (tier == 0) return new Reply(3000, "开通会员后查看", offer.get("Match"));
        if (sup && tier < 2) return new Reply(3001, "需要更高级别的会员", offer.get("Match"));
        List<Integer> companies = st.companyIds(r.s("company_ids").isEmpty() ? r.s("company_id") : r.s("company_ids"));
        Odds o = Odds.of(st, p, 1, false);
        return switch (m) {
            case "getFootballVipWhole" -> Reply.ok(offer);
            case "getFootballVipFeature" -> Reply.ok(featureAnalysis(p, now));
            case "getFootballVipJcSame" -> Reply.ok(sameOdds(p, now, r.s("oddstype")));
            case "getFootballVipWarning" -> Reply.ok(Store.map("History", Store.map("strong", o.home <= o.away ? 1 : 0,
                    "home", falseBallRows(p, p.home, now), "away", falseBallRows(p, p.away, now))));
            case "getFootballVipPlayerValue" -> Reply.ok(playValue(p));
            case "getFootballVipBetFa" -> Reply.ok(betFaIndex(p, now));
            case "getFootballVipDiscrete" -> Reply.ok(discreteModel(p, companies, now));
            case "getFootballVipValreZa" -> Reply.ok(valreZa(p, companies.get(0), now));
            case "getFootballVipDiscreteChg", "getFootballVipAvgOddsChg" -> Reply.ok(oddsPath(p, companies, now, r.i("page")));
            case "getFootballVipSameMomentList" -> Reply.ok(sameMoments(p, companies.get(0), r.i("type") - 1, now, r.i("page")));
            case "getFootballDiscreteChgList" -> Reply.ok(changes(p, companies, now));
            case "getFootballVipTrade" -> Reply.ok(jc(p, now));
            case "getFootballVipForecast" -> Reply.ok(forecast(p, companies));
            case "getFootballVipRebound" -> Reply.ok(Store.map("reboundList", List.of(rebound(p, p.home, now), rebound(p, p.away, now)),
                    "predict", reboundPredict(p, now)));
            case "getFootballVipStaticPredict" -> Reply.ok(staticPredict(p, now));
            default -> new Reply(404, "no such method " + m, null);
        };
    }

    /** Each company's forecasts, read from its odds and the goal model behind them. */
    private Map<String, Object> forecast(Play p, List<Integer> companies) {
        String[] names = {"主胜", "平局", "客胜"};
        List<Object> wdl = new ArrayList<>(), score = new ArrayList<>(), big = new ArrayList<>(), both = new ArrayList<>(), half = new ArrayList<>(), other = new ArrayList<>();
        for (int id : companies) {
            String agency = st.company(id).get("name").getAsString();
            Odds o = Odds.of(st, p, id);
            double[] pr = o.implied();
            int pick = pr[0] >= pr[1] && pr[0] >= pr[2] ? 0 : pr[2] >= pr[1] ? 2 : 1;
            wdl.add(Store.map("AgencyName", agency, "ForecasDetail", names[pick], "GraphData", triple(pr[0], pr[1], pr[2])));
            double[][] g = Odds.grid(o.lh, o.la), h = Odds.grid(o.lh / 2, o.la / 2);
            int bi = 0, bj = 0;
            double over = 0, scoreBoth = 0, odd = 0, hw = 0, hd = 0;
            for (int i = 0; i <= 10; i++) {
                for (int j = 0; j <= 10; j++) {
                    if (g[i][j] > g[bi][bj]) {
                        bi = i;
                        bj = j;
                    }
                    if (i + j > o.total) over += g[i][j];
                    if (i > 0 && j > 0) scoreBoth += g[i][j];
                    if ((i + j) % 2 == 1) odd += g[i][j];
                    if (i > j) hw += h[i][j];
                    else if (i == j) hd += h[i][j];
                }
            }
            score.add(Store.map("AgencyName", agency, "ForecasDetail", bi + ":" + bj, "homeName", st.teamName(p, p.home), "awayName", st.teamName(p, p.away)));
            big.add(Store.map("AgencyName", agency, "GraphData", Store.map("r1", Math.round(over * 100) + "", "r2", Odds.f(o.total),
                    "r3", Math.round((1 - over) * 100) + ""), "ForecasDetail", over >= 0.5 ? "大球" : "小球"));
            both.add(Store.map("AgencyName", agency, "GraphData", Store.map("r1", Math.round(scoreBoth * 100) + "", "r2", Math.round((1 - scoreBoth) * 100) + ""),
                    "ForecasDetail", scoreBoth >= 0.5 ? "是" : "否"));
            double ha = 1 - hw - hd;
            half.add(Store.map("AgencyName", agency, "GraphData", triple(hw, hd, ha), "ForecasDetail", names[hw >= hd && hw >= ha ? 0 : ha >= hd ? 2 : 1]));
            other.add(Store.map("AgencyName", agency, "GraphData", List.of("单 " + Math.round(odd * 100) + "%", "双 " + Math.round((1 - odd) * 100) + "%")));
        }
        return Store.map("WinAndDefeat", wdl, "Score", score, "BigBall", big, "CanGoal", both, "HalfWinAndDefeat", half, "OtherType", other);
    }

    private static Map<String, Object> triple(double a, double b, double c) {
        return Store.map("r1", Math.round(a * 100) + "", "r2", Math.round(b * 100) + "", "r3", Math.round(c * 100) + "");
    }

    /** Finished matches whose opening odds of the given kind were near this match's, their results and the pick they give. */
    private Map<String, Object> sameOdds(Play p, long now, String oddstype) {
        Odds o = Odds.of(st, p, 1, false);
        Function<Odds, Double> pick = "2".equals(oddstype) ? x -> x.line : x -> x.home;
        List<Object> list = new ArrayList<>();
        int[] tally = new int[3];
        for (Play q : st.plays(p.basket)) {
            if (q == p || q.state(now) != -1) continue;
            Odds x = Odds.of(st, q, 1, false), y = Odds.of(st, q, 1);
            if (Math.abs(pick.apply(x) - pick.apply(o)) > 0.5) continue;
            int diff = q.score(now, 1) - q.score(now, 0), res = diff > 0 ? 0 : diff == 0 ? 1 : 2;
            tally[res]++;
            list.add(Store.map("league", st.leagueName(q), "home_name", st.teamName(q, q.home), "away_name", st.teamName(q, q.away),
                    "home_score", String.valueOf(q.score(now, 1)), "away_score", String.valueOf(q.score(now, 0)),
                    "home_score_half", String.valueOf(q.half(now, 1)), "away_score_half", String.valueOf(q.half(now, 0)), "res", res + 1,
                    "match_time", String.valueOf(q.kickoff), "odds", List.of(Store.map("win", Odds.f(x.home), "draw", Odds.f(x.draw), "lost", Odds.f(x.away)),
                            Store.map("win", Odds.f(y.home), "draw", Odds.f(y.draw), "lost", Odds.f(y.away)))));
        }
        int n = list.size();
        Map<String, Object> m = Store.map("total", n, "win", tally[0], "draw", tally[1], "lose", tally[2], "lst", list);
        if (n > 0) {
            Map<String, Object> best = pick(new double[]{tally[0], tally[1], tally[2]});
            int top = Math.max(tally[0], Math.max(tally[1], tally[2]));
            m.put("recommend", List.of(best.get("first")));
            m.put("recommend_r", pct(top, n));
        }
        return m;
    }

    /**
     * The spread of the companies' odds from opening to now: one series per outcome, each point with the averages and spreads
     * behind it, the opening ones beside them, and its time.
     */
    private Map<String, Object> changes(Play p, List<Integer> companies, long now) {
        String[][] a = spread(p, companies, false), b = spread(p, companies, true);
        long[] t = oddsTimes(p, now);
        String[] keys = {"homeWinDiscrete", "drawDiscrete", "awayWinDiscrete"};
        Map<String, Object> series = new LinkedHashMap<>();
        for (int i = 0; i < 3; i++) {
            List<Object> points = new ArrayList<>();
            for (int k = 0; k < 2; k++) {
                String[][] x = k == 0 ? a : b;
                points.add(Store.map("discrete", x[1][i], "subData", Store.map("homeWinAvg", x[0][0], "drawAvg", x[0][1], "awayWinAvg", x[0][2],
                        "homeWinDiscrete", x[1][0], "drawDiscrete", x[1][1], "awayWinDiscrete", x[1][2],
                        "firstAvgHomeWin", a[0][0], "firstAvgDraw", a[0][1], "firstAvgAwayWin", a[0][2],
                        "firstHomeWinDiscrete", a[1][0], "firstDrawDiscrete", a[1][1], "firstAwayWinDiscrete", a[1][2], "opTime", clock(t[k]))));
            }
            series.put(keys[i], points);
        }
        return Store.map("xAxis", List.of("初盘", "即时"), "list", series);
    }

    private static final String[] RESULT = {"胜", "平", "负"};

    /** Win, draw and loss of a team over matches (for the team's side), with goals for and against. */
    private int[] tally(List<Play> matches, String team, long now) {
        int[] t = new int[6]; // num, win, draw, loss, goal, concede
        for (Play q : matches) {
            boolean home = q.home.equals(team);
            int f = q.score(now, home ? 1 : 0), a = q.score(now, home ? 0 : 1);
            t[0]++;
            t[f > a ? 1 : f == a ? 2 : 3]++;
            t[4] += f;
            t[5] += a;
        }
        return t;
    }

    private static Map<String, Object> num(int[] t) {
        return Store.map("num", t[0], "win", t[1], "draw", t[2], "loss", t[3], "goal", t[4], "concede", t[5]);
    }

    private static Map<String, Object> his(String title, int[] t) {
        return Store.map("title", title, "num", Store.map("win", t[1], "draw", t[2], "loss", t[3]),
                "per", Store.map("win_per", rate(t[1], t[0]), "draw_per", rate(t[2], t[0]), "loss_per", rate(t[3], t[0])));
    }

    /** The two likeliest results (胜/平/负 for the home side) and how often the favourite won finished matches. */
    private Map<String, Object> pick(double[] w) {
        int first = w[0] >= w[1] && w[0] >= w[2] ? 0 : w[2] >= w[1] ? 2 : 1, second = -1;
        for (int i = 0; i < 3; i++) if (i != first && (second < 0 || w[i] > w[second])) second = i;
        return Store.map("first", RESULT[first], "second", RESULT[second]);
    }

    private String favouriteHitRate(Play p, long now) {
        int n = 0, hit = 0;
        for (Play q : st.plays(p.basket)) {
            if (q.state(now) != -1) continue;
            double[] pr = Odds.of(st, q, 1, false).implied();
            int fav = pr[0] >= pr[1] && pr[0] >= pr[2] ? 0 : pr[2] >= pr[1] ? 2 : 1;
            int d = q.score(now, 1) - q.score(now, 0);
            n++;
            if ((d > 0 ? 0 : d == 0 ? 1 : 2) == fav) hit++;
        }
        return rate(hit, n);
    }

    /** Match features: head-to-head and recent form of both sides, like-odds history and the pick that follows. */
    private Map<String, Object> featureAnalysis(Play p, long now) {
        List<Play> cross = st.before(p, p.home, false).stream().filter(q -> q.home.equals(p.away) || q.away.equals(p.away)).toList();
        List<Play> home = st.before(p, p.home, false), away = st.before(p, p.away, false);
        int[] h2h = tally(cross.subList(0, Math.min(6, cross.size())), p.home, now);
        Odds o = Odds.of(st, p, 1, false);
        List<Play> likeOdds = new ArrayList<>(), likeLine = new ArrayList<>();
        for (Play q : st.plays(p.basket)) {
            if (q == p || q.state(now) != -1) continue;
            Odds x = Odds.of(st, q, 1, false);
            if (Math.abs(x.home - o.home) <= 0.2) likeOdds.add(q);
            if (Math.abs(x.line - o.line) < 0.01) likeLine.add(q);
        }
        int[] odds = new int[6], line = new int[6];
        for (Play q : likeOdds) odds = add(odds, tally(List.of(q), q.home, now));
        for (Play q : likeLine) line = add(line, tally(List.of(q), q.home, now));
        int[] homeAtHome = tally(home.stream().filter(q -> q.home.equals(p.home)).limit(10).toList(), p.home, now);
        Map<String, Object> predict = pick(new double[]{odds[1] + h2h[1], odds[2] + h2h[2], odds[3] + h2h[3]});
        predict.put("right_per", favouriteHitRate(p, now) + "%");
        return Store.map("base_info", Store.map("near6_cross_result", Store.map("num", h2h[0], "win", h2h[1], "draw", h2h[2], "loss", h2h[3]),
                        "near10_home_result", num(tally(home.subList(0, Math.min(10, home.size())), p.home, now)),
                        "near10_home_home_result", num(homeAtHome),
                        "near10_away_result", num(tally(away.subList(0, Math.min(10, away.size())), p.away, now)),
                        "near10_away_away_result", num(tally(away.stream().filter(q -> q.away.equals(p.away)).limit(10).toList(), p.away, now))),
                "adv_info", Store.map("cross_his_result", his("交锋往绩", h2h), "europe_odds", Store.map("first_homewin", Odds.f(o.home),
                                "first_draw", Odds.f(o.draw), "first_awaywin", Odds.f(o.away)),
                        "europe_odds_his_result", his("同初赔往绩", odds), "handicap_his_result", his("同盘口往绩", line),
                        "home_away_his_result", his("主场往绩", homeAtHome)),
                "predict", predict);
    }

    private static int[] add(int[] a, int[] b) {
        int[] c = a.clone();
        for (int i = 0; i < c.length; i++) c[i] += b[i];
        return c;
    }

    /** Static prediction: both sides' table, three models (rating, goals, last six) and the odds' split. */
    private Map<String, Object> staticPredict(Play p, long now) {
        int[] th = st.table(p, p.home, -1), ta = st.table(p, p.away, -1);
        int rh = st.rating(p, p.home), ra = st.rating(p, p.away);
        int[] fh = tally(st.before(p, p.home, false).stream().limit(6).toList(), p.home, now);
        int[] fa = tally(st.before(p, p.away, false).stream().limit(6).toList(), p.away, now);
        double gh = th[0] == 0 ? 0 : (th[4] - th[5]) / (double) th[0], ga = ta[0] == 0 ? 0 : (ta[4] - ta[5]) / (double) ta[0];
        int six = fh[1] * 3 + fh[2] - fa[1] * 3 - fa[2];
        Odds o = Odds.of(st, p, 1);
        Map<String, Object> split = split(o.implied());
        return Store.map("baseInfo", Store.map("home", Store.map("score", String.valueOf(th[6]), "rank", String.valueOf(st.rank(p, p.home)), "content", form(p, p.home, now)),
                        "away", Store.map("score", String.valueOf(ta[6]), "rank", String.valueOf(st.rank(p, p.away)), "content", form(p, p.away, now))),
                "eloPredict", model(rh - ra, 3, "评分 " + rh + " : " + ra),
                "goalPerPredict", model(gh - ga, 0.3, String.format("场均净胜球 %.1f : %.1f", gh, ga)),
                "sixPredict", model(six, 3, String.format("近6场积分 %d : %d", fh[1] * 3 + fh[2], fa[1] * 3 + fa[2])),
                "predict", split, "europeOdds", Store.map("win", Odds.f(o.home), "draw", Odds.f(o.draw), "loss", Odds.f(o.away)),
                "rightPer", favouriteHitRate(p, now));
    }

    /** A model's pick from a home-minus-away edge: a clear edge picks that side, else the side and the draw. */
    private static Map<String, Object> model(double edge, double clear, String content) {
        String first = edge > 0 ? "胜" : edge < 0 ? "负" : "平";
        String second = Math.abs(edge) >= clear ? "" : edge == 0 ? "" : "平";
        return Store.map("predict", Store.map("first", first, "second", second), "content", content);
    }

    /** A team's results, newest first: 0 win, 1 draw, 2 loss. */
    private List<Integer> results(Play p, String team, long now) {
        List<Integer> out = new ArrayList<>();
        for (int[] t : st.before(p, team, false).stream().map(q -> tally(List.of(q), team, now)).toList()) out.add(t[1] == 1 ? 0 : t[2] == 1 ? 1 : 2);
        return out;
    }

    /** How often a run of at least k like results (kind) ended in another result, over the given teams' histories: [runs, rebounds]. */
    private int[] reboundsAfter(Play p, List<String> teams, int kind, int k, long now) {
        int[] c = new int[2];
        for (String team : teams) {
            List<Integer> r = results(p, team, now);
            for (int i = 0; i + k < r.size(); i++) { // r[i] follows the k results r[i+1..i+k]
                boolean run = true;
                for (int j = 1; j <= k; j++) run &= r.get(i + j) == kind;
                if (!run) continue;
                c[0]++;
                if (r.get(i) != kind) c[1]++;
            }
        }
        return c;
    }

    /** Extreme rebound: the team's current run and how such runs ended, for all teams, this team, and its recent trend. */
    private Map<String, Object> rebound(Play p, String team, long now) {
        List<Integer> r = results(p, team, now);
        int kind = r.isEmpty() ? 1 : r.get(0), k = 0;
        while (k < r.size() && r.get(k) == kind) k++;
        List<String> all = new ArrayList<>();
        for (var t : st.teams(p.basket)) all.add(t.getAsJsonObject().get("id").getAsString());
        int[] anyTeam = reboundsAfter(p, all, kind, Math.max(k, 1), now), same = reboundsAfter(p, List.of(team), kind, Math.max(k, 1), now);
        int changes = 0, n = Math.min(10, r.size());
        for (int i = 0; i + 1 < n; i++) if (!r.get(i).equals(r.get(i + 1))) changes++;
        String[] runName = {"连胜", "连平", "连败"};
        Map<String, Object> next = pick(new double[]{kind == 0 ? 0 : 1, kind == 1 ? 0 : 1, kind == 2 ? 0 : 1});
        return Store.map("teamId", team, "teamStr", st.teamName(p, team),
                "rebound", Store.map("reboundNum", String.valueOf(same[1]), "reboundTips", runName[kind] + k + "场", "color", kind == 2 ? "#F34B4A" : "#1F6FB2"),
                "sameMatch", Store.map("reboundPer", anyTeam[0] == 0 ? "-" : rate(anyTeam[1], anyTeam[0]),
                        "recordTips", anyTeam[0] + "次中" + anyTeam[1] + "次反弹", "predict", next),
                "sameTeam", Store.map("reboundPer", same[0] == 0 ? "-" : rate(same[1], same[0]),
                        "recordTips", same[0] + "次中" + same[1] + "次反弹", "predict", next),
                "trend", Store.map("reboundPer", n < 2 ? "-" : rate(changes, n - 1), "recordTips", "近" + n + "场变化" + changes + "次",
                        "predict", next));
    }

    /** Win, draw and loss chances in percent, each with its rank among the three (1 = likeliest). */
    private static Map<String, Object> split(double[] pr) {
        Map<String, Object> split = new LinkedHashMap<>();
        String[] keys = {"win", "draw", "loss"};
        for (int i = 0; i < 3; i++) {
            int rank = 1;
            for (int j = 0; j < 3; j++) if (pr[j] > pr[i]) rank++;
            split.put(keys[i], Store.map("per", String.valueOf(Math.round(pr[i] * 100)), "rank", String.valueOf(rank)));
        }
        return split;
    }

    private Map<String, Object> reboundPredict(Play p, long now) {
        Odds o = Odds.of(st, p, 1);
        Map<String, Object> split = split(o.implied());
        double[][] g = Odds.grid(o.lh, o.la);
        double cover = 0, over = 0;
        for (int i = 0; i <= 10; i++) {
            for (int j = 0; j <= 10; j++) {
                if (i - j + o.line > 0) cover += g[i][j];
                if (i + j > o.total) over += g[i][j];
            }
        }
        double m = 1 + st.company(1).get("margin").getAsDouble();
        return Store.map("europeOdds", Store.map("win", Odds.f(o.home), "draw", Odds.f(o.draw), "loss", Odds.f(o.away)),
                "handicapOdds", Store.map("win", Odds.f(1 / (cover * m)), "draw", Odds.f(o.line), "loss", Odds.f(1 / ((1 - cover) * m))),
                "overOdds", Store.map("win", Odds.f(1 / (over * m)), "draw", Odds.f(o.total), "loss", Odds.f(1 / ((1 - over) * m))),
                "predict", split, "rightPer", favouriteHitRate(p, now), "titleStr", "极限反弹预测");
    }

    /** A finished match typed by the favourite's result: 1 won by 2+, 2 won by 1, 3 drawn, 4 lost by 1, 5 lost by 2+. */
    private static String upset(Play q, boolean homeFav, long now) {
        int d = (q.score(now, 1) - q.score(now, 0)) * (homeFav ? 1 : -1);
        return d >= 2 ? "1" : d == 1 ? "2" : d == 0 ? "3" : d == -1 ? "4" : "5";
    }

    /** A team's past matches, each typed by how the favourite fared, as {@link #upset} types them for the warning list. */
    private List<Object> falseBallRows(Play p, String team, long now) {
        List<Object> rows = new ArrayList<>();
        for (Play q : st.before(p, team, false)) {
            Odds a = Odds.of(st, q, 1, false), b = Odds.of(st, q, 1);
            String type = upset(q, a.home <= a.away, now);
            rows.add(Store.map("match_time", String.valueOf(q.kickoff), "league", q.league, "home_id", q.home, "away_id", q.away,
                    "home_score", String.valueOf(q.score(now, 1)), "away_score", String.valueOf(q.score(now, 0)),
                    "home_score_half", String.valueOf(q.half(now, 1)), "away_score_half", String.valueOf(q.half(now, 0)),
                    "remarks", "", "type", type, "is_same", q.league.equals(p.league) ? "1" : "0",
                    "first_home", Odds.f(a.home), "first_goal", Odds.f(a.line), "first_away", Odds.f(a.away),
                    "home", Odds.f(b.home), "goal", Odds.f(b.line), "away", Odds.f(b.away),
                    "first_homewin", Odds.f(a.home), "first_draw", Odds.f(a.draw), "first_awaywin", Odds.f(a.away),
                    "homewin", Odds.f(b.home), "draw", Odds.f(b.draw), "awaywin", Odds.f(b.away)));
        }
        return rows;
    }

    /** Mean and spread (standard deviation over the mean) of the companies' odds, at the opening (current false) or now. */
    private String[][] spread(Play p, List<Integer> companies, boolean current) {
        double[] sum = new double[3], sq = new double[3];
        for (int id : companies) {
            Odds o = Odds.of(st, p, id, current);
            double[] v = {o.home, o.draw, o.away};
            for (int i = 0; i < 3; i++) {
                sum[i] += v[i];
                sq[i] += v[i] * v[i];
            }
        }
        String[][] out = new String[2][3];
        int n = Math.max(1, companies.size());
        for (int i = 0; i < 3; i++) {
            double mean = sum[i] / n;
            out[0][i] = Odds.f(mean);
            out[1][i] = String.format("%.3f", mean == 0 ? 0 : Math.sqrt(Math.max(0, sq[i] / n - mean * mean)) / mean);
        }
        return out;
    }

    /** Discrete model: opening and current averages and spreads of the chosen companies, and their path from opening to now. */
    private Map<String, Object> discreteModel(Play p, List<Integer> companies, long now) {
        String[][] a = spread(p, companies, false), b = spread(p, companies, true);
        return Store.map("matchId", p.id, "companyId", companies.stream().map(String::valueOf).reduce((x, y) -> x + "," + y).orElse(""),
                "firstAvgHomeWin", a[0][0], "firstAvgDraw", a[0][1], "firstAvgAwayWin", a[0][2],
                "avgHomeWin", b[0][0], "avgDraw", b[0][1], "avgAwayWin", b[0][2],
                "firstHomeWinDiscrete", a[1][0], "firstDrawDiscrete", a[1][1], "firsAwayWinDiscrete", a[1][2],
                "homeWinDiscrete", b[1][0], "drawDiscrete", b[1][1], "awayWinDiscrete", b[1][2],
                "chgList", changes(p, companies, now), "predict", discretePredict(p, companies, now));
    }

    /**
     * Discrete analysis: how finished matches ended whose spreads (of the same companies) were like this match's, by six
     * measures: change from the opening, mean now, absolute change, opening, now, and opening and now together.
     */
    private Map<String, Object> discretePredict(Play p, List<Integer> companies, long now) {
        double[][] x = spreads(p, companies);
        String[] keys = {"first_discrete_count", "discrete_count", "amplitude_count", "mean_count", "variable_count", "assoc_count"};
        int[][] t = new int[6][3];
        for (Play q : st.plays(p.basket)) {
            if (q == p || q.state(now) != -1) continue;
            double[][] y = spreads(q, companies);
            double[] gap = new double[6];
            for (int i = 0; i < 3; i++) {
                gap[0] = Math.max(gap[0], Math.abs((x[1][i] - x[0][i]) - (y[1][i] - y[0][i])));
                gap[1] += (x[1][i] - y[1][i]) / 3;
                gap[2] += Math.abs(x[1][i] - x[0][i]) - Math.abs(y[1][i] - y[0][i]);
                gap[3] = Math.max(gap[3], Math.abs(x[0][i] - y[0][i]));
                gap[4] = Math.max(gap[4], Math.abs(x[1][i] - y[1][i]));
            }
            gap[1] = Math.abs(gap[1]);
            gap[2] = Math.abs(gap[2]);
            gap[5] = Math.max(gap[3], gap[4]);
            int d = q.score(now, 1) - q.score(now, 0), r = d > 0 ? 0 : d == 0 ? 1 : 2;
            for (int k = 0; k < 6; k++) if (gap[k] <= (k == 0 || k == 2 ? 0.005 : 0.01)) t[k][r]++;
        }
        double[] all = new double[3];
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k < 6; k++) {
            int n = t[k][0] + t[k][1] + t[k][2];
            for (int i = 0; i < 3; i++) all[i] += t[k][i];
            out.put(keys[k], Store.map("win", t[k][0], "draw", t[k][1], "loss", t[k][2], "win_per", pct(t[k][0], n), "draw_per", pct(t[k][1], n),
                    "loss_per", pct(t[k][2], n)));
        }
        out.putAll(pick(all));
        out.put("is_right", favouriteHitRate(p, now) + "%");
        return out;
    }

    /** The spreads of the companies' odds for win, draw and loss: at the opening, then now. */
    private double[][] spreads(Play p, List<Integer> companies) {
        double[][] out = new double[2][3];
        for (int c = 0; c < 2; c++) {
            String[] s = spread(p, companies, c == 1)[1];
            for (int i = 0; i < 3; i++) out[c][i] = Double.parseDouble(s[i]);
        }
        return out;
    }

    /** Exchange index: the all-company average with its win and return rates, the exchange's volumes, and each company's odds beside it. */
    private Map<String, Object> betFaIndex(Play p, long now) {
        String[] names = {"主队", "和局", "客队"};
        List<Integer> all = new ArrayList<>();
        for (var c : st.data.getAsJsonArray("companies")) all.add(c.getAsJsonObject().get("id").getAsInt());
        String[][] avg = spread(p, all, true);
        double ret = 0;
        for (int i = 0; i < 3; i++) ret += 1 / Double.parseDouble(avg[0][i]);
        List<Object> hundred = new ArrayList<>(), europe = new ArrayList<>(), volumes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            hundred.add(Store.map("againstType", names[i], "hundredIndex", avg[0][i],
                    "hundredWinPer", String.format("%.2f%%", 100 / Double.parseDouble(avg[0][i]) / ret), "hundredReturnPer", String.format("%.2f%%", 100 / ret)));
        }
        Map<String, Object> fa = betFa(p, now);
        String[] keys = {"homewin", "draw", "awaywin"};
        List<Map<String, Object>> d1 = (List<Map<String, Object>>) (List<?>) fa.get("betFaData1");
        for (int i = 0; i < 3; i++) volumes.add(Store.map("againstType", names[i], "betFaVolume", d1.get(i).get("betFaVolume"), keys[i], d1.get(i).get("betFaPrice")));
        europe.add(Store.map("nameCn", "百家平均", "homewin", avg[0][0], "draw", avg[0][1], "awaywin", avg[0][2]));
        for (int id : all) {
            Odds o = Odds.of(st, p, id);
            europe.add(Store.map("nameCn", st.company(id).get("name").getAsString(), "homewin", Odds.f(o.home), "draw", Odds.f(o.draw), "awaywin", Odds.f(o.away)));
        }
        return Store.map("hundredAvg", hundred, "betFa", fa, "bankerProfitAndLoss", Store.map("betFa", volumes, "europeOdds", europe));
    }

    /** When a match's odds opened (a day before kick-off) and when they were read last (now, or kick-off once started). */
    private static long[] oddsTimes(Play p, long now) {
        return new long[]{p.kickoff - 86400, Math.min(now, p.kickoff)};
    }

    /** The chosen companies' average and spread, at the opening and now, newest first, as one page. */
    private Map<String, Object> oddsPath(Play p, List<Integer> companies, long now, int page) {
        long[] t = oddsTimes(p, now);
        List<Object> list = new ArrayList<>();
        if (page <= 1) {
            for (int i = 1; i >= 0; i--) {
                String[][] x = spread(p, companies, i == 1);
                list.add(Store.map("homeWinAvg", x[0][0], "drawAvg", x[0][1], "awayWinAvg", x[0][2], "homeWinDiscrete", x[1][0],
                        "drawDiscrete", x[1][1], "awayWinDiscrete", x[1][2], "opTime", clock(t[i])));
            }
        }
        return Store.map("count", "2", "page", String.valueOf(Math.max(1, page)), "list", list);
    }

    /** The results of one company's like-odds matches in a scope (0 all, 1 first-class leagues, 2 this league) at the opening and now, newest first, as one page. */
    private Map<String, Object> sameMoments(Play p, int company, int scope, long now, int page) {
        long[] t = oddsTimes(p, now);
        List<Object> data = new ArrayList<>();
        for (int i = 1; i >= 0 && page <= 1; i--) {
            Map<String, Object> row = counts(split(p, likeOdds(p, company, i == 1, now), scope, now));
            row.put("opTime", clock(t[i]));
            data.add(row);
        }
        return Store.map("data", data);
    }

    private static String clock(long t) {
        return DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(t));
    }

    /** Finished matches whose odds from this company (opening, or now) lay near this match's: home and away within a fifth. */
    private List<Play> likeOdds(Play p, int company, boolean current, long now) {
        Odds o = Odds.of(st, p, company, current);
        List<Play> out = new ArrayList<>();
        for (Play q : st.plays(p.basket)) {
            if (q == p || q.state(now) != -1) continue;
            Odds x = Odds.of(st, q, company, current);
            if (Math.abs(x.home - o.home) <= o.home / 5 && Math.abs(x.away - o.away) <= o.away / 5) out.add(q);
        }
        return out;
    }

    /** Home wins, draws and home losses of the matches in a scope: 0 all, 1 the first-class leagues, 2 this match's league. */
    private int[] split(Play p, List<Play> like, int scope, long now) {
        int[] c = new int[3];
        for (Play q : like) {
            JsonObject l = st.league(q.basket, q.league);
            if (scope == 1 && (l == null || l.get("is_super").getAsInt() != 1) || scope == 2 && !q.league.equals(p.league)) continue;
            int d = q.score(now, 1) - q.score(now, 0);
            c[d > 0 ? 0 : d == 0 ? 1 : 2]++;
        }
        return c;
    }

    private static Map<String, Object> counts(int[] c) {
        int n = c[0] + c[1] + c[2];
        return Store.map("homeWin", c[0] + "", "draw", c[1] + "", "awayWin", c[2] + "", "homeWinPer", pct(c[0], n), "drawPer", pct(c[1], n),
                "awayWinPer", pct(c[2], n));
    }

    /** One block of the same-odds guide: this match's odds (with the rates they imply) and the like-odds matches' results in each scope. */
    private Map<String, Object> oddsGroup(Play p, Odds o, List<Play> like, long now) {
        Map<String, Object> g = Store.map("odds", null);
        if (o != null) {
            double[] pr = o.implied();
            g.put("odds", Store.map("homeWin", Odds.f(o.home), "draw", Odds.f(o.draw), "awayWin", Odds.f(o.away), "homeWinPer", Math.round(pr[0] * 100) + "%",
                    "drawPer", Math.round(pr[1] * 100) + "%", "awayWinPer", Math.round(pr[2] * 100) + "%"));
        }
        String[] keys = {"total", "five", "same"};
        for (int i = 0; i < 3; i++) g.put(keys[i], counts(split(p, like, i, now)));
        return g;
    }

    /** Same-odds guide of one company: the like-odds matches at the opening and now, both together, and their rates at each moment;
     *  each point's sub-data carries the opening odds, which the marker shows as 初始. */
    private Map<String, Object> valreZa(Play p, int company, long now) {
        long[] t = oddsTimes(p, now);
        List<Map<String, Object>> at = new ArrayList<>();
        List<Play> both = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            List<Play> like = likeOdds(p, company, i == 1, now);
            for (Play q : like) if (!both.contains(q)) both.add(q);
            at.add(oddsGroup(p, Odds.of(st, p, company, i == 1), like, now));
        }
        Map<String, Object> moment = new LinkedHashMap<>(at.get(1));
        moment.put("odds", at.get(0).get("odds"));
        List<Map<String, Object>> subs = List.of(at.get(0), moment);
        Map<String, Object> axis = new LinkedHashMap<>();
        String[] sides = {"win", "draw", "loss"}, rates = {"homeWinPer", "drawPer", "awayWinPer"};
        for (String k : List.of("total", "five", "same")) {
            Map<String, Object> series = new LinkedHashMap<>();
            for (int j = 0; j < 3; j++) {
                List<Object> points = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    String rate = (String) ((Map<String, Object>) at.get(i).get(k)).get(rates[j]);
                    points.add(Store.map("point", rate.replace("%", ""), "opTime", clock(t[i]), "subData", subs.get(i)));
                }
                series.put(sides[j], points);
            }
            axis.put(k, series);
        }
        return Store.map("matchId", p.id, "companyId", String.valueOf(company), "sameInfo", Store.map("firstOdds", at.get(0), "momentOdds", at.get(1)),
                "sumSame", oddsGroup(p, null, both, now), "sameAxisList", Store.map("xAvis", List.of("初盘", "即时"), "yAvis", axis));
    }
}
