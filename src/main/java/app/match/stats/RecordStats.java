/*
 * Pairs a win/draw/loss summary with the same per-match row type used by MatchStats. As in
 * MatchStats, the outer class has only getters and no setters or constructor, so its fields stay
 * null unless assigned by means outside these methods. The nested summary is filled through its
 * own setters. Lists and summary objects are returned by reference, not copied.
 */
package app.match.stats;

import java.util.List;

public final class RecordStats {

    /**
     * Aggregate record for the rows in list. Nothing here recomputes it when the list changes.
     */
    private RecordSummary countData;
    /**
     * Per-match rows, the same RaceChartGoalItem type that MatchStats holds.
     */
    private List<RaceChartGoalItem> list;

    public RecordSummary getCountData() {
        return this.countData;
    }

    public List<RaceChartGoalItem> getList() {
        return this.list;
    }

    /**
     * Keeps win, draw and loss totals and streak values as strings, and the three shares as
     * doubles. Each field is set on its own, so nothing keeps a total and its share in step. For
     * example, setTotalWin("3") leaves getTotalWinPer() at 0.0 until setTotalWinPer is called.
     */
    public static final class RecordSummary {
        /**
         * The streakLost fields form a second set of three strings alongside the streak fields,
         * and each of the six has its own setter.
         */
        private String streakLostTotalDraw;
        private String streakLostTotalLoss;
        private String streakLostTotalWin;
        private String streakTotalDraw;
        private String streakTotalLoss;
        private String streakTotalWin;
        private String totalDraw;
        /**
         * Primitive double, so an unset share reads 0.0 rather than null.
         */
        private double totalDrawPer;
        private String totalLoss;
        private double totalLossPer;
        private String totalWin;
        private double totalWinPer;

        public String getStreakLostTotalDraw() {
            return this.streakLostTotalDraw;
        }

        public String getStreakLostTotalLoss() {
            return this.streakLostTotalLoss;
        }

        public String getStreakLostTotalWin() {
            return this.streakLostTotalWin;
        }

        public String getStreakTotalDraw() {
            return this.streakTotalDraw;
        }

        public String getStreakTotalLoss() {
            return this.streakTotalLoss;
        }

        public String getStreakTotalWin() {
            return this.streakTotalWin;
        }

        public String getTotalDraw() {
            return this.totalDraw;
        }

        public double getTotalDrawPer() {
            return this.totalDrawPer;
        }

        public String getTotalLoss() {
            return this.totalLoss;
        }

        public double getTotalLossPer() {
            return this.totalLossPer;
        }

        public String getTotalWin() {
            return this.totalWin;
        }

        public double getTotalWinPer() {
            return this.totalWinPer;
        }

        public void setStreakLostTotalDraw(String str) {
            this.streakLostTotalDraw = str;
        }

        public void setStreakLostTotalLoss(String str) {
            this.streakLostTotalLoss = str;
        }

        public void setStreakLostTotalWin(String str) {
            this.streakLostTotalWin = str;
        }

        public void setStreakTotalDraw(String str) {
            this.streakTotalDraw = str;
        }

        public void setStreakTotalLoss(String str) {
            this.streakTotalLoss = str;
        }

        public void setStreakTotalWin(String str) {
            this.streakTotalWin = str;
        }

        public void setTotalDraw(String str) {
            this.totalDraw = str;
        }

        public void setTotalDrawPer(double d) {
            this.totalDrawPer = d;
        }

        public void setTotalLoss(String str) {
            this.totalLoss = str;
        }

        public void setTotalLossPer(double d) {
            this.totalLossPer = d;
        }

        public void setTotalWin(String str) {
            this.totalWin = str;
        }

        public void setTotalWinPer(double d) {
            this.totalWinPer = d;
        }

    }
}
