/*
 * Holds one basketball match row: ids, a state code, points per quarter and per overtime, and
 * several odds values. Score and odds setters store the raw String and then push it into a
 * matching ActiveData holder that carries a now value, a last value and a status. The matching
 * getters read back from those holders, which are created on first access from the String field.
 * The ...Change methods compare now against last and then copy now into last, so each reports a
 * change once and must be called once per refresh. Totals, differences and the live-time label
 * parse match_state, so it must hold an integer string before they are called.
 */
package com.evbevia.qiuce.ui.main.basketball.match.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class BasketBallCellInfo implements Serializable {

    /**
     * Maps a state code to a display label by exact String key. Any code not in the table,
     * including null, returns the same label as "-11". Several codes share a label: "4", "8" and
     * "9" all map to the same text.
     */
    public static String getMatchStatusName(String state) {
        // The map is rebuilt on every call. Lookups are exact String matches, so "01" or " 1" get
        // the fallback label.
        HashMap<String, String> map = new HashMap<>();
        map.put("0", "未");
        map.put("1", "上半场");
        map.put("50", "中");
        map.put("3", "下半场");
        map.put("4", "加时");
        map.put("5", "点");
        map.put("-1", "完");
        map.put("-10", "取消");
        map.put("-11", "待定");
        map.put("-12", "腰斩");
        map.put("-13", "中断");
        map.put("-14", "推迟");
        map.put("8", "加时");
        map.put("9", "加时");
        map.put("11", "点球");
        map.put("12", "全");
        map.put("13", "延期");
        map.put("16", "金球");
        map.put("32", "等待加时赛");
        map.put("33", "加时赛中场");
        map.put("34", "等待点球决胜");
        map.put("90", "弃赛");
        map.put("110", "加时赛后");
        map.put("120", "点球决胜后");
        if (!map.containsKey(state)) {
            return "待定";
        }
        return map.get(state);
    }

    /**
     * Result of a total-score check: state says whether the score moved and value holds the signed
     * difference. The fields are private and have no setters, so only the enclosing class fills
     * them, through Java's access to a nested class's private members.
     */
    public static final class ValueChange {
        private boolean state;
        private int value;

        public int getValue() {
            return value;
        }

        public boolean isState() {
            return state;
        }
    }

    private boolean showatten;

    public void setShowatten(boolean showatten) {
        this.showatten = showatten;
    }

    private String id;//比赛id

    private String issue_num;//赛事编号
    /**
     * Kept as text, but getMatchLiveTime and the total and half calculations parse it with
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric values.
     * getCompareState instead matches it as a String.
     */
    private String match_state;//赛事状态 0:未开赛，1:第一节，2:第二节，3:第三节，4:第四节，5:第一节加时，6:第二节加时，7:第三节加时，50:中场，-1:已完成

    private String match_time;//赛事时间

    private String league_id;//赛事id
    private String home_id;//主队id
    private String away_id;//客队id

    private String explain;//赛事说明
    private String notes;//备注

    private int lottery_type;

    private String total_difference;
    private String handicap_goal;//让球球数

    /**
     * Appended after a space by getMatchLiveTime for every positive state.
     */
    private String remain_time;//赛事剩余时间

    private String vip_type;//VIP类型
    private int is_dh;
    /**
     * Exposed through getForce and setForce rather than under its own name.
     */
    private int is_attach;
    private int plan_total;//方案总数
    private int is_sp;

    private boolean bShowDay;//是否显示日期

    /**
     * Returns the yp_pk_goal holder's now value, not the handicap_goal field. The two agree after
     * setHandicap_goal, and a holder that did not exist yet is seeded from the field.
     */
    public String getHandicap_goal() {
        return getYp_pk_goal().getNowValue();
    }

    /**
     * 比分属性
     * 总比分
     */
    private String home_score;//主队总比分
    private String away_score;//客队总比分
    /**
     * Holder behind getHome_score. setHome_score rewrites its now value with the recomputed total,
     * and getHome_scoreChange advances its last value.
     */
    private ActiveData home_score_value;//主队总比分
    private ActiveData away_score_value;//客队总比分

    /**
     * Compares the total's now and last values, then copies now into last, so a second call with
     * no new score reports no change. state is false whenever now is "0" or "-" or last is empty;
     * otherwise it is true only if the two strings differ. Example: last "80" and now "85" give
     * state true and value 5; the next call sees last "85" and gives false and 0.
     */
    public ValueChange getHome_scoreChange() {
        ValueChange obj = new ValueChange();
        if (getHome_score_value().getNowValue().equals("0") ||
                getHome_score_value().getNowValue().equals("-") ||
                TextUtils.isEmpty(getHome_score_value().getLastValue())) {
            obj.state = false;
        } else {
            obj.state = !getHome_score_value().getNowValue().equals(getHome_score_value().getLastValue());
        }

        if (getHome_score_value().getNowValue().equals("0") ||
                getHome_score_value().getNowValue().equals("-") ||
                TextUtils.isEmpty(getHome_score_value().getLastValue())) {
            obj.value = 0;
        }

        // This parse runs whichever branch was taken above, so the numeric difference decides
        // value. An empty or "-" value makes parseInt throw and leaves value at 0.
        try {
            obj.value = Integer.parseInt(getHome_score_value().getNowValue()) - Integer.parseInt(getHome_score_value().getLastValue());
        } catch (Exception ignored) {

        }

        // Must come after both comparisons: it makes the current total the baseline for the next
        // call.
        getHome_score_value().setLastValue(getHome_score_value().getNowValue());
        return obj;
    }

    /**
     * Same rules as getHome_scoreChange, applied to the away total holder, and it also advances
     * that holder's last value.
     */
    public ValueChange getAway_scoreChange() {
        ValueChange obj = new ValueChange();
        if (getAway_score_value().getNowValue().equals("0") ||
                getAway_score_value().getNowValue().equals("-") ||
                TextUtils.isEmpty(getAway_score_value().getLastValue())) {
            obj.state = false;
        } else {
            obj.state = !getAway_score_value().getNowValue().equals(getAway_score_value().getLastValue());
        }
        if (getAway_score_value().getNowValue().equals("0") ||
                getAway_score_value().getNowValue().equals("-") ||
                TextUtils.isEmpty(getAway_score_value().getLastValue())) {
            obj.value = 0;
        }
        try {
            obj.value = Integer.parseInt(getAway_score_value().getNowValue()) - Integer.parseInt(getAway_score_value().getLastValue());
        } catch (Exception ignored) {

        }
        getAway_score_value().setLastValue(getAway_score_value().getNowValue());

        return obj;
    }

    /**
     * 主队
     * 第1节
     */
    private String home1;//主队第1节
    /**
     * Quarter holder. Its status drives getHome1Change, and both setHome1 and the change check
     * write 0 to that status.
     */
    private ActiveData home_score_1;
    private String home_score_half;//主队上半场
    /**
     * 主队
     * 第2节
     */
    private String home2;
    private ActiveData home_score_2;
    /**
     * 主队
     * 第3节
     */
    private String home3;
    private ActiveData home_score_3;
    /**
     * 主队
     * 第4节
     */
    private String home4;
    private ActiveData home_score_4;

    /**
     * Returns true only when the holder's status is exactly 1. It then clears the status to 0 and
     * copies now into last, so one raised status yields true on a single call only.
     */
    public boolean getHome1Change() {
        boolean isChange = getHome_score_1().getStatus() == 1;
        getHome_score_1().setStatus(0);
        getHome_score_1().setLastValue(getHome_score_1().getNowValue());
        return isChange;
    }

    /**
     * Same one-shot check as getHome1Change, for the second-quarter holder.
     */
    public boolean getHome2Change() {
        boolean isChange = getHome_score_2().getStatus() == 1;
        getHome_score_2().setStatus(0);
        getHome_score_2().setLastValue(getHome_score_2().getNowValue());
        return isChange;
    }

    /**
     * Same one-shot check as getHome1Change, for the third-quarter holder.
     */
    public boolean getHome3Change() {
        boolean isChange = getHome_score_3().getStatus() == 1;
        getHome_score_3().setStatus(0);
        getHome_score_3().setLastValue(getHome_score_3().getNowValue());
        return isChange;
    }

    /**
     * Same one-shot check as getHome1Change, for the fourth-quarter holder.
     */
    public boolean getHome4Change() {
        boolean isChange = getHome_score_4().getStatus() == 1;
        getHome_score_4().setStatus(0);
        getHome_score_4().setLastValue(getHome_score_4().getNowValue());
        return isChange;
    }

    /**
     * 客队
     * 第1节
     */
    private String away1;
    private ActiveData away_score_1;
    private String away_score_half;//上半场
    /**
     * 客队
     * 第2节
     */
    private String away2;
    private ActiveData away_score_2;
    /**
     * 客队
     * 第3节
     */
    private String away3;
    private ActiveData away_score_3;
    /**
     * 客队
     * 第4节
     */
    private String away4;
    private ActiveData away_score_4;

    /**
     * 加时
     */
    private String home_ot1;
    private String home_ot2;
    private String home_ot3;
    private String away_ot1;
    private String away_ot2;
    private String away_ot3;

    /**
     * 排名
     */
    private String home_rank;
    private String away_rank;

    /**
     * 赔率属性
     * 欧赔
     */
    private String europe_home;
    private String europe_away;
    private ActiveData op_sp_win;
    private ActiveData op_sp_draw;
    private ActiveData op_sp_lose;

    /**
     * 让球盘
     */
    private String handicap_home;
    private String handicap_away;
    private ActiveData yp_sp_win;
    private ActiveData yp_sp_lose;
    /**
     * Holder for handicap_goal, read back by getHandicap_goal.
     */
    private ActiveData yp_pk_goal;

    /**
     * 大小球盘
     */
    private String overunder_goal;
    private String overunder_up;
    private String overunder_down;
    private ActiveData dx_sp_win;
    private ActiveData dx_sp_lose;
    private ActiveData dx_sp_draw;

    /**
     * 数据
     * 总计算
     */
    private String total_calculation;//总计算

    /**
     * 半场计算
     */
    private String half_calculation;//半场计算

    /**
     * 半场差值
     */
    private String half_difference;//半场差值

    /**
     * 比赛状态获取
     */
    public String getMatchStatusName() {

        // Returns an empty string whatever the state; labels by code come from the static
        // getMatchStatusName(String).
        return "";
    }


    /**
     * Builds a period label plus the remaining time for positive states only; zero and negative
     * states give "". Example: state "2" with remain_time "05:30" gives the second-quarter label,
     * a space and "05:30". A positive code with no case, such as 8, still gets the space and
     * remaining time with no label. A null remain_time appends the text "null".
     */
    public String getMatchLiveTime() {
        // Throws NumberFormatException on a null or non-numeric state, so match_state must be set
        // before this is called.
        int matchState = Integer.parseInt(match_state);
        StringBuffer liveTime = new StringBuffer();
        if (matchState > 0) {
            switch (matchState) {
                case 1:
                    liveTime.append("第一节");
                    break;
                case 2:
                    liveTime.append("第二节");
                    break;
                case 3:
                    liveTime.append("第三节");
                    break;
                case 4:
                    liveTime.append("第四节");
                    break;
                case 5:
                    liveTime.append("第一节加时");
                    break;
                case 6:
                    liveTime.append("第二节加时");
                    break;
                case 7:
                    liveTime.append("第三节加时");
                    break;
                case 50:
                    liveTime.append("中场");
                    break;
                default:
                    break;
            }
            // Sits after the switch, so it runs for every positive state whether or not a label
            // matched.
            liveTime.append(" ").append(remain_time);
        }
        return liveTime.toString();

    }

    /**
     * Sort rank: 3 for live (quarters 1 to 4, overtime 5 to 7 and half-time 50), 2 for not started,
     * 1 for finished, 0 otherwise. A null match_state throws inside the switch, is
     * caught, and gives 0.
     */
    public int getCompareState() {
        int state = 0;
        try {
            switch (match_state) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                case "50":
                    state = 3;
                    break;
                case "0":
                    state = 2;
                    break;
                case "-1":
                    state = 1;
                    break;
            }
        } catch (Exception ignored) {
        }
        return state;
    }

    public String getId() {
        return id;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getMatch_state() {
        return match_state;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public String getExplain() {
        return explain;
    }

    public String getNotes() {
        return notes;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public String getVip_type() {
        return vip_type;
    }

    /**
     * Reads the holder, which setHome_score keeps equal to the recomputed total. The home_score
     * field is read only to seed a new holder.
     */
    public String getHome_score() {
        return getHome_score_value().getNowValue();
    }

    public String getAway_score() {
        return getAway_score_value().getNowValue();
    }

    /**
     * Reads the quarter holder. If none exists yet, it is created from home1 with now and last
     * equal.
     */
    public String getHome1() {
        return getHome_score_1().getNowValue();
    }

    public String getHome2() {
        return getHome_score_2().getNowValue();
    }

    public String getHome3() {
        return getHome_score_3().getNowValue();
    }

    public String getHome4() {
        return getHome_score_4().getNowValue();
    }

    public String getAway1() {
        return getAway_score_1().getNowValue();
    }

    public String getAway2() {
        return getAway_score_2().getNowValue();
    }

    public String getAway3() {
        return getAway_score_3().getNowValue();
    }

    public String getAway4() {
        return getAway_score_4().getNowValue();
    }


    /**
     * Odds getters read their holder's now value, so a value written by a setter and one seeded
     * from the field look the same.
     */
    public String getEurope_home() {
        return getOp_sp_win().getNowValue();
    }

    public String getEurope_away() {
        return getOp_sp_lose().getNowValue();
    }

    public String getHandicap_home() {
        return getYp_sp_win().getNowValue();
    }

    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }

    /**
     * The over/under line is held in dx_sp_draw, not in a holder named after the line.
     */
    public String getOverunder_goal() {
        return getDx_sp_draw().getNowValue();
    }

    public String getOverunder_up() {
        return getDx_sp_win().getNowValue();
    }

    public String getOverunder_down() {
        return getDx_sp_lose().getNowValue();
    }

    /**
     * Sums the four quarters and the overtimes. Example: home 20+25+18+22 = 85, away 80 gives
     * "165". Started or finished states only; otherwise "". A
     * non-numeric match_state throws.
     */
    public String getTotal_calculation() {
        int home = getTotalHomeScore();
        int away = getTotalAwayScore();
        int matchState = Integer.parseInt(match_state);
        if (matchState > 0 || matchState == -1) {
            return String.valueOf(home + away);
        }
        return "";
    }

    /**
     * Home minus away from the totals. Example: 85 and 80 gives "5", 80 and 85 gives "-5".
     */
    public String getTotal_difference() {
        int home = getTotalHomeScore();
        int away = getTotalAwayScore();
        int matchState = Integer.parseInt(match_state);
        if (matchState > 0 || matchState == -1) {
            return String.valueOf(home - away);
        }
        return "";
    }

    public int getPlan_total() {
        return plan_total;
    }

    /**
     * Returns is_attach; the accessor name differs from the field name.
     */
    public int getForce() {
        return is_attach;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public int getIs_dh() {
        return is_dh;
    }

    /**
     * The half values come from getHome_score_half and getAway_score_half, which always return an
     * integer string, so only the match_state parse can throw here. Example: home 20+25 and away
     * 22+18 give "85" for a started or finished match and "" for state 0.
     */
    public String getHalf_calculation() {
        int home = Integer.parseInt(getHome_score_half());
        int away = Integer.parseInt(getAway_score_half());
        int matchState = Integer.parseInt(match_state);
        if (matchState > 0 || matchState == -1) {
            return String.valueOf(home + away);
        }
        return "";
    }

    /**
     * Home minus away over the first two quarters, under the same state rule as
     * getHalf_calculation. Example: 45 and 40 give "5"; 40 and 45 give "-5".
     */
    public String getHalf_difference() {
        int home = Integer.parseInt(getHome_score_half());
        int away = Integer.parseInt(getAway_score_half());
        int matchState = Integer.parseInt(match_state);
        if (matchState > 0 || matchState == -1) {
            return String.valueOf(home - away);
        }
        return "";
    }

    /**
     * Each quarter and overtime is parsed on its own, so a missing or non-numeric one adds 0 and the
     * rest still count.
     */
    private int getTotalHomeScore() {
        int totalHome = 0;
        try {
            totalHome += Integer.parseInt(home1);
        } catch (Exception ignore) {
        }
        try {
            totalHome += Integer.parseInt(home2);
        } catch (Exception ignore) {
        }
        try {
            totalHome += Integer.parseInt(home3);
        } catch (Exception ignore) {
        }
        try {
            totalHome += Integer.parseInt(home4);
        } catch (Exception ignore) {
        }
        return totalHome + overtime(home_ot1, home_ot2, home_ot3);
    }

    /**
     * Same summing rule as getTotalHomeScore, over away1 to away4 plus the away overtimes.
     */
    private int getTotalAwayScore() {
        int totalAway = 0;
        try {
            totalAway += Integer.parseInt(away1);
        } catch (Exception ignore) {
        }
        try {
            totalAway += Integer.parseInt(away2);
        } catch (Exception ignore) {
        }
        try {
            totalAway += Integer.parseInt(away3);
        } catch (Exception ignore) {
        }
        try {
            totalAway += Integer.parseInt(away4);
        } catch (Exception ignore) {
        }
        return totalAway + overtime(away_ot1, away_ot2, away_ot3);
    }

    /** Overtime periods count toward the totals; a missing or non-numeric one adds 0, as a quarter does. */
    private static int overtime(String... periods) {
        int sum = 0;
        for (String period : periods) {
            try {
                sum += Integer.parseInt(period);
            } catch (Exception ignored) {
            }
        }
        return sum;
    }

    public boolean isbShowDay() {
        return bShowDay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    /**
     * No check is made here. A value that is not an integer string makes getMatchLiveTime and the
     * total and half calculations throw later.
     */
    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    // The argument is ignored; the total is recomputed from the four quarters and the overtimes.
    public void setHome_score(String home_score) {
        // Each quarter is parsed on its own, so a null or non-numeric quarter counts as 0 and the
        // others still add up. Example: home1 "20", home2 "25", home3 null, home4 "18" and no
        // overtime give "63".
        int score1 = 0;
        try {
            score1 = Integer.parseInt(home1);
        } catch (Exception ignored) {
        }
        int score2 = 0;
        try {
            score2 = Integer.parseInt(home2);
        } catch (Exception ignored) {
        }
        int score3 = 0;
        try {
            score3 = Integer.parseInt(home3);
        } catch (Exception ignored) {
        }
        int score4 = 0;
        try {
            score4 = Integer.parseInt(home4);
        } catch (Exception ignored) {
        }
        this.home_score = String.valueOf(score1 + score2 + score3 + score4 + overtime(home_ot1, home_ot2, home_ot3));
        // home_score is assigned on the line above, so a holder created by this call is seeded
        // with the new total rather than an old one. The status goes to 0 before the total is
        // written as the now value.
        this.getHome_score_value().setStatus(0);
        this.getHome_score_value().setNowValue(this.home_score);
    }

    // The argument is ignored; the total is recomputed from the four quarters and the overtimes.
    public void setAway_score(String away_score) {
        // Same per-quarter parsing as setHome_score, over away1 to away4 plus the away overtimes.
        int score1 = 0;
        try {
            score1 = Integer.parseInt(away1);
        } catch (Exception ignored) {
        }
        int score2 = 0;
        try {
            score2 = Integer.parseInt(away2);
        } catch (Exception ignored) {
        }
        int score3 = 0;
        try {
            score3 = Integer.parseInt(away3);
        } catch (Exception ignored) {
        }
        int score4 = 0;
        try {
            score4 = Integer.parseInt(away4);
        } catch (Exception ignored) {
        }
        this.away_score = String.valueOf(score1 + score2 + score3 + score4 + overtime(away_ot1, away_ot2, away_ot3));
        this.getAway_score_value().setStatus(0);
        this.getAway_score_value().setNowValue(this.away_score);

    }

    /**
     * Assigns the field before calling setHome_score, because the total is rebuilt from the fields
     * and would otherwise miss this quarter. The quarter holder's status then goes to 0 and its
     * now value to the new points, and last keeps the previous baseline. If the holder is first
     * created here, now and last both start at the new value.
     */
    public void setHome1(String home1) {
        this.home1 = home1;
        setHome_score(home1);
        this.getHome_score_1().setStatus(0);
        this.getHome_score_1().setNowValue(this.home1);
    }

    /**
     * Same order as setHome1: field, then home total, then the second-quarter holder.
     */
    public void setHome2(String home2) {
        this.home2 = home2;
        setHome_score(home2);
        this.getHome_score_2().setStatus(0);
        this.getHome_score_2().setNowValue(this.home2);

    }

    /**
     * Same order as setHome1: field, then home total, then the third-quarter holder.
     */
    public void setHome3(String home3) {
        this.home3 = home3;
        setHome_score(home3);
        this.getHome_score_3().setStatus(0);
        this.getHome_score_3().setNowValue(this.home3);

    }

    /**
     * Same order as setHome1: field, then home total, then the fourth-quarter holder.
     */
    public void setHome4(String home4) {
        this.home4 = home4;
        setHome_score(home4);
        this.getHome_score_4().setStatus(0);
        this.getHome_score_4().setNowValue(this.home4);

    }

    /**
     * Away counterpart of setHome1. It assigns away1 first so setAway_score sees it, then resets
     * the holder's status and writes its now value.
     */
    public void setAway1(String away1) {
        this.away1 = away1;
        setAway_score(away1);
        this.getAway_score_1().setStatus(0);
        this.getAway_score_1().setNowValue(this.away1);

    }

    /**
     * Same order as setAway1, for the second quarter.
     */
    public void setAway2(String away2) {
        this.away2 = away2;
        setAway_score(away2);
        this.getAway_score_2().setStatus(0);
        this.getAway_score_2().setNowValue(this.away2);

    }

    /**
     * Same order as setAway1, for the third quarter.
     */
    public void setAway3(String away3) {
        this.away3 = away3;
        setAway_score(away3);
        this.getAway_score_3().setStatus(0);
        this.getAway_score_3().setNowValue(this.away3);

    }

    /**
     * Same order as setAway1, for the fourth quarter.
     */
    public void setAway4(String away4) {
        this.away4 = away4;
        setAway_score(away4);
        this.getAway_score_4().setStatus(0);
        this.getAway_score_4().setNowValue(this.away4);

    }


    /**
     * Odds setters write the field and the holder's now value. Unlike the score setters, they
     * leave the holder's status as it was.
     */
    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
        this.getOp_sp_win().setNowValue(this.europe_home);

    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
        this.getOp_sp_lose().setNowValue(this.europe_away);


    }

    /**
     * getHandicap_goal reads back the value written to yp_pk_goal here.
     */
    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
        this.getYp_pk_goal().setNowValue(this.handicap_goal);


    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
        this.getYp_sp_win().setNowValue(this.handicap_home);


    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
        this.getYp_sp_lose().setNowValue(this.handicap_away);


    }

    /**
     * The line goes into dx_sp_draw, the holder that getOverunder_goal reads.
     */
    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
        this.getDx_sp_draw().setNowValue(this.overunder_goal);


    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
        this.getDx_sp_win().setNowValue(this.overunder_up);


    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
        this.getDx_sp_lose().setNowValue(this.overunder_down);


    }

    public void setPlan_total(int plan_total) {
        this.plan_total = plan_total;
    }

    /**
     * Stores into is_attach.
     */
    public void setForce(int force) {
        is_attach = force;
    }

    public void setIs_sp(int is_sp) {
        this.is_sp = is_sp;
    }

    public void setIs_dh(int is_dh) {
        this.is_dh = is_dh;
    }

    public void setbShowDay(boolean bShowDay) {
        this.bShowDay = bShowDay;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public String getHome_ot1() {
        return home_ot1;
    }

    /**
     * Rebuilds the home total so its holder includes this overtime. setHome_score ignores the
     * argument passed on.
     */
    public void setHome_ot1(String home_ot1) {
        this.home_ot1 = home_ot1;
        setHome_score(home_ot1);
    }

    public String getHome_ot2() {
        return home_ot2;
    }

    /**
     * Same as setHome_ot1, for the second overtime.
     */
    public void setHome_ot2(String home_ot2) {
        this.home_ot2 = home_ot2;
        setHome_score(home_ot2);
    }

    public String getHome_ot3() {
        return home_ot3;
    }

    /**
     * Same as setHome_ot1, for the third overtime.
     */
    public void setHome_ot3(String home_ot3) {
        this.home_ot3 = home_ot3;
        setHome_score(home_ot3);
    }

    public String getAway_ot1() {
        return away_ot1;
    }

    /**
     * Away counterpart of setHome_ot1: it rebuilds the away total from the fields.
     */
    public void setAway_ot1(String away_ot1) {
        this.away_ot1 = away_ot1;
        setAway_score(away_ot1);
    }

    public String getAway_ot2() {
        return away_ot2;
    }

    /**
     * Same as setAway_ot1, for the second overtime.
     */
    public void setAway_ot2(String away_ot2) {
        this.away_ot2 = away_ot2;
        setAway_score(away_ot2);
    }

    public String getAway_ot3() {
        return away_ot3;
    }

    /**
     * Same as setAway_ot1, for the third overtime.
     */
    public void setAway_ot3(String away_ot3) {
        this.away_ot3 = away_ot3;
        setAway_score(away_ot3);
    }

    /**
     * Away counterpart of getHome1Change: true once per status of 1, after which the status is 0
     * and last equals now.
     */
    public boolean getAway1Change() {
        boolean isChange = this.getAway_score_1().getStatus() == 1;
        this.getAway_score_1().setStatus(0);
        this.getAway_score_1().setLastValue(this.getAway_score_1().getNowValue());
        return isChange;
    }

    /**
     * Same one-shot check as getAway1Change, for the second-quarter holder.
     */
    public boolean getAway2Change() {
        boolean isChange = this.getAway_score_2().getStatus() == 1;
        this.getAway_score_2().setStatus(0);
        this.getAway_score_2().setLastValue(this.getAway_score_2().getNowValue());
        return isChange;
    }

    /**
     * Same one-shot check as getAway1Change, for the third-quarter holder.
     */
    public boolean getAway3Change() {
        boolean isChange = this.getAway_score_3().getStatus() == 1;
        this.getAway_score_3().setStatus(0);
        this.getAway_score_3().setLastValue(this.getAway_score_3().getNowValue());
        return isChange;
    }

    /**
     * Same one-shot check as getAway1Change, for the fourth-quarter holder.
     */
    public boolean getAway4Change() {
        boolean isChange = this.getAway_score_4().getStatus() == 1;
        this.getAway_score_4().setStatus(0);
        this.getAway_score_4().setLastValue(this.getAway_score_4().getNowValue());
        return isChange;
    }

    /**
     * Creates the holder on first use and sets only its now value, from home_score, unlike the
     * quarter holders, which also seed last. getHome_scoreChange treats an empty last value as no
     * change.
     */
    public ActiveData getHome_score_value() {
        if (null == home_score_value) {
            home_score_value = new ActiveData();
            home_score_value.setNowValue(home_score);
        }
        return home_score_value;
    }

    /**
     * Away counterpart of getHome_score_value, seeded from away_score with only the now value set.
     */
    public ActiveData getAway_score_value() {
        if (null == away_score_value) {
            away_score_value = new ActiveData();
            away_score_value.setNowValue(away_score);
        }
        return away_score_value;
    }

    /**
     * Seeds now and last with the same home1 value, so a new holder starts with no difference
     * between them.
     */
    public ActiveData getHome_score_1() {
        if (null == home_score_1) {
            home_score_1 = new ActiveData();
            home_score_1.setNowValue(home1);
            home_score_1.setLastValue(home1);
        }
        return home_score_1;
    }

    public ActiveData getHome_score_2() {
        if (null == home_score_2) {
            home_score_2 = new ActiveData();
            home_score_2.setNowValue(home2);
            home_score_2.setLastValue(home2);
        }
        return home_score_2;
    }

    public ActiveData getHome_score_3() {
        if (null == home_score_3) {
            home_score_3 = new ActiveData();
            home_score_3.setNowValue(home3);
            home_score_3.setLastValue(home3);
        }
        return home_score_3;
    }

    public ActiveData getHome_score_4() {
        if (null == home_score_4) {
            home_score_4 = new ActiveData();
            home_score_4.setNowValue(home4);
            home_score_4.setLastValue(home4);
        }
        return home_score_4;
    }

    /**
     * Away quarter holders follow the same rule: they are created on demand with now and last both
     * set from the String field.
     */
    public ActiveData getAway_score_1() {
        if (null == away_score_1) {
            away_score_1 = new ActiveData();
            away_score_1.setNowValue(away1);
            away_score_1.setLastValue(away1);
        }
        return away_score_1;
    }

    public ActiveData getAway_score_2() {
        if (null == away_score_2) {
            away_score_2 = new ActiveData();
            away_score_2.setNowValue(away2);
            away_score_2.setLastValue(away2);

        }
        return away_score_2;
    }

    public ActiveData getAway_score_3() {
        if (null == away_score_3) {
            away_score_3 = new ActiveData();
            away_score_3.setNowValue(away3);
            away_score_3.setLastValue(away3);

        }
        return away_score_3;
    }

    public ActiveData getAway_score_4() {
        if (null == away_score_4) {
            away_score_4 = new ActiveData();
            away_score_4.setNowValue(away4);
            away_score_4.setLastValue(away4);
        }
        return away_score_4;
    }

    /**
     * Odds holders are created on demand from their String field with only the now value set.
     */
    public ActiveData getOp_sp_win() {
        if (null == op_sp_win) {
            op_sp_win = new ActiveData();
            op_sp_win.setNowValue(europe_home);
        }
        return op_sp_win;
    }

    public ActiveData getOp_sp_lose() {
        if (null == op_sp_lose) {
            op_sp_lose = new ActiveData();
            op_sp_lose.setNowValue(europe_away);
        }
        return op_sp_lose;
    }

    public ActiveData getYp_sp_win() {
        if (null == yp_sp_win) {
            yp_sp_win = new ActiveData();
            yp_sp_win.setNowValue(handicap_home);
        }
        return yp_sp_win;
    }

    public ActiveData getYp_sp_lose() {
        if (null == yp_sp_lose) {
            yp_sp_lose = new ActiveData();
            yp_sp_lose.setNowValue(handicap_away);
        }
        return yp_sp_lose;
    }

    public ActiveData getYp_pk_goal() {
        if (null == yp_pk_goal) {
            yp_pk_goal = new ActiveData();
            yp_pk_goal.setNowValue(handicap_goal);
        }
        return yp_pk_goal;
    }

    public ActiveData getDx_sp_win() {
        if (null == dx_sp_win) {
            dx_sp_win = new ActiveData();
            dx_sp_win.setNowValue(overunder_up);
        }
        return dx_sp_win;
    }

    public ActiveData getDx_sp_lose() {
        if (null == dx_sp_lose) {
            dx_sp_lose = new ActiveData();
            dx_sp_lose.setNowValue(overunder_down);
        }
        return dx_sp_lose;
    }

    public ActiveData getDx_sp_draw() {
        if (null == dx_sp_draw) {
            dx_sp_draw = new ActiveData();
            dx_sp_draw.setNowValue(overunder_goal);
        }
        return dx_sp_draw;
    }

    /**
     * Computed on each call from home1 and home2, with a missing or non-numeric quarter counted as
     * 0, so "20" and null give "20". The value comes from the quarters, not from home_score_half.
     */
    public String getHome_score_half() {
        int home1 = 0;
        int home2 = 0;
        try {
            home1 = Integer.parseInt(this.home1);
        } catch (Exception ignored) {

        }
        try {
            home2 = Integer.parseInt(this.home2);
        } catch (Exception ignored) {

        }
        return String.valueOf(home1 + home2);
    }

    public void setHome_score_half(String home_score_half) {
        this.home_score_half = home_score_half;
    }

    /**
     * Away counterpart: away1 plus away2, each counted as 0 when missing or non-numeric.
     */
    public String getAway_score_half() {
        int away1 = 0;
        int away2 = 0;
        try {
            away1 = Integer.parseInt(this.away1);
        } catch (Exception ignored) {

        }
        try {
            away2 = Integer.parseInt(this.away2);
        } catch (Exception ignored) {

        }
        return String.valueOf(away1 + away2);
    }

    public void setAway_score_half(String away_score_half) {
        this.away_score_half = away_score_half;
    }
}
