package app.sports.data;

/**
 * The player profile class.
 */
public final class PlayerProfile {
    /**
     * The Stats.
     */
    private AverageStats lst;
    /**
     * the Name.
     */
    private String name;
    /**
     * the Type.
     */
    private String type;

    /**
     * Gets stats.
     *
     * @return the stats
     */
    public AverageStats getLst() {
        // Null until setLst is called; callers reading nested stats must check each level.
        return lst;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        // Null until setName is called.
        return name;
    }

    /**
     * Sets stats.
     *
     * @param lst the stats
     */
    public void setLst(AverageStats lst) {
        this.lst = lst;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The average stats class.
     */
    public static final class AverageStats {
        /**
         * the Assist avg.
         */
        private StatLine assist_avg;
        /**
         * the Block avg.
         */
        private StatLine block_avg;
        /**
         * the Free throw hit.
         */
        private StatLine free_throw_hit;
        /**
         * the Rebound avg.
         */
        private StatLine rebound_avg;
        /**
         * the Score avg.
         */
        private StatLine score_avg;
        /**
         * the Shoot hit.
         */
        private StatLine shoot_hit;
        /**
         * the Steal avg.
         */
        private StatLine steal_avg;
        /**
         * the Three point hit.
         */
        private StatLine three_point_hit;
        /**
         * the Turnover avg.
         */
        private StatLine turnover_avg;

        /**
         * Gets assist avg.
         *
         * @return the assist avg
         */
        public StatLine getAssist_avg() {
            // Each of the nine stats is a separate StatLine reference, and any of them may be null
            // when never set.
            return assist_avg;
        }

        /**
         * Gets block avg.
         *
         * @return the block avg
         */
        public StatLine getBlock_avg() {
            return block_avg;
        }

        /**
         * Gets free throw hit.
         *
         * @return the free throw hit
         */
        public StatLine getFree_throw_hit() {
            return free_throw_hit;
        }

        /**
         * Gets rebound avg.
         *
         * @return the rebound avg
         */
        public StatLine getRebound_avg() {
            return rebound_avg;
        }

        /**
         * Gets score avg.
         *
         * @return the score avg
         */
        public StatLine getScore_avg() {
            return score_avg;
        }

        /**
         * Gets shoot hit.
         *
         * @return the shoot hit
         */
        public StatLine getShoot_hit() {
            return shoot_hit;
        }

        /**
         * Gets steal avg.
         *
         * @return the steal avg
         */
        public StatLine getSteal_avg() {
            return steal_avg;
        }

        /**
         * Gets three point hit.
         *
         * @return the three point hit
         */
        public StatLine getThree_point_hit() {
            return three_point_hit;
        }

        /**
         * Gets turnover avg.
         *
         * @return the turnover avg
         */
        public StatLine getTurnover_avg() {
            return turnover_avg;
        }

        /**
         * Sets assist avg.
         *
         * @param assist_avg the assist avg
         */
        public void setAssist_avg(StatLine assist_avg) {
            // Setters store the reference as given, so later changes to that StatLine show through
            // here.
            this.assist_avg = assist_avg;
        }

        public void setBlock_avg(StatLine block_avg) {
            this.block_avg = block_avg;
        }

        public void setFree_throw_hit(StatLine free_throw_hit) {
            this.free_throw_hit = free_throw_hit;
        }

        public void setRebound_avg(StatLine rebound_avg) {
            this.rebound_avg = rebound_avg;
        }

        public void setScore_avg(StatLine score_avg) {
            this.score_avg = score_avg;
        }

        public void setShoot_hit(StatLine shoot_hit) {
            this.shoot_hit = shoot_hit;
        }

        public void setSteal_avg(StatLine steal_avg) {
            this.steal_avg = steal_avg;
        }

        public void setThree_point_hit(StatLine three_point_hit) {
            this.three_point_hit = three_point_hit;
        }

        public void setTurnover_avg(StatLine turnover_avg) {
            this.turnover_avg = turnover_avg;
        }
    }

    /**
     * One statistic for both sides: away and home values plus a display name. All three are kept
     * as text, with no parsing or defaults.
     */
    public static final class StatLine {
        private String away;
        private String home;
        private String name;

        /**
         * Returns null when unset, unlike RoundStats.ScoreStats, which falls back to "0".
         */
        public String getAway() {
            return away;
        }

        public String getHome() {
            return home;
        }

        public String getName() {
            return name;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
