/*
 * Holds odds records as a tree: each market kind maps to a MatchGroup, which splits its MatchItem
 * rows into away and home lists. The outer two levels have only getters, so their fields stay null
 * unless set by reflection. MatchItem has setters only for the two names, league, match time and
 * type.
 */
package app.sports.data;

import java.util.List;

public final class OddsResponse {
    private MatchGroup handicap;
    private MatchGroup overunder;

    public MatchGroup getHandicap() {
        return handicap;
    }

    public MatchGroup getOverunder() {
        return overunder;
    }

    public static final class MatchGroup {
        private List<MatchItem> away;
        /**
         * Both getters return these list references directly, so a caller that edits a returned
         * list changes the group itself; either list is null when never assigned.
         */
        private List<MatchItem> home;

        public List<MatchItem> getAway() {
            return away;
        }

        public List<MatchItem> getHome() {
            return home;
        }
    }

    public static final class MatchItem {
        private String away_name;//客队名称
        /**
         * Scores are kept as strings, so they must be parsed before any comparison or sum; an
         * empty or missing score is not rejected here.
         */
        private String away_score;//客队分数
        private String goal;//让球
        /**
         * A primitive int, unlike the string fields around it, so an absent value reads as 0
         * rather than null.
         */
        private int goal_res;//让球结果
        private String home_name;//主队名称
        private String home_score;//主队分数
        private String league;//联赛名称
        private String match_time;//比赛时间
        private String type;//让球大小盘

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getGoal() {
            return goal;
        }

        public int getGoal_res() {
            return goal_res;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
