/*
 * Holds one win, draw and loss triple of odds as strings. Gson maps several JSON key spellings
 * onto these same three fields, and nothing here parses the values as numbers.
 */
package app.odds;

import com.google.gson.annotations.SerializedName;

public final class OddsValue {
    /**
     * Alternate names apply only when reading JSON. Serialization writes the keys draw, loss and
     * win.
     */
    @SerializedName(alternate = {"first_goal", "first_draw"}, value = "draw")
    private String draw;
    /**
     * loss takes the away or downodds keys; win below takes the matching home or upodds keys.
     */
    @SerializedName(alternate = {"first_away", "first_awaywin", "first_downodds"}, value = "loss")
    private String loss;
    @SerializedName(alternate = {"first_home", "first_homewin", "first_upodds"}, value = "win")
    private String win;

    public String getDraw() {
        return this.draw;
    }

    public String getLoss() {
        return this.loss;
    }

    public String getWin() {
        return this.win;
    }

    public void setDraw(String str) {
        this.draw = str;
    }

    public void setLoss(String str) {
        this.loss = str;
    }

    public void setWin(String str) {
        this.win = str;
    }
}
