/*
 * Holds trade data in two parts. betFaOdds is an OddsLists that groups four lists of
 * BetFaComOddsBean, and buyAndSellCheck is a list of TradeTotals rows. There are no Gson
 * annotations here, so keys are matched by plain field name. Everything is getters and setters,
 * and the totals and counts stay Strings that are never parsed here.
 */
package app.odds3;

import com.evbevia.qiuce.ui.main.match.detail.member.index.bean.BetFaComOddsBean;

import java.util.List;

public final class BetFaTradeData {

    /**
     * 押注赔率
     */
    private OddsLists betFaOdds;

    /**
     * Holds one TradeTotals row per entry, and is null until it is set.
     */
    private List<TradeTotals> buyAndSellCheck;

    /**
     * The four lists are independent. Nothing here ties their lengths or order together, so index
     * i in homeOdds need not match index i in drawOdds or comOdds.
     */
    public static final class OddsLists {
        private List<BetFaComOddsBean> homeOdds;// 	主胜
        private List<BetFaComOddsBean> drawOdds;// 	平
        private List<BetFaComOddsBean> awayOdds;// 	客胜
        private List<BetFaComOddsBean> comOdds;// 	公司

        public List<BetFaComOddsBean> getAwayOdds() {
            return awayOdds;
        }

        public List<BetFaComOddsBean> getComOdds() {
            return comOdds;
        }

        public List<BetFaComOddsBean> getDrawOdds() {
            return drawOdds;
        }

        public List<BetFaComOddsBean> getHomeOdds() {
            return homeOdds;
        }

        public void setAwayOdds(List<BetFaComOddsBean> awayOdds) {
            this.awayOdds = awayOdds;
        }

        public void setComOdds(List<BetFaComOddsBean> comOdds) {
            this.comOdds = comOdds;
        }

        public void setDrawOdds(List<BetFaComOddsBean> drawOdds) {
            this.drawOdds = drawOdds;
        }

        public void setHomeOdds(List<BetFaComOddsBean> homeOdds) {
            this.homeOdds = homeOdds;
        }
    }

    /**
     * The counts buyTradeNum and sellTradeNum are Strings like the totals, so a reader must parse
     * them before doing any arithmetic and must be ready for null or non-numeric text.
     */
    public static final class TradeTotals {
        private String againstType;// 	对战类型
        private String buyTradeTotal;// 	买入交易总额
        private String sellTradeTotal;// 	卖出交易总额
        private String buyTradeNum;// 	买入次数
        private String sellTradeNum;// 	卖出次数

        public String getAgainstType() {
            return againstType;
        }

        public String getBuyTradeNum() {
            return buyTradeNum;
        }

        public String getBuyTradeTotal() {
            return buyTradeTotal;
        }

        public String getSellTradeNum() {
            return sellTradeNum;
        }

        public String getSellTradeTotal() {
            return sellTradeTotal;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public void setBuyTradeNum(String buyTradeNum) {
            this.buyTradeNum = buyTradeNum;
        }

        public void setBuyTradeTotal(String buyTradeTotal) {
            this.buyTradeTotal = buyTradeTotal;
        }

        public void setSellTradeNum(String sellTradeNum) {
            this.sellTradeNum = sellTradeNum;
        }

        public void setSellTradeTotal(String sellTradeTotal) {
            this.sellTradeTotal = sellTradeTotal;
        }
    }

    /**
     * Returns null when unset, so callers must check it before reading any of the four lists.
     */
    public OddsLists getBetFaOdds() {
        return betFaOdds;
    }

    public List<TradeTotals> getBuyAndSellCheck() {
        return buyAndSellCheck;
    }

    public void setBetFaOdds(OddsLists betFaOdds) {
        this.betFaOdds = betFaOdds;
    }

    public void setBuyAndSellCheck(List<TradeTotals> buyAndSellCheck) {
        this.buyAndSellCheck = buyAndSellCheck;
    }
}
