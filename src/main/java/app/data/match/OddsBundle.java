/*
 * Groups three independent odds records into one bundle held by reference. Each record is a static
 * nested class of string fields with getters and setters. Nothing is parsed or checked, so
 * numeric-looking values stay strings. Any of the three parts stays null until its setter is
 * called. Each record pairs current values with separate first_ counterparts of the same kind and
 * carries a fixed label.
 */
package app.data.match;

public final class OddsBundle {
    /**
     * Null until setEuropeodds runs; the getter returns the same mutable record, so changes made
     * through it are seen by every holder of this bundle.
     */
    private EuropeOdds europeodds;
    /**
     * 亚盘的数据
     */
    private HandicapOdds handicap;
    /**
     * 大小球的盘口
     */
    private OverUnderOdds overunder;

    public EuropeOdds getEuropeodds() {
        return europeodds;
    }

    public HandicapOdds getHandicap() {
        return handicap;
    }

    public OverUnderOdds getOverunder() {
        return overunder;
    }

    /**
     * Replaces the reference outright; the previous record is neither copied nor merged.
     */
    public void setEuropeodds(EuropeOdds europeodds) {
        this.europeodds = europeodds;
    }

    public void setHandicap(HandicapOdds handicap) {
        this.handicap = handicap;
    }

    public void setOverunder(OverUnderOdds overunder) {
        this.overunder = overunder;
    }

    /**
     * Over/under record: goal with its two odds upodds and downodds, each beside a first_ twin;
     * setting one field never changes its twin.
     */
    public static final class OverUnderOdds {
        /**
         * Fixed label with no setter, so every instance reports the same name.
         */
        private String name = "大";
        private String downodds;
        private String first_downodds;
        private String first_goal;
        private String first_upodds;
        private String goal;
        private String upodds;

        public String getDownodds() {
            return downodds;
        }

        public String getFirst_downodds() {
            return first_downodds;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public String getFirst_upodds() {
            return first_upodds;
        }

        public String getGoal() {
            return goal;
        }

        public String getName() {
            return name;
        }

        public String getUpodds() {
            return upodds;
        }

        public void setDownodds(String downodds) {
            this.downodds = downodds;
        }

        public void setFirst_downodds(String first_downodds) {
            this.first_downodds = first_downodds;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public void setFirst_upodds(String first_upodds) {
            this.first_upodds = first_upodds;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public void setUpodds(String upodds) {
            this.upodds = upodds;
        }
    }

    /**
     * Three-way record of home win, draw and away win, each current value stored next to an
     * independent first_ value.
     */
    public static final class EuropeOdds {
        /**
         * Fixed label with no setter, like the other two records.
         */
        private String name = "欧";
        private String awaywin;
        private String draw;
        private String first_awaywin;
        private String first_draw;
        private String first_homewin;
        private String homewin;

        public String getAwaywin() {
            return awaywin;
        }

        public String getDraw() {
            return draw;
        }

        public String getFirst_awaywin() {
            return first_awaywin;
        }

        public String getFirst_draw() {
            return first_draw;
        }

        public String getFirst_homewin() {
            return first_homewin;
        }

        public String getHomewin() {
            return homewin;
        }

        public String getName() {
            return name;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setFirst_awaywin(String first_awaywin) {
            this.first_awaywin = first_awaywin;
        }

        public void setFirst_draw(String first_draw) {
            this.first_draw = first_draw;
        }

        public void setFirst_homewin(String first_homewin) {
            this.first_homewin = first_homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }
    }

    /**
     * Handicap record: goal plus home and away odds, again each with a separate first_ twin, all
     * kept as raw strings.
     */
    public static final class HandicapOdds {
        /**
         * Fixed label with no setter.
         */
        private String name = "亚";
        private String away;
        private String first_away;
        private String first_goal;
        private String first_home;
        private String goal;
        private String home;

        public String getAway() {
            return away;
        }

        public String getFirst_away() {
            return first_away;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public String getFirst_home() {
            return first_home;
        }

        public String getGoal() {
            return goal;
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

        public void setFirst_away(String first_away) {
            this.first_away = first_away;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public void setFirst_home(String first_home) {
            this.first_home = first_home;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public void setHome(String home) {
            this.home = home;
        }
    }
}
