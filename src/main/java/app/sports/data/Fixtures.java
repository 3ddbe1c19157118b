package app.sports.data;

import java.util.List;

/** The fixtures class for holding past and future matches list.
 *
 */
public final class Fixtures {

    /** The Before matches. */
    private FixtureSides before;
    /** The future matches. */
    private FixtureSides future;

    /**
     * Gets before.
     *
     * @return the before
     */
    public FixtureSides getBefore() {
        // before and future have no setters, so both stay null on an instance made with new.
        return before;
    }

    /**
     * Gets future.
     *
     * @return the future
     */
    public FixtureSides getFuture() {
        return future;
    }

    /**
     * The fixtures side pair class for each fixture in list.
     */
    public static final class FixtureSides {

        /** The away team's matches. */
        private List<MatchEntry> away;
        /** The home team's matches. */
        private List<MatchEntry> home;

        /**
         * Gets away.
         *
         * @return the away
         */
        public List<MatchEntry> getAway() {
            // The stored list itself is returned, not a copy, so changes by callers alter this
            // fixture; it may also be null.
            return away;
        }

        /**
         * Gets home.
         *
         * @return the home
         */
        public List<MatchEntry> getHome() {
            return home;
        }
    }

    /** The match entry class. */
    public static final class MatchEntry {
        /** The match type. */
        private String type;
        /** The future time. */
        private String future_time;
        /** The time of the match. */
        private String match_time;
        /** The home team. */
        private String home_name;
        /** The away team. */
        private String away_name;
        /** The league name. */
        private String league;

        /**
         * home_score, away_score and future_time have no setters, so they read null on an instance
         * made with new.
         */
        private String home_score;
        private String away_score;

        /**
         * Gets type.
         *
         * @return the type
         */
        public String getType() {
            return type;
        }

        /**
         * Gets future time.
         *
         * @return the future time
         */
        public String getFuture_time() {
            return future_time;
        }

        /**
         * Gets match time.
         *
         * @return the match time
         */
        public String getMatch_time() {
            return match_time;
        }

        /**
         * Gets home name.
         *
         * @return the home name
         */
        public String getHome_name() {
            return home_name;
        }

        /**
         * Gets away name.
         *
         * @return the away name
         */
        public String getAway_name() {
            return away_name;
        }

        /**
         * Gets league.
         *
         * @return the league
         */
        public String getLeague() {
            return league;
        }

        /** Gets the score for display. */
        public String getScore() {
            // The home score comes first: home "2" and away "1" give "2-1". Unset scores print as
            // "null", so an entry whose scores were never assigned gives "null-null".
            return String.format("%s-%s", home_score, away_score);
        }

        /**
         * Sets type.
         *
         * @param type the type
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * Sets match time.
         *
         * @param match_time the match time
         */
        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        /**
         * Sets home name.
         *
         * @param home_name the home name
         */
        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        /**
         * Sets away name.
         *
         * @param away_name the away name
         */
        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        /**
         * Sets league.
         *
         * @param league the league
         */
        public void setLeague(String league) {
            this.league = league;
        }
    }
}
