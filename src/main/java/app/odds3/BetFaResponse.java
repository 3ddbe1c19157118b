/*
 * Maps a response with two lists onto Java objects through Gson. Each annotated field is filled
 * from either its snake_case key or its camelCase key. BetFaVolumeItem rows fill betFaData1 and
 * BetFaTrend rows fill betFaData2. All their data fields are Strings, so numbers and percentages
 * arrive as text.
 */
package app.odds3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BetFaResponse {

    /**
     * When reading, Gson accepts either "bet_fa_data1" or "betFaData1". When writing, it uses the
     * value name, "bet_fa_data1". If neither key is present, the list stays null rather than
     * empty.
     */
    @SerializedName(value = "bet_fa_data1", alternate = {"betFaData1"})
    private List<BetFaVolumeItem> betFaData1;

    /**
     * Follows the same two-key rule as betFaData1, for the trend rows.
     */
    @SerializedName(value = "bet_fa_data2", alternate = {"betFaData2"})
    private List<BetFaTrend> betFaData2;

    /**
     * Returns the stored list without copying it. Callers must handle null when the response
     * lacked the key.
     */
    public List<BetFaVolumeItem> getBetFaData1() {
        return betFaData1;
    }

    public List<BetFaTrend> getBetFaData2() {
        return betFaData2;
    }

    public void setBetFaData1(List<BetFaVolumeItem> betFaData1) {
        this.betFaData1 = betFaData1;
    }

    public void setBetFaData2(List<BetFaTrend> betFaData2) {
        this.betFaData2 = betFaData2;
    }

    /**
     * Every field follows the same two-key pattern. For example, both "buy_trend" and "buyTrend"
     * in a row fill buyTrend. Values are kept exactly as received, with no parsing or range check.
     */
    public static final class BetFaTrend {

        @SerializedName(value = "against_type", alternate = {"againstType"})
        private String againstType;

        @SerializedName(value = "banker_profit_loss", alternate = {"bankerProfitLoss"})
        private String bankerProfitLoss;

        @SerializedName(value = "bet_fa_convert", alternate = {"betFaConvert"})
        private String betFaConvert;

        @SerializedName(value = "buy_trend", alternate = {"buyTrend"})
        private String buyTrend;

        @SerializedName(value = "cold_hot_per", alternate = {"coldHotPer"})
        private String coldHotPer;

        @SerializedName(value = "profit_loss_per", alternate = {"profitLossPer"})
        private String profitLossPer;

        @SerializedName(value = "sell_trend", alternate = {"sellTrend"})
        private String sellTrend;

        public String getAgainstType() {
            return againstType;
        }

        public String getBankerProfitLoss() {
            return bankerProfitLoss;
        }

        public String getBetFaConvert() {
            return betFaConvert;
        }

        public String getBuyTrend() {
            return buyTrend;
        }

        public String getColdHotPer() {
            return coldHotPer;
        }

        public String getProfitLossPer() {
            return profitLossPer;
        }

        public String getSellTrend() {
            return sellTrend;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public void setBankerProfitLoss(String bankerProfitLoss) {
            this.bankerProfitLoss = bankerProfitLoss;
        }

        public void setBetFaConvert(String betFaConvert) {
            this.betFaConvert = betFaConvert;
        }

        public void setBuyTrend(String buyTrend) {
            this.buyTrend = buyTrend;
        }

        public void setColdHotPer(String coldHotPer) {
            this.coldHotPer = coldHotPer;
        }

        public void setProfitLossPer(String profitLossPer) {
            this.profitLossPer = profitLossPer;
        }

        public void setSellTrend(String sellTrend) {
            this.sellTrend = sellTrend;
        }
    }

    /**
     * Uses the same snake_case or camelCase key mapping as BetFaTrend, plus one unannotated flag.
     */
    public static final class BetFaVolumeItem {

        @SerializedName(value = "against_type", alternate = {"againstType"})
        private String againstType;

        @SerializedName(value = "bet_fa_price", alternate = {"betFaPrice"})
        private String betFaPrice;

        @SerializedName(value = "bet_fa_return_per", alternate = {"betFaReturnPer"})
        private String betFaReturnPer;

        @SerializedName(value = "bet_fa_volume", alternate = {"betFaVolume"})
        private String betFaVolume;

        @SerializedName(value = "bet_fa_volume_per", alternate = {"betFaVolumePer"})
        private String betFaVolumePer;

        @SerializedName(value = "bet_fa_win_per", alternate = {"betFaWinPer"})
        private String betFaWinPer;

        /**
         * Has no SerializedName annotation, so Gson matches it only by field name under the naming
         * policy of the Gson instance in use. A primitive boolean defaults to false when no value
         * is given.
         */
        private boolean bShowDivider;

        public String getAgainstType() {
            return againstType;
        }

        public String getBetFaPrice() {
            return betFaPrice;
        }

        public String getBetFaReturnPer() {
            return betFaReturnPer;
        }

        public String getBetFaVolume() {
            return betFaVolume;
        }

        public String getBetFaVolumePer() {
            return betFaVolumePer;
        }

        public String getBetFaWinPer() {
            return betFaWinPer;
        }

        /**
         * The getter keeps the odd isbShowDivider spelling. Renaming it would break every caller
         * that uses this exact name.
         */
        public boolean isbShowDivider() {
            return bShowDivider;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public void setBetFaPrice(String betFaPrice) {
            this.betFaPrice = betFaPrice;
        }

        public void setBetFaReturnPer(String betFaReturnPer) {
            this.betFaReturnPer = betFaReturnPer;
        }

        public void setBetFaVolume(String betFaVolume) {
            this.betFaVolume = betFaVolume;
        }

        public void setBetFaVolumePer(String betFaVolumePer) {
            this.betFaVolumePer = betFaVolumePer;
        }

        public void setBetFaWinPer(String betFaWinPer) {
            this.betFaWinPer = betFaWinPer;
        }

        /**
         * This is the only way the flag changes outside Gson, so whoever builds a list decides
         * which rows show a divider.
         */
        public void setbShowDivider(boolean bShowDivider) {
            this.bShowDivider = bShowDivider;
        }
    }
}
