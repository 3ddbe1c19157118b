/*
 * Holds counts of recent scores as a tree: recent10 and recent5 each hold a SideTotals, which
 * splits into away and home SideScores, each holding three ScoreCounts named aground, full and
 * hground. All leaf values are strings. The only derived value is getScore_80, which folds
 * score_70 into score_80. All other accessors return or store references unchanged, and any level
 * may be null until it is set.
 */
package app.sports.data;

/**
 * The recent record class.
 */
public final class RecentRecord {

    /** The recent 10 record. */
    private SideTotals recent10;

    /** The recent 5 record. */
    private SideTotals recent5;

    public SideTotals getRecent10() {
        return recent10;
    }

    public SideTotals getRecent5() {
        return recent5;
    }

    public void setRecent10(SideTotals recent10) {
        this.recent10 = recent10;
    }

    public void setRecent5(SideTotals recent5) {
        this.recent5 = recent5;
    }

    /**
     * SideTotals pairs an away and a home SideScores; both are plain references and are not
     * checked against each other.
     */
    public static final class SideTotals {
        /** The score stats for the away team based on side of team and game type. */
        private SideScores away;

        /** The  score stats for the home team based on side of team and game type. */
        private SideScores home;

        public SideScores getAway() {
            return away;
        }

        public SideScores getHome() {
            return home;
        }

        public void setAway(SideScores away) {
            this.away = away;
        }

        public void setHome(SideScores home) {
            this.home = home;
        }

    }

    /**
     * Three independent ScoreCounts slots; the getters return the stored objects, so edits made
     * through them persist here.
     */
    public static final class SideScores {
        private ScoreCounts aground;
        private ScoreCounts full;
        private ScoreCounts hground;

        public ScoreCounts getAground() {
            return aground;
        }

        public ScoreCounts getFull() {
            return full;
        }

        public ScoreCounts getHground() {
            return hground;
        }

        public void setAground(ScoreCounts aground) {
            this.aground = aground;
        }

        public void setFull(ScoreCounts full) {
            this.full = full;
        }

        public void setHground(ScoreCounts hground) {
            this.hground = hground;
        }
    }

    /**
     * Counts are kept as strings. score_70 has no getter or setter of its own, so it is read only
     * inside getScore_80.
     */
    public static final class ScoreCounts {
        private String match_type;
        private String total_match;
        private String score_120;
        private String score_120s;
        private String score_odd;
        private String score_even;
        private String score_110;
        private String score_100;
        private String score_90;
        private String score_80;
        private String score_70;

        /**
         * Gets the sum of score_70 and score_80, or the raw score_80 when either is not numeric.
         */
        public String getScore_80() {
            // Starting from the raw value means any parse failure below falls back to it.
            String retStr = score_80;
            try {
                // Example: score_70 "3" and score_80 "4" give 7, returned as "7". A null, empty or
                // non-numeric string in either field makes parseInt throw, and the catch keeps the
                // raw score_80, which may itself be null. The sum uses int arithmetic, so two
                // values near Integer.MAX_VALUE wrap to a negative result.
                int score100 = Integer.parseInt(score_70) + Integer.parseInt(score_80);
                retStr = String.valueOf(score100);
            } catch (Exception e) {}

            return retStr;
        }

        public String getMatch_type() { return match_type; }

        public String getScore_100() {
            return score_100;
        }

        public String getScore_110() {
            return score_110;
        }

        public String getScore_120() {
            return score_120;
        }

        public String getScore_120s() {
            return score_120s;
        }

        public String getScore_90() {
            return score_90;
        }

        public String getScore_even() {
            return score_even;
        }

        public String getScore_odd() {
            return score_odd;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public void setScore_100(String score_100) {
            this.score_100 = score_100;
        }

        public void setScore_110(String score_110) {
            this.score_110 = score_110;
        }

        public void setScore_120(String score_120) {
            this.score_120 = score_120;
        }

        public void setScore_120s(String score_120s) {
            this.score_120s = score_120s;
        }

        /**
         * The value set here is returned as is only when the sum fails; otherwise getScore_80 adds
         * score_70 to it.
         */
        public void setScore_80(String score_80) {
            this.score_80 = score_80;
        }

        public void setScore_90(String score_90) {
            this.score_90 = score_90;
        }

        public void setScore_even(String score_even) {
            this.score_even = score_even;
        }

        public void setScore_odd(String score_odd) {
            this.score_odd = score_odd;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }
    }
}
