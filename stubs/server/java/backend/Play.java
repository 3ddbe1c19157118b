package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the score feed behind the app's server: one match of the data set and where it
 * stands now. A match's kick-off is its day (relative to the day the server started) and time, or
 * "ago" minutes before the start; state, score, cards and events follow from the server clock
 * ({@link Store#now()}), so a match in play advances as time (or a test's {@link Backend#advance})
 * goes by.
 */
final class Play {
    final boolean basket;
    final String id, league, home, away, issue;
    final int lottery;
    final long kickoff; // epoch seconds
    final JsonArray events; // football: [minute, kind, 1 home / 0 away, player index]
    final JsonArray quarters; // basketball: [[home, away] x 4] at full time

    Play(boolean basket, JsonObject m, LocalDate day0, long startSeconds) {
        this.basket = basket;
        id = m.get("id").getAsString();
        league = m.get("league_id").getAsString();
        home = m.get("home_id").getAsString();
        away = m.get("away_id").getAsString();
        issue = m.get("issue_num").getAsString();
        lottery = m.get("lottery_type").getAsInt();
        if (m.has("ago")) {
            kickoff = startSeconds - m.get("ago").getAsInt() * 60L;
        } else {
            kickoff = day0.plusDays(m.get("day").getAsInt()).atTime(LocalTime.parse(m.get("time").getAsString()))
                    .atZone(ZoneId.systemDefault()).toEpochSecond();
        }
        events = m.has("events") ? m.getAsJsonArray("events") : new JsonArray();
        quarters = m.has("quarters") ? m.getAsJsonArray("quarters") : new JsonArray();
    }

    LocalDate date() {
        return java.time.Instant.ofEpochSecond(kickoff).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Real minutes since kick-off. */
    long elapsed(long now) {
        return Math.floorDiv(now - kickoff, 60);
    }

    /** Football: 0 not started, 1 first half, 2 half-time, 3 second half, -1 over.
     *  Basketball: 0, 1..4 quarters (15 real minutes each), 50 half-time after the second, -1. */
    int state(long now) {
        long e = elapsed(now);
        if (e < 0) return 0;
        if (basket) {
            if (e < 30) return (int) (e / 15) + 1;
            if (e < 45) return 50;
            if (e < 75) return (int) ((e - 45) / 15) + 3;
            return -1;
        }
        if (e < 45) return 1;
        if (e < 60) return 2;
        if (e < 105) return 3;
        return -1;
    }

    /** Football match minute reached (0..90). */
    int minute(long now) {
        long e = elapsed(now);
        if (e < 0) return -1;
        if (e < 45) return (int) e;
        if (e < 60) return 45;
        return (int) Math.min(90, e - 15);
    }

    long secondHalfStart() {
        return kickoff + 60 * 60;
    }

    /** Events that have happened by now, in order. */
    List<JsonArray> happened(long now) {
        int min = minute(now);
        List<JsonArray> out = new ArrayList<>();
        for (var e : events) {
            JsonArray a = e.getAsJsonArray();
            if (a.get(0).getAsInt() <= min) out.add(a);
        }
        return out;
    }

    /** Count of events of a kind for a side (1 home, 0 away) up to a minute. */
    int count(long now, int kind, int side, int upTo) {
        int n = 0;
        for (JsonArray a : happened(now)) {
            if (a.get(1).getAsInt() == kind && a.get(2).getAsInt() == side && a.get(0).getAsInt() <= upTo) n++;
        }
        return n;
    }

    /** Basketball: points of one side in one quarter (1..4) by now; a running quarter counts pro rata. */
    int quarter(long now, int q, int side) {
        int full = quarters.get(q - 1).getAsJsonArray().get(side == 1 ? 0 : 1).getAsInt();
        long e = elapsed(now);
        long start = begin(q);
        if (e < start) return 0;
        if (e >= start + 15) return full;
        return (int) (full * (e - start) / 15);
    }

    /** Basketball: real minutes from kick-off to the start of quarter q (1..4). */
    static long begin(int q) {
        return q <= 2 ? (q - 1) * 15L : 45 + (q - 3) * 15L;
    }

    /** Basketball remaining time in the running quarter, "mm:ss" of 12 minutes. */
    String remain(long now) {
        int s = state(now);
        return s < 1 || s > 4 ? "00:00" : remain(now, s);
    }

    /** Basketball remaining time in quarter q at an instant within it, "mm:ss" of 12 minutes. */
    String remain(long now, int q) {
        long inQ = (now - kickoff) - begin(q) * 60; // 0..900 real seconds -> 720 game seconds
        long left = Math.max(0, 720 - inQ * 720 / 900);
        return String.format("%02d:%02d", left / 60, left % 60);
    }

    /** Basketball: quarter q's text live by now, oldest first: a row for each minute in which a side scored, with its points. */
    List<Map<String, Object>> textlive(Store st, int q, long now) {
        List<Map<String, Object>> out = new ArrayList<>();
        long t0 = kickoff + begin(q) * 60;
        int[] run = {score(t0, 0), score(t0, 1)}; // away, home
        for (long at = t0 + 60; at <= Math.min(now, t0 + 15 * 60); at += 60) {
            for (int side = 1; side >= 0; side--) {
                int v = quarter(at, q, side) - quarter(at - 60, q, side);
                if (v != 0) out.add(textRow(st, q, side, v, at, run));
            }
        }
        return out;
    }

    /** A text-live row (the app's LiveMatchScoreItemBean): the points a side scored in quarter q by the instant at, added to the
     *  running score run (away, home). */
    private Map<String, Object> textRow(Store st, int q, int side, int points, long at, int[] run) {
        run[side] += points;
        return Store.map("schedule_id", Integer.parseInt(id), "change_type", 1, "match_state", String.valueOf(q),
                "remain_time", remain(Math.min(at, kickoff + (begin(q) + 15) * 60), q), "kind", side == 1 ? "1" : "2", "if_home", side,
                "score", run[1] + "-" + run[0], "content", st.teamName(this, side == 1 ? home : away) + " 得" + points + "分");
    }

    int score(long now, int side) {
        if (basket) {
            int t = 0;
            for (int q = 1; q <= 4; q++) t += quarter(now, q, side);
            return t;
        }
        return count(now, 1, side, 90);
    }

    int half(long now, int side) {
        return basket ? quarter(now, 1, side) + quarter(now, 2, side) : count(now, 1, side, 45);
    }

    /** What changed between two instants, as pushes for the live socket. */
    List<Map<String, Object>> changes(Store st, long before, long now) {
        List<Map<String, Object>> out = new ArrayList<>();
        int s0 = state(before), s1 = state(now);
        if (basket) {
            int[] run = {score(before, 0), score(before, 1)};
            for (int q = 1; q <= 4; q++) {
                for (int side = 1; side >= 0; side--) {
                    int v = quarter(now, q, side) - quarter(before, q, side);
                    if (v != 0) { // the app adds the points scored to the quarter it holds, and the text-live row to the quarter's list
                        // one push a change, each a list of one bean
                        out.add(Store.map("type", "bsk.flush.score", "ret",
                                List.of(Store.map("id", id, "type", q, "score", v, "if_home", side, "remain_time", remain(now)))));
                        out.add(Store.map("type", "bsk.flush.textlive", "ret", List.of(textRow(st, q, side, v, now, run))));
                    }
                }
            }
            if (s0 != s1) {
                out.add(Store.map("type", "bsk.flush.matchstate", "ret",
                        List.of(Store.map("schedule_id", Integer.parseInt(id), "match_state", s1, "remain_time", remain(now)))));
            }
            return out;
        }
        int m0 = minute(before), m1 = minute(now);
        for (var e : events) {
            JsonArray a = e.getAsJsonArray();
            int min = a.get(0).getAsInt(), kind = a.get(1).getAsInt();
            if (min > m0 && min <= m1 && (kind == 1 || kind == 2 || kind == 3)) {
                out.add(Store.map("type", kind == 1 ? "event.goal" : "event.red", "ret", Store.map("schedule_id",
                        Integer.parseInt(id), "kind", kind, "if_home", a.get(2).getAsInt(), "happen_time", min)));
            }
        }
        if (s0 != s1) {
            out.add(Store.map("type", "flush.matchstate", "ret", Store.map("schedule_id", Integer.parseInt(id), "match_state", s1,
                    "start_time_1", String.valueOf(kickoff), "start_time_3", s1 == 3 || s1 == -1 ? String.valueOf(secondHalfStart()) : "")));
        }
        return out;
    }

    /** The list row the app's cell beans read (football FootballCellInfoBean, basketball BasketBallCellInfo). */
    Map<String, Object> row(Store st, long now) {
        int s = state(now);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("league_id", league);
        r.put("home_id", home);
        r.put("away_id", away);
        r.put("issue_num", issue);
        r.put("lottery_type", lottery);
        r.put("match_time", String.valueOf(kickoff));
        r.put("match_state", String.valueOf(s));
        r.put("home_rank", String.valueOf(st.rank(this, home)));
        r.put("away_rank", String.valueOf(st.rank(this, away)));
        boolean on = s != 0;
        r.put("home_score", on ? String.valueOf(score(now, 1)) : "0");
        r.put("away_score", on ? String.valueOf(score(now, 0)) : "0");
        r.put("home_score_half", String.valueOf(half(now, 1)));
        r.put("away_score_half", String.valueOf(half(now, 0)));
        Odds o = Odds.of(st, this, 1);
        if (basket) {
            r.put("remain_time", remain(now));
            for (int q = 1; q <= 4; q++) {
                r.put("home" + q, String.valueOf(quarter(now, q, 1)));
                r.put("away" + q, String.valueOf(quarter(now, q, 0)));
            }
            r.put("europe_home", Odds.f(o.home));
            r.put("europe_away", Odds.f(o.away));
            r.put("handicap_goal", Odds.f(o.line));
            r.put("handicap_home", Odds.f(o.lineHome));
            r.put("handicap_away", Odds.f(o.lineAway));
            r.put("overunder_goal", Odds.f(o.total));
            r.put("overunder_up", Odds.f(o.over));
            r.put("overunder_down", Odds.f(o.under));
            r.put("total_calculation", String.valueOf(score(now, 1) + score(now, 0)));
            r.put("total_difference", String.valueOf(score(now, 1) - score(now, 0)));
            r.put("half_calculation", String.valueOf(half(now, 1) + half(now, 0)));
            r.put("half_difference", String.valueOf(half(now, 1) - half(now, 0)));
            return r;
        }
        r.put("start_time_1", s == 0 ? "0" : String.valueOf(kickoff));
        r.put("start_time_3", s == 3 || s == -1 ? String.valueOf(secondHalfStart()) : "");
        for (int side = 1; side >= 0; side--) {
            String p = side == 1 ? "home_" : "away_";
            r.put(p + "red", String.valueOf(count(now, 2, side, 90)));
            r.put(p + "yellow", String.valueOf(count(now, 3, side, 90)));
            r.put(p + "corner", String.valueOf(count(now, 20, side, 90)));
        }
        r.put("europe_home", Odds.f(o.home));
        r.put("europe_draw", Odds.f(o.draw));
        r.put("europe_away", Odds.f(o.away));
        r.put("handicap_goal", Odds.f(o.line));
        r.put("handicap_home", Odds.f(o.lineHome));
        r.put("handicap_away", Odds.f(o.lineAway));
        r.put("overunder_goal", Odds.f(o.total));
        r.put("overunder_up", Odds.f(o.over));
        r.put("overunder_down", Odds.f(o.under));
        List<Map<String, Object>> ev = new ArrayList<>();
        for (JsonArray a : happened(now)) {
            int kind = a.get(1).getAsInt();
            if (kind == 1 || kind == 2 || kind == 3) {
                ev.add(Store.map("if_home", a.get(2).getAsInt(), "kind", kind, "happen_time", a.get(0).getAsInt()));
            }
        }
        r.put("match_event", ev);
        return r;
    }
}
