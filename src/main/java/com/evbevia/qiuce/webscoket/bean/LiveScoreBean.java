/*
 * Holds one pushed live-score event: the schedule id, the event kind, when it happened, the
 * player's name and an if_home value. Each is a plain field with a getter and setter, and
 * Serializable lets the whole bean be serialized as one object.
 */
package com.evbevia.qiuce.webscoket.bean;

import java.io.Serializable;

/**
 * 比分推送
 */
public class LiveScoreBean implements Serializable {

    /**
     * Unset int fields read as 0, so a 0 here cannot be told apart from a missing value.
     */
    private int happen_time;
    private int kind;
    private int schedule_id;
    private String player_name;
    private int if_home;

    public int getHappen_time() {
        return happen_time;
    }

    public int getIf_home() {
        return if_home;
    }

    public int getKind() {
        return kind;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setHappen_time(int happen_time) {
        this.happen_time = happen_time;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }
}
