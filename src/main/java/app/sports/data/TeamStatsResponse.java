/*
 * Models per-team statistics for two markets as nested value objects. The handicap and overunder
 * fields each hold a RecordPair, which holds one RecordSet per side, and each RecordSet holds four
 * TeamRecord slices. TeamRecord keeps full-match and half-time tallies side by side, all as
 * strings, so any arithmetic needs parsing first. LetGoalStats is a separate flat row of let-goal
 * counts keyed by ids and is not referenced by the other types here. No type validates or computes
 * anything; each accessor only reads or writes its own field.
 */
package app.sports.data;

public final class TeamStatsResponse {
    /**
     * There is no setter or constructor for this field or overunder, so both stay null unless
     * filled by reflection; a chain such as getHandicap().getHome().getFull() must null-check each
     * level.
     */
    private RecordPair handicap;
    private RecordPair overunder;

    public RecordPair getHandicap() {
        return handicap;
    }

    public RecordPair getOverunder() {
        return overunder;
    }

    /**
     * 主客队对象
     */
    public static final class RecordPair {
        /**
         * Read-only like the outer fields, so a RecordPair created with new has both sides null.
         */
        private RecordSet away;
        private RecordSet home;

        public RecordSet getAway() {
            return away;
        }

        public RecordSet getHome() {
            return home;
        }
    }

    public static final class RecordSet {
        /**
         * Four independent slices of one side's record; nothing here checks that their counts
         * agree with one another.
         */
        private TeamRecord aground;
        private TeamRecord full;
        private TeamRecord hground;
        /**
         * Has a getter but no setter, unlike the other three slices, so code that fills a
         * RecordSet through its setters leaves this slice null.
         */
        private TeamRecord recent_six;

        public TeamRecord getAground() {
            return aground;
        }

        public void setAground(TeamRecord aground) {
            this.aground = aground;
        }

        public TeamRecord getFull() {
            return full;
        }

        public void setFull(TeamRecord full) {
            this.full = full;
        }

        public TeamRecord getHground() {
            return hground;
        }

        public void setHground(TeamRecord hground) {
            this.hground = hground;
        }

        public TeamRecord getRecent_six() {
            return recent_six;
        }
    }

    public static final class TeamRecord {
        private String draw;//平
        private String draw_half;//半场平
        private String lose;//输
        private String lose_half;//半场输
        /**
         * Stored as given, not derived from win and total_match here; a caller who recomputes it,
         * e.g. win "6" over total_match "10", must parse both to numbers first and guard a
         * total_match of "0" against division by zero.
         */
        private String per_win;//赢率
        private String per_win_half;//半场赢率
        private String total_match;//总场次
        private String total_match_half;//半场总场次
        /**
         * This field and trend_half are read-only, while every other TeamRecord field has a
         * setter, so these two stay null unless filled by reflection.
         */
        private String trend;//走势
        private String trend_half;//半场走势
        private String win;//赢
        private String win_half;//半场赢

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getDraw_half() {
            return draw_half;
        }

        public void setDraw_half(String draw_half) {
            this.draw_half = draw_half;
        }

        public String getLose() {
            return lose;
        }

        public void setLose(String lose) {
            this.lose = lose;
        }

        public String getLose_half() {
            return lose_half;
        }

        public void setLose_half(String lose_half) {
            this.lose_half = lose_half;
        }

        public String getPer_win() {
            return per_win;
        }

        public void setPer_win(String per_win) {
            this.per_win = per_win;
        }

        public String getPer_win_half() {
            return per_win_half;
        }

        public void setPer_win_half(String per_win_half) {
            this.per_win_half = per_win_half;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public String getTotal_match_half() {
            return total_match_half;
        }

        public void setTotal_match_half(String total_match_half) {
            this.total_match_half = total_match_half;
        }

        public String getTrend() {
            return trend;
        }

        public String getTrend_half() {
            return trend_half;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getWin_half() {
            return win_half;
        }

        public void setWin_half(String win_half) {
            this.win_half = win_half;
        }
    }

    /**
     * A flat record in which ids and counts are all strings, so ids must be compared with equals
     * and counts parsed before use; it is not reachable from the handicap or overunder tree.
     */
    public static final class LetGoalStats {
        private String draw_let_goal_num;
        private String id;
        private String loss_let_goal_num;
        private String match_num;
        private String match_type;
        private String name;
        private String near_six_let_goal;
        private String schedule_id;
        private String team_id;
        private String type;
        private String win_let_goal_num;
        /**
         * Stored independently of win_let_goal_num and match_num; nothing here recomputes it or
         * checks it against them.
         */
        private String win_let_goal_per;

        public String getDraw_let_goal_num() {
            return draw_let_goal_num;
        }

        public void setDraw_let_goal_num(String draw_let_goal_num) {
            this.draw_let_goal_num = draw_let_goal_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoss_let_goal_num() {
            return loss_let_goal_num;
        }

        public void setLoss_let_goal_num(String loss_let_goal_num) {
            this.loss_let_goal_num = loss_let_goal_num;
        }

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public String getMatch_type() {
            return match_type;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNear_six_let_goal() {
            return near_six_let_goal;
        }

        public void setNear_six_let_goal(String near_six_let_goal) {
            this.near_six_let_goal = near_six_let_goal;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWin_let_goal_num() {
            return win_let_goal_num;
        }

        public void setWin_let_goal_num(String win_let_goal_num) {
            this.win_let_goal_num = win_let_goal_num;
        }

        public String getWin_let_goal_per() {
            return win_let_goal_per;
        }

        public void setWin_let_goal_per(String win_let_goal_per) {
            this.win_let_goal_per = win_let_goal_per;
        }
    }
}
