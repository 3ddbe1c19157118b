/*
 * Bean for one match's odds and prediction data, filled by Gson. It holds three OddsValue groups
 * (europe, handicap and over), a PredictResult, a rightPer string and a title string, with plain
 * getters and some setters.
 */
package app.odds;

import com.google.gson.annotations.SerializedName;

public final class MatchOdds {
    private OddsValue europeOdds;
    private OddsValue handicapOdds;
    private OddsValue overOdds;
    private PredictResult predict;
    /**
     * Gson reads this field from either the rightPer key or the succ key. If both keys appear, the
     * one processed last wins; on output it is always written as rightPer.
     */
    @SerializedName(alternate = "succ", value = "rightPer")
    private String rightPer;
    private String titleStr;

    public OddsValue getEuropeOdds() {
        return this.europeOdds;
    }

    public OddsValue getHandicapOdds() {
        return this.handicapOdds;
    }

    public OddsValue getOverOdds() {
        return this.overOdds;
    }

    public PredictResult getPredict() {
        return this.predict;
    }

    public String getRightPer() {
        return this.rightPer;
    }

    public String getTitleStr() {
        return this.titleStr;
    }

    /**
     * Setters exist only for europeOdds, predict, rightPer and titleStr. handicapOdds and overOdds
     * have no setter here and are filled through Gson's field reflection.
     */
    public void setEuropeOddsX(OddsValue oddsValue) {
        this.europeOdds = oddsValue;
    }

    public void setPredictX(PredictResult predictResult) {
        this.predict = predictResult;
    }

    public void setRightPer(String str) {
        this.rightPer = str;
    }

    public void setTitleStr(String str) {
        this.titleStr = str;
    }
}
