package com.evbevia.qiuce.data.bean;

/**
 * 联赛字典项 (getFootballUpdateLeague)：id, short and full name, colour ("#RRGGBB"); is_super "1"
 * marks a first-level league, is_hot "1" a hot one; letter_first is the index letter.
 */
public class LeagueBean {
    private String id = "";
    private String name_cn_short;
    private String name_nomal;
    private String color;
    private String is_super;
    private String is_hot;
    private String letter_first;

    public String getId() {
        return id;
    }

    public String getName_cn_short() {
        return name_cn_short;
    }

    public String getName_nomal() {
        return name_nomal;
    }

    public void setName_nomal(String name_nomal) {
        this.name_nomal = name_nomal;
    }

    public String getColor() {
        return color;
    }

    public String getIs_super() {
        return is_super;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getLetter_first() {
        return letter_first;
    }
}
