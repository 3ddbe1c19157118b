/*
 * Describes one football match row with ids, ranks, lottery fields and three groups of odds
 * strings, and wraps each of the nine odds strings in an ActiveData so the view can color rises
 * and falls. Each odds setter stores the raw string and then pushes it into its holder, while each
 * odds getter returns the holder's current text, not the raw field. Holders are built lazily from
 * the raw field on first access, so fields filled without setters still reach the display.
 */
package com.evbevia.qiuce.ui.main.match.bean;

import java.io.Serializable;

public class FootballFeatureBean implements Serializable {
    private String home_id;
    private String away_id;
    private String league_id;
    private String is_important;
    private String match_time;
    private String issue_num;
    private String home_rank;
    private String away_rank;
    private String overunder_up;
    private String id;
    private String lottery_type;
    private String overunder_goal;
    private int plan_total;
    private boolean showatten;
    private String handicap_home;
    private String handicap_goal;
    private String handicap_away;
    private String europe_home;
    private String europe_draw;
    private String europe_away;
    private String overunder_down;
    private int is_attach;
    private int is_dh;
    private int is_sp;
    /**
     * Each holder stays null until its getter first runs; after that the raw string only seeds it,
     * and the holder's now value is what the getters return.
     */
    private ActiveData op_sp_win;  //欧赔主胜
    private ActiveData op_sp_draw; //欧赔平局
    private ActiveData op_sp_lose; //欧赔客胜
    private ActiveData yp_sp_win;  //亚盘胜
    private ActiveData yp_pk_goal; //亚盘
    private ActiveData yp_sp_lose; //亚盘负
    private ActiveData dx_sp_win;  //大小球大
    private ActiveData dx_sp_draw; //大小球盘口
    private ActiveData dx_sp_lose; //大小球小
    private int vip_type;

    public ActiveData getDx_sp_draw() {
        // Seeded from overunder_goal as it is at this first call; a null field yields now value
        // "-", no change flag and a null last value.
        if(dx_sp_draw==null){
            //显示数据
            dx_sp_draw = new ActiveData();
            dx_sp_draw.setNowValue(overunder_goal);
        }
        return dx_sp_draw;
    }

    public ActiveData getDx_sp_lose() {
        if(dx_sp_lose==null){
            //显示数据
            dx_sp_lose = new ActiveData();
            dx_sp_lose.setNowValue(overunder_down);
        }
        return dx_sp_lose;
    }

    public ActiveData getDx_sp_win() {
        if(dx_sp_win==null){
            //显示数据
            dx_sp_win = new ActiveData();
            dx_sp_win.setNowValue(overunder_up);
        }
        return dx_sp_win;
    }

    public ActiveData getOp_sp_draw() {
        if(op_sp_draw==null){
            //显示数据
            op_sp_draw = new ActiveData();
            op_sp_draw.setNowValue(europe_draw);
        }
        return op_sp_draw;
    }

    public ActiveData getOp_sp_lose() {
        if(op_sp_lose==null){
            //显示数据
            op_sp_lose = new ActiveData();
            op_sp_lose.setNowValue(europe_away);
        }
        return op_sp_lose;
    }

    public ActiveData getOp_sp_win() {
        if(op_sp_win==null){
            //显示数据
            op_sp_win = new ActiveData();
            op_sp_win.setNowValue(europe_home);
        }
        return op_sp_win;
    }

    public ActiveData getYp_pk_goal() {
        if(yp_pk_goal==null){
            //显示数据
            yp_pk_goal = new ActiveData();
            yp_pk_goal.setNowValue(handicap_goal);
        }
        return yp_pk_goal;
    }

    public ActiveData getYp_sp_lose() {
        if(yp_sp_lose==null){
            //显示数据
            yp_sp_lose = new ActiveData();
            yp_sp_lose.setNowValue(handicap_away);
        }
        return yp_sp_lose;
    }

    public ActiveData getYp_sp_win() {
        if(yp_sp_win==null){
            //显示数据
            yp_sp_win = new ActiveData();
            yp_sp_win.setNowValue(handicap_home);
        }
        return yp_sp_win;
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
        // If the holder did not exist, getOp_sp_lose seeds it with this same value and it is set
        // again; equal strings flag nothing, but lastValue becomes that value, so the color stays
        // normal. A second call, e.g. "2.10" after "2.05", flags a change.
        getOp_sp_lose().setNowValue(europe_away);
    }

    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;
        getOp_sp_draw().setNowValue(europe_draw);
    }

    public void setEurope_home(String europe_home) {
        // Assigned before the push so that a holder created by getOp_sp_win is seeded with the new
        // value; with the order reversed, the old value would be seeded and the first update would
        // already count as a change.
        this.europe_home = europe_home;
        getOp_sp_win().setNowValue(europe_home);
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
        getYp_sp_lose().setNowValue(handicap_away);
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
        getYp_pk_goal().setNowValue(handicap_goal);
    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
        getYp_sp_win().setNowValue(handicap_home);
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
        getDx_sp_lose().setNowValue(overunder_down);
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
        getDx_sp_draw().setNowValue(overunder_goal);
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
        getDx_sp_win().setNowValue(overunder_up);
    }

    public String getAway_id() {
        return away_id;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public String getEurope_away() {
        // Returns the holder's text, so a missing value reads as "-" even while the raw
        // europe_away field is still null.
        return getOp_sp_lose().getNowValue();
    }

    public String getEurope_draw() {
        return getOp_sp_draw().getNowValue();
    }

    public String getEurope_home() {
        return getOp_sp_win().getNowValue();
    }

    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }

    public String getHandicap_goal() {
        return getYp_pk_goal().getNowValue();
    }

    public String getHandicap_home() {
        return getYp_sp_win().getNowValue();
    }

    public String getHome_id() {
        return home_id;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public String getId() {
        return id;
    }

    public int getIs_attach() {
        return is_attach;
    }

    public int getIs_dh() {
        return is_dh;
    }

    public String getIs_important() {
        return is_important;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLottery_type() {
        return lottery_type;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getOverunder_down() {
        // Reads through the holder like the other odds getters; calling it before any setter seeds
        // the holder from overunder_down.
        return getDx_sp_lose().getNowValue();
    }

    public String getOverunder_goal() {
        return getDx_sp_draw().getNowValue();
    }

    public String getOverunder_up() {
        return getDx_sp_win().getNowValue();
    }

    public int getPlan_total() {
        return plan_total;
    }

    public int getVip_type() {
        return vip_type;
    }

    public boolean isShowatten() {
        return showatten;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
    }

    public void setIs_important(String is_important) {
        this.is_important = is_important;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setShowatten(boolean showatten) {
        this.showatten = showatten;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    /**
     * Replaces the holder outright, dropping its last value and status; with null, the next
     * getYp_sp_win rebuilds one from handicap_home, and setHandicap_home writes into whichever
     * holder is set here.
     */
    public void setYp_sp_win(ActiveData yp_sp_win) {
        this.yp_sp_win = yp_sp_win;
    }
}
