/*
 * Holds a three-level tree of statistics kept as text: the outer object has two TeamSides slots,
 * each TeamSides holds an away and a home Standings, and each Standings holds thirty-one string
 * fields. Nothing is computed here. Every getter returns the stored reference and every setter
 * overwrites it, so any slot may be null until it is set. Numbers stay as raw strings, so readers
 * must parse them and handle null or non-numeric text themselves. Instances are mutable and have
 * no synchronization, so code that shares one across threads must coordinate access itself.
 */
package app.sports.data;

/**
 * The half time stats class.
 */
public final class HalfTimeStats {

    /**
     * The results for each team.
     */
    private TeamSides full;
    /**
     * Second TeamSides slot, independent of full; nothing links or compares the two, so setting
     * one leaves the other untouched.
     */
    private TeamSides half;

    /**
     * Returns the stored object itself, not a copy, so changes made through the result show up in
     * this instance.
     */
    public TeamSides getFull() {
        return full;
    }

    public TeamSides getHalf() {
        return half;
    }

    /**
     * Accepts null with no check, which clears the slot.
     */
    public void setFull(TeamSides full) {
        this.full = full;
    }

    public void setHalf(TeamSides half) {
        this.half = half;
    }

    /**
     * The team sides class.
     */
    public static final class TeamSides {

        /**
         * The results of where each team placed.
         */
        private Standings away;
        /**
         * Home-side Standings, stored separately from away; each side carries its own full set of
         * prefixed fields.
         */
        private Standings home;

        /**
         * Returns the live Standings reference, which may be null if it was never set.
         */
        public Standings getAway() {
            return away;
        }

        public Standings getHome() {
            return home;
        }

        /**
         * Stores the argument as given; passing null clears the away side.
         */
        public void setAway(Standings away) {
            this.away = away;
        }

        public void setHome(Standings home) {
            this.home = home;
        }

        /**
         * The standings for the home and away team.
         */
        public static final class Standings {

            /**
             * Fields fall into four prefixed groups, total_, home_, guest_ and six_, which share
             * the suffixes match, win, lose, get, loss, clean and per_win; only the first three
             * groups also have a rank field.
             */
            private String total_rank;
            private String total_match;
            private String total_win;
            private String total_lose;
            private String total_get;
            private String total_loss;
            private String total_clean;
            private String total_per_win;
            /**
             * This home_ prefix is separate from the home slot of TeamSides: a Standings stored
             * under away still has its own home_ fields.
             */
            private String home_rank;
            private String home_match;
            private String home_win;
            private String home_lose;
            private String home_get;
            private String home_loss;
            private String home_clean;
            private String home_per_win;
            /**
             * The guest_ group mirrors home_ suffix for suffix, eight fields in all.
             */
            private String guest_rank;
            private String guest_match;
            private String guest_win;
            private String guest_lose;
            private String guest_get;
            private String guest_loss;
            private String guest_clean;
            private String guest_per_win;
            /**
             * The six_ group has seven fields and no six_rank, so code that walks the four groups
             * by suffix must skip rank for this one.
             */
            private String six_win;
            private String six_match;
            private String six_lose;
            private String six_get;
            private String six_loss;
            private String six_clean;
            private String six_per_win;

            /**
             * Getters are ordered alphabetically by group rather than in field order; each returns
             * the raw string, which may be null or empty, with no default applied.
             */
            public String getGuest_clean() {
                return guest_clean;
            }

            public String getGuest_get() {
                return guest_get;
            }

            public String getGuest_lose() {
                return guest_lose;
            }

            public String getGuest_loss() {
                return guest_loss;
            }

            public String getGuest_match() {
                return guest_match;
            }

            public String getGuest_per_win() {
                return guest_per_win;
            }

            public String getGuest_rank() {
                return guest_rank;
            }

            public String getGuest_win() {
                return guest_win;
            }

            public String getHome_clean() {
                return home_clean;
            }

            public String getHome_get() {
                return home_get;
            }

            public String getHome_lose() {
                return home_lose;
            }

            public String getHome_loss() {
                return home_loss;
            }

            public String getHome_match() {
                return home_match;
            }

            public String getHome_per_win() {
                return home_per_win;
            }

            public String getHome_rank() {
                return home_rank;
            }

