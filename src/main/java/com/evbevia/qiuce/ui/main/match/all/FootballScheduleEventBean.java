/*
 * Carries one match event as three integers, a home flag, a kind code and a happen time, with
 * plain accessors and Serializable so it can be passed whole.
 */
package com.evbevia.qiuce.ui.main.match.all;

import java.io.Serializable;

/**
 * 赛事事件
 */
public class FootballScheduleEventBean implements Serializable {
    private int if_home;
    private int kind;
    private int happen_time;

    public int getHappen_time() {
        return happen_time;
    }

    public int getIf_home() {
        return if_home;
    }

    public int getKind() {
        return kind;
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
}
