/*
 * Holds two lists of odds data, with plain getters and setters and no logic of its own. Every odds
 * figure is kept as a String, so any parsing or format check is left to the code that reads them.
 * Both nested classes carry the homewin, draw and awaywin trio. EuropeOdds adds a nameCn label,
 * and BetFaItem adds againstType, betFaVolume and odds.
 */
package app.odds3;

import java.util.List;

public final class BetFaOdds {

    /**
     * 押注赔率数据
     */
    private List<BetFaItem> betFa;

    /**
     * 公司赔率数据
     */
    private List<EuropeOdds> europeOdds;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object. It is null until setBetFaItem has been called.
     */
    public List<BetFaItem> getBetFa() {
        return betFa;
    }

    /**
     * Like getBetFa, this returns the stored list, or null while it is unset.
     */
    public List<EuropeOdds> getEuropeOdds() {
        return europeOdds;
    }

    public void setBetFa(List<BetFaItem> betFa) {
        this.betFa = betFa;
    }

    public void setEuropeOdds(List<EuropeOdds> europeOdds) {
        this.europeOdds = europeOdds;
    }

    /**
     * One entry of europeOdds. Its fields stay null until they are set.
     */
    public static final class EuropeOdds {
        private String awaywin;
        private String draw;
        private String homewin;
        private String nameCn;

        public String getAwaywin() {
            return awaywin;
        }

        public String getDraw() {
            return draw;
        }

        public String getHomewin() {
            return homewin;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }
    }

    /**
     * One entry of betFa. Equal field names in EuropeOdds do not link the two lists, so nothing
     * here pairs an item with a company entry.
     */
    public static final class BetFaItem {
        private String againstType;// 	对战类型
        private String awaywin;// 	客胜
        private String betFaVolume;// 	押注总额
        private String draw;// 	平局
        private String homewin;// 	主胜
        /**
         * Kept as a String like the fields above and never checked here.
         */
        private String odds;

        public String getAgainstType() {
            return againstType;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public String getBetFaVolume() {
            return betFaVolume;
        }

        public String getDraw() {
            return draw;
        }

        public String getHomewin() {
            return homewin;
        }

        public String getOdds() {
            return odds;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public void setBetFaVolume(String betFaVolume) {
            this.betFaVolume = betFaVolume;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }
    }

}
