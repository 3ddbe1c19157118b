package app.sports.data;

/**
 * The recent scores class.
 */
public final class RecentScores {

    /**
     * The results of games in the last 10 games.
     */
    private TallyPair recent10;
    /**
     * The results of games in the last 5 games.
     */
    private TallyPair recent5;

    /**
     * recent10 and recent5 are independent TallyPair trees, and each may be null.
     */
    public TallyPair getRecent10() {
        return recent10;
    }

    public TallyPair getRecent5() {
        return recent5;
    }

    public void setRecent10(TallyPair recent10) {
        this.recent10 = recent10;
    }

    public void setRecent5(TallyPair recent5) {
        this.recent5 = recent5;
    }

    /**
     * The side tallies for the results and the particular recency it was run on.
     */
    public static final class TallyPair {

        /**
         * The match results for each team.
         */
        private SideTallies away;
        private SideTallies home;

        public SideTallies getAway() {
            return away;
        }

        public SideTallies getHome() {
            return home;
        }

        public void setAway(SideTallies away) {
            this.away = away;
        }

        public void setHome(SideTallies home) {
            this.home = home;
        }
    }

    /**
     * The side tallies of the game totals for the match, based on side of team and game type class.
     */
    public static final class SideTallies {

        /**
         * The score stats for the game total results for the match, based on side of team and game type.
         */
        private ScoreTally aground;
        /**
         * Each ScoreTally is a separate reference, and any of the three may be null.
         */
        private ScoreTally full;
        private ScoreTally hground;

        public ScoreTally getAground() {
            return aground;
        }

        public ScoreTally getFull() {
            return full;
        }

        public ScoreTally getHground() {
            return hground;
        }

        public void setAground(ScoreTally aground) {
            this.aground = aground;
        }

        public void setFull(ScoreTally full) {
            this.full = full;
        }

        public void setHground(ScoreTally hground) {
            this.hground = hground;
        }
    }

    /**
     * The score tally class.
     */
    public static final class ScoreTally {

        /**
         * The match type.
         */
        private String match_type;

        /**
         * The total number of matches recorded.
         */
        private String total_match;

        /**
         * The score tallies.
         */
        private String score_160;
        /**
         * score_160 through score_230s have getters only, so they read null on an instance made
         * with new.
         */
        private String score_170;
        private String score_180;
        private String score_190;
        private String score_200;
        private String score_210;
        private String score_220;
        private String score_230;
        private String score_230s;

        /**
         * Tallies are strings as supplied; nothing here parses or validates them.
         */
        public String getMatch_type() {
            return match_type;
        }

        public String getScore_160() {
            return score_160;
        }

        public String getScore_170() {
            return score_170;
        }

        public String getScore_180() {
            return score_180;
        }

        public String getScore_190() {
            return score_190;
        }

        public String getScore_200() {
            return score_200;
        }

        public String getScore_210() {
            return score_210;
        }

        public String getScore_220() {
            return score_220;
        }

        public String getScore_230() {
            return score_230;
        }

        public String getScore_230s() {
            return score_230s;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        /**
         * The parameter is named total_score, but it sets total_match.
         */
        public void setTotal_match(String total_score) {
            this.total_match = total_score;
        }
    }
}
