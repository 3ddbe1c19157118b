package app.sports.data;

/**
 * The recent records class.
 */
public final class RecentRecords {
    /**
     * The records from the last 10 game matches.
     */
    private RecordPair recent10;
    /**
     * The records from the last 5 game matches.
     */
    private RecordPair recent5;

    /**
     * Gets recent 10.
     *
     * @return the recent 10
     */
    public RecordPair getRecent10() {
        // Null until setRecent10 is called. recent10 and recent5 share data only if the same
        // RecordPair is set on both.
        return recent10;
    }

    /**
     * Gets recent 5.
     *
     * @return the recent 5
     */
    public RecordPair getRecent5() {
        return recent5;
    }

    /**
     * Sets recent 10.
     *
     * @param recent10 the recent 10
     */
    public void setRecent10(RecordPair recent10) {
        this.recent10 = recent10;
    }

    /**
     * Sets recent 5.
     *
     * @param recent5 the recent 5
     */
    public void setRecent5(RecordPair recent5) {
        this.recent5 = recent5;
    }

    /**
     * The record pair class.
     */
    public static final class RecordPair {
        /**
         * The results for each team.
         */
        private SideRecords away;
        private SideRecords home;

        /**
         * Gets away.
         *
         * @return the away
         */
        public SideRecords getAway() {
            // Either side may be null, so callers must check before reading its records.
            return away;
        }

        /**
         * Gets home.
         *
         * @return the home
         */
        public SideRecords getHome() {
            return home;
        }

        /**
         * Sets away.
         *
         * @param away the away
         */
        public void setAway(SideRecords away) {
            this.away = away;
        }

        /**
         * Sets home.
         *
         * @param home the home
         */
        public void setHome(SideRecords home) {
            this.home = home;
        }
    }

    /**
     * The side records class.
     */
    public static final class SideRecords {
        /**
         * The results for all games of a particular type played.
         */
        private RecordCounts aground;
        private RecordCounts full;
        private RecordCounts hground;

        /**
         * Gets aground.
         *
         * @return the aground
         */
        public RecordCounts getAground() {
            // aground, full and hground are separate RecordCounts, and each may be null.
            return aground;
        }

        /**
         * Gets full.
         *
         * @return the full
         */
        public RecordCounts getFull() {
            return full;
        }

        /**
         * Gets hground.
         *
         * @return the hground
         */
        public RecordCounts getHground() {
            return hground;
        }

        /**
         * Sets aground.
         *
         * @param aground the aground
         */
        public void setAground(RecordCounts aground) {
            this.aground = aground;
        }

        /**
         * Sets full.
         *
         * @param full the full
         */
        public void setFull(RecordCounts full) {
            this.full = full;
        }

        /**
         * Sets hground.
         *
         * @param hground the hground
         */
        public void setHground(RecordCounts hground) {
            this.hground = hground;
        }
    }

    /**
     * Counts are strings as supplied. The six outcome fields have getters only, so they read null
     * on an instance made with new; only match_type and total_match can be set.
     */
    public static final class RecordCounts {

        /**
         * The match type.
         */
        private String match_type;
        /**
         * The total number of matches.
         */
        private String total_match;
        private String lose_lose;
        private String lose_win;
        private String draw_win;
        private String draw_lose;
        private String win_win;
        private String win_lose;

        /**
         * Returned as stored, with no "0" fallback like RoundStats.ScoreStats.
         */
        public String getDraw_lose() {
            return draw_lose;
        }

        public String getDraw_win() {
            return draw_win;
        }

        public String getLose_lose() {
            return lose_lose;
        }

        public String getLose_win() {
            return lose_win;
        }

        public String getMatch_type() {
            return match_type;
        }

        public String getTotal_match() {
            return total_match;
        }

        public String getWin_lose() {
            return win_lose;
        }

        public String getWin_win() {
            return win_win;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }
    }
}