            public String getHome_win() {
                return home_win;
            }

            /**
             * Only seven six_ getters exist, one per six_ field.
             */
            public String getSix_clean() {
                return six_clean;
            }

            public String getSix_get() {
                return six_get;
            }

            public String getSix_lose() {
                return six_lose;
            }

            public String getSix_loss() {
                return six_loss;
            }

            public String getSix_match() {
                return six_match;
            }

            public String getSix_per_win() {
                return six_per_win;
            }

            public String getSix_win() {
                return six_win;
            }

            /**
             * The total_ getters close the list and, like the rest, perform no parsing or
             * fallback.
             */
            public String getTotal_clean() {
                return total_clean;
            }

            public String getTotal_get() {
                return total_get;
            }

            public String getTotal_lose() {
                return total_lose;
            }

            public String getTotal_loss() {
                return total_loss;
            }

            public String getTotal_match() {
                return total_match;
            }

            public String getTotal_per_win() {
                return total_per_win;
            }

            public String getTotal_rank() {
                return total_rank;
            }

            public String getTotal_win() {
                return total_win;
            }

            /**
             * Setters pair one for one with the getters and store the value exactly as given,
             * without trimming or number checks, so a non-numeric string is kept and read back
             * unchanged.
             */
            public void setGuest_clean(String guest_clean) {
                this.guest_clean = guest_clean;
            }

            public void setGuest_get(String guest_get) {
                this.guest_get = guest_get;
            }

            public void setGuest_lose(String guest_lose) {
                this.guest_lose = guest_lose;
            }

            public void setGuest_loss(String guest_loss) {
                this.guest_loss = guest_loss;
            }

            public void setGuest_match(String guest_match) {
                this.guest_match = guest_match;
            }

            public void setGuest_per_win(String guest_per_win) {
                this.guest_per_win = guest_per_win;
            }

            public void setGuest_rank(String guest_rank) {
                this.guest_rank = guest_rank;
            }

            public void setGuest_win(String guest_win) {
                this.guest_win = guest_win;
            }

            public void setHome_clean(String home_clean) {
                this.home_clean = home_clean;
            }

            public void setHome_get(String home_get) {
                this.home_get = home_get;
            }

            public void setHome_lose(String home_lose) {
                this.home_lose = home_lose;
            }

            public void setHome_loss(String home_loss) {
                this.home_loss = home_loss;
            }

            public void setHome_match(String home_match) {
                this.home_match = home_match;
            }

            public void setHome_per_win(String home_per_win) {
                this.home_per_win = home_per_win;
            }

            public void setHome_rank(String home_rank) {
                this.home_rank = home_rank;
            }

            public void setHome_win(String home_win) {
                this.home_win = home_win;
            }

            /**
             * The six_ setters likewise number seven, with no rank setter.
             */
            public void setSix_clean(String six_clean) {
                this.six_clean = six_clean;
            }

            public void setSix_get(String six_get) {
                this.six_get = six_get;
            }

            public void setSix_lose(String six_lose) {
                this.six_lose = six_lose;
            }

            public void setSix_loss(String six_loss) {
                this.six_loss = six_loss;
            }

            public void setSix_match(String six_match) {
                this.six_match = six_match;
            }

            public void setSix_per_win(String six_per_win) {
                this.six_per_win = six_per_win;
            }

            public void setSix_win(String six_win) {
                this.six_win = six_win;
            }

            public void setTotal_clean(String total_clean) {
                this.total_clean = total_clean;
            }

            public void setTotal_get(String total_get) {
                this.total_get = total_get;
            }

            public void setTotal_lose(String total_lose) {
                this.total_lose = total_lose;
            }

            public void setTotal_loss(String total_loss) {
                this.total_loss = total_loss;
            }

            public void setTotal_match(String total_match) {
                this.total_match = total_match;
            }

            public void setTotal_per_win(String total_per_win) {
                this.total_per_win = total_per_win;
            }

            public void setTotal_rank(String total_rank) {
                this.total_rank = total_rank;
            }

            /**
             * Adding a field means adding both its getter and its setter, each in its alphabetical
             * block, so that every field stays readable and writable.
             */
            public void setTotal_win(String total_win) {
                this.total_win = total_win;
            }
        }

    }
}
