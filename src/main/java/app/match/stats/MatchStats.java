/*
 * Bundles a goal-statistics summary with a list of per-match rows. The outer class exposes only
 * getters and declares no constructor or setters, so both of its fields stay null unless they are
 * assigned by means outside these methods. GoalStats can be filled field by field through its
 * setters. Every getter returns the stored reference as is, so a caller holding a returned list
 * shares it with this object.
 */
package app.match.stats;

import java.util.List;

public final class MatchStats {

    /**
     * Summary figures for the whole list. Null until assigned.
     */
    private GoalStats countData;
    /**
     * Per-match rows, the same row type that RecordStats uses.
     */
    private List<RaceChartGoalItem> list;

    public GoalStats getCountData() {
        return this.countData;
    }

    public List<RaceChartGoalItem> getList() {
        return this.list;
    }

    /**
     * Goal figures kept mostly as strings or lists of strings. totalGoal is the only numeric field
     * and has a separate string form in totalGoalStr. The two are never synced, so setting one
     * leaves the other unchanged.
     */
    public static final class GoalStats {
        private List<String> goalNum;
        private String overunderPer;
        private String overunderStr;
        private List<String> streakLostNum;
        private List<String> streakNum;
        /**
         * Defaults to 0 rather than null, so a 0 here cannot be told apart from a value that was
         * never set.
         */
        private int totalGoal;
        private String totalGoalStr;

        public List<String> getGoalNum() {
            return this.goalNum;
        }

        public String getOverunderPer() {
            return this.overunderPer;
        }

        public String getOverunderStr() {
            return this.overunderStr;
        }

        public List<String> getStreakLostNum() {
            return this.streakLostNum;
        }

        public List<String> getStreakNum() {
            return this.streakNum;
        }

        public int getTotalGoal() {
            return this.totalGoal;
        }

        public String getTotalGoalStr() {
            return this.totalGoalStr;
        }

        /**
         * Stores the caller's list reference without copying or checking it, so later changes the
         * caller makes to that list show through getGoalNum.
         */
        public void setGoalNum(List<String> list) {
            this.goalNum = list;
        }

        public void setOverunderPer(String str) {
            this.overunderPer = str;
        }

        public void setOverunderStr(String str) {
            this.overunderStr = str;
        }

        public void setStreakLostNum(List<String> list) {
            this.streakLostNum = list;
        }

        public void setStreakNum(List<String> list) {
            this.streakNum = list;
        }

        public void setTotalGoal(int i) {
            this.totalGoal = i;
        }

        public void setTotalGoalStr(String str) {
            this.totalGoalStr = str;
        }

    }
}
