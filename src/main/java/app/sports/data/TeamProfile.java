package app.sports.data;

/** The team profile class.
 *
 */
public final class TeamProfile {

    /**
     * the Get results.
     */
    private RecentStats get;
    /**
     * the Lose results.
     */
    private RecentStats lose;

    /**
     * Gets get results.
     *
     * @return the get results
     */
    public RecentStats getGet() {
        // get and lose each hold a RecentStats, and both are null until their setters run.
        return get;
    }

    /**
     * Gets lose results.
     *
     * @return the lose results
     */
    public RecentStats getLose() {
        return lose;
    }

    /**
     * Sets get.
     *
     * @param get the get results
     */
    public void setGet(RecentStats get) {
        this.get = get;
    }

    /**
     * Sets lose.
     *
     * @param lose the lose results
     */
    public void setLose(RecentStats lose) {
        this.lose = lose;
    }

    /**
     * The match info class.
     */
    public static final class MatchInfo {

        /**
         * MatchInfo has only getters, so an instance made with new keeps all three fields null.
         */
        private String match_away;
        private String match_full;
        private String match_home;

        /**
         * Values are returned as stored, with no "0" fallback like RoundStats.ScoreStats.
         */
        public String getMatch_away() {
            return match_away;
        }

        public String getMatch_full() {
            return match_full;
        }

        public String getMatch_home() {
            return match_home;
        }

    }

    /**
     * The round set class.
     */
    public static final class RoundSet {
        /**
         * the Match info.
         */
        private MatchInfo match;
        /**
         * the Round 1.
         */
        private RoundStats round1;
        /**
         * the Round 2.
         */
        private RoundStats round2;
        /**
         * the Round 3.
         */
        private RoundStats round3;
        /**
         * the Round 4.
         */
        private RoundStats round4;
        /**
         * the Round 5.
         */
        private RoundStats round5;
        /**
         * the Round 6.
         */
        private RoundStats round6;

        /**
         * Gets match.
         *
         * @return the match
         */
        public MatchInfo getMatch() {
            // A RoundSet pairs match info with up to six rounds held in fixed slots. Unfilled
            // slots read as null.
            return match;
        }

        /**
         * Gets round 1.
         *
         * @return the round 1
         */
        public RoundStats getRound1() {
            // The slots are independent fields, not a list; a seventh round needs a new field plus
            // its getter and setter.
            return round1;
        }

        /**
         * Gets round 2.
         *
         * @return the round 2
         */
        public RoundStats getRound2() {
            return round2;
        }

        /**
         * Gets round 3.
         *
         * @return the round 3
         */
        public RoundStats getRound3() {
            return round3;
        }

        /**
         * Gets round 4.
         *
         * @return the round 4
         */
        public RoundStats getRound4() {
            return round4;
        }

        /**
         * Gets round 5.
         *
         * @return the round 5
         */
        public RoundStats getRound5() {
            return round5;
        }

        /**
         * Gets round 6.
         *
         * @return the round 6
         */
        public RoundStats getRound6() {
            return round6;
        }

        /**
         * Sets match.
         *
         * @param match the match
         */
        public void setMatch(MatchInfo match) {
            this.match = match;
        }

        /**
         * Sets round 1.
         *
         * @param round1 the round 1
         */
        public void setRound1(RoundStats round1) {
            // Storing the same RoundStats in two slots shares it, so edits through one slot show
            // in the other.
            this.round1 = round1;
        }

        /**
         * Sets round 2.
         *
         * @param round2 the round 2
         */
        public void setRound2(RoundStats round2) {
            this.round2 = round2;
        }

        /**
         * Sets round 3.
         *
         * @param round3 the round 3
         */
        public void setRound3(RoundStats round3) {
            this.round3 = round3;
        }

        /**
         * Sets round 4.
         *
         * @param round4 the round 4
         */
        public void setRound4(RoundStats round4) {
            this.round4 = round4;
        }

        /**
         * Sets round 5.
         *
         * @param round5 the round 5
         */
        public void setRound5(RoundStats round5) {
            this.round5 = round5;
        }

        /**
         * Sets round 6.
         *
         * @param round6 the round 6
         */
        public void setRound6(RoundStats round6) {
            this.round6 = round6;
        }
    }

    /**
     * The type Recent stats.
     */
    public static final class RecentStats {
        /**
         * the Recent 10.
         */
        private RoundSet recent10;
        /**
         * the Recent 5.
         */
        private RoundSet recent5;

        /**
         * Gets recent 10.
         *
         * @return the recent 10
         */
        public RoundSet getRecent10() {
            // recent10 and recent5 are separate RoundSet trees; setting one never fills the other.
            return recent10;
        }

        /**
         * Gets recent 5.
         *
         * @return the recent 5
         */
        public RoundSet getRecent5() {
            return recent5;
        }

        /**
         * Sets recent 10.
         *
         * @param recent10 the recent 10
         */
        public void setRecent10(RoundSet recent10) {
            this.recent10 = recent10;
        }

        /**
         * Sets recent 5.
         *
         * @param recent5 the recent 5
         */
        public void setRecent5(RoundSet recent5) {
            this.recent5 = recent5;
        }
    }

}
