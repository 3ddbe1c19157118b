/*
 * Holds suspended players split into away and home lists of Suspension rows, each row being five
 * plain strings. Every field at both levels has a getter and a setter and nothing is checked, so
 * nulls, empty lists and duplicate players pass through unchanged.
 */
package app.sports.data;

import java.util.List;

public final class SuspensionReport {

    private List<Suspension> away;
    private List<Suspension> home;

    public List<Suspension> getAway() {
        return away;
    }

    public List<Suspension> getHome() {
        return home;
    }

    /**
     * Stores the caller's list by reference without copying, so later changes the caller makes to
     * it show through getAway; setHome behaves the same way.
     */
    public void setAway(List<Suspension> away) {
        this.away = away;
    }

    public void setHome(List<Suspension> home) {
        this.home = home;
    }

    public static final class Suspension {
        private String player_name;//球员姓名
        private String player_pos;//球员位置
        private String reason;//停赛原因
        /**
         * Kept as free text with no format enforced, so parsing or ordering by date is left to
         * whoever reads it.
         */
        private String sp_date;//停赛日期
        private String sp_remark;//停赛备注

        public String getPlayer_name() {
            return player_name;
        }

        public String getPlayer_pos() {
            return player_pos;
        }

        public String getReason() {
            return reason;
        }

        public String getSp_date() {
            return sp_date;
        }

        public String getSp_remark() {
            return sp_remark;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }

        public void setPlayer_pos(String player_pos) {
            this.player_pos = player_pos;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSp_date(String sp_date) {
            this.sp_date = sp_date;
        }

        public void setSp_remark(String sp_remark) {
            this.sp_remark = sp_remark;
        }
    }
}
