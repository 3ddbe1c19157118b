package app.sports.data;

/**
 * The win lose stats class.
 */
public final class WinLoseStats {
    /**
     * The Win.
     */
    private SidePair win;
    /**
     * the Lose.
     */
    private SidePair lose;

    /**
     * Gets lose.
     *
     * @return the lose
     */
    public SidePair getLose() {
        // The outer class has no setters, so win and lose stay null on an instance made with new.
        return lose;
    }

    /**
     * Gets win.
     *
     * @return the win
     */
    public SidePair getWin() {
        return win;
    }

    /**
     * The side pair class.
     */
    public static final class SidePair {
        /**
         * the Away.
         */
        private SideStats away;

        /**
         * the Home.
         */
        private SideStats home;

        /**
         * Sets away.
         *
         * @param away the away
         */
        public void setAway(SideStats away) {
            // SidePair holds one SideStats per side, and either may be null.
            this.away = away;
        }

        /**
         * Sets home.
         *
         * @param home the home
         */
        public void setHome(SideStats home) {
            this.home = home;
        }

        /**
         * Gets away.
         *
         * @return the away
         */
        public SideStats getAway() {
            return away;
        }

        /**
         * Gets home.
         *
         * @return the home
         */
        public SideStats getHome() {
            return home;
        }
    }

    /**
     * The side stats class.
     */
    public static final class SideStats {
        /**
         * the Full.
         */
        private MatchCount full;
        /**
         * the Aground.
         */
        private MatchCount aground;
        /**
         * the Hground.
         */
        private MatchCount hground;

        /**
         * Gets full.
         *
         * @return the full
         */
        public MatchCount getFull() {
            // full, aground and hground are separate MatchCount references, and each may be null.
            return full;
        }

        /**
         * Gets aground.
         *
         * @return the aground
         */
        public MatchCount getAground() {
            return aground;
        }

        /**
         * Gets hground.
         *
         * @return the hground
         */
        public MatchCount getHground() {
            return hground;
        }

        /**
         * Sets full.
         *
         * @param full the full
         */
        public void setFull(MatchCount full) {
            this.full = full;
        }

        /**
         * Sets aground.
         *
         * @param aground the aground
         */
        public void setAground(MatchCount aground) {
            this.aground = aground;
        }

        /**
         * Sets hground.
         *
         * @param hground the hground
         */
        public void setHground(MatchCount hground) {
            this.hground = hground;
        }

    }

    /**
     * The match count class.
     */
    public static final class MatchCount {
        /**
         * the Match type.
         */
        private String match_type;
        /**
         * the Total match.
         */
        private String total_match;
        /**
         * the Score 25.
         */
        private String score_25;
        /**
         * the Score 25 s.
         */
        private String score_25s;
        /**
         * the Score 20.
         */
        private String score_20;
        /**
         * the Score 15.
         */
        private String score_15;
        /**
         * the Score 10.
         */
        private String score_10;
        /**
         * the Score 5.
         */
        private String score_5;

        /**
         * Gets match type.
         *
         * @return the match type
         */
        public String getMatch_type() {
            // All counts are strings as supplied; nothing here parses or checks them.
            return match_type;
        }

        /**
         * Gets score 25.
         *
         * @return the score 25
         */
        public String getScore_25() {
            // The six score getters have no setters, so these fields read null on an instance made
            // with new. Only match_type and total_match can be set directly.
            return score_25;
        }

        /**
         * Gets score 25 s.
         *
         * @return the score 25 s
         */
        public String getScore_25s() {
            return score_25s;
        }

        /**
         * Gets score 20.
         *
         * @return the score 20
         */
        public String getScore_20() {
            return score_20;
        }

        /**
         * Gets score 15.
         *
         * @return the score 15
         */
        public String getScore_15() {
            return score_15;
        }

        /**
         * Gets score 10.
         *
         * @return the score 10
         */
        public String getScore_10() {
            return score_10;
        }

        /**
         * Gets score 5.
         *
         * @return the score 5
         */
        public String getScore_5() {
            return score_5;
        }

        /**
         * Gets total match.
         *
         * @return the total match
         */
        public String getTotal_match() {
            return total_match;
        }

        /**
         * Sets match type.
         *
         * @param match_type the match type
         */
        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        /**
         * Sets total match.
         *
         * @param total_score the total match
         */
        public void setTotal_match(String total_score) {
            // The parameter is named total_score, but it sets total_match.
            this.total_match = total_score;
        }

    }

}
