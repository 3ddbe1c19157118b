/*
 * Serializable holder for five values of one score record, read and written only through matching
 * getter and setter pairs with no checks or conversion, so each value is exactly what a caller or
 * deserializer set.
 */
package com.evbevia.qiuce.webscoket.bean.basket;

import java.io.Serializable;

public class BasketLiveScoreBean implements Serializable {

    private int score;
    private int type;
    private String id;
    /**
     * Held as a String, not a number, so any parsing of this time value is left to callers.
     */
    private String remain_time;
    private int if_home;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIf_home() {
        return if_home;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
