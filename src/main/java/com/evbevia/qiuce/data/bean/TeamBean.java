/*
 * Holds one team entry from getFootballUpdateTeam: id, logo and three name forms, all read-only
 * except name_nomal, which has a setter.
 */
package com.evbevia.qiuce.data.bean;

/**
 * 球队字典项 (getFootballUpdateTeam)：id, logo and names.
 */
public class TeamBean {
    /**
     * Starts non-null, unlike the other fields, which start null.
     */
    private String id = "";
    private String logo;
    private String name_cn;
    private String name_nomal;
    private String name_big;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_nomal() {
        return name_nomal;
    }

    public String getName_big() {
        return name_big;
    }

    public void setName_nomal(String name_nomal) {
        this.name_nomal = name_nomal;
    }
}
