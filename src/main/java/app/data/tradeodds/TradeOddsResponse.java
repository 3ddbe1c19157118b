/*
 * Holds one page of the football trade-odds list: count is the total, and list holds the entries.
 * Each entry is a TradeOddsItem for one match, with its ids, time, state, scores, flags and the
 * MatchAnalysis under trade. The classes are read-only, and the getters hand back fields as they
 * stand, so an absent list stays null and the int fields read 0.
 */
package app.data.tradeodds;

import app.data.analysis.MatchAnalysis;
import java.util.List;

/** The football trade-odds list: the total and one entry per match with its trade analysis. */
public final class TradeOddsResponse {
    private int count;
    private List<TradeOddsItem> list;

    public int getCount() {
        return count;
    }

    public List<TradeOddsItem> getList() {
        return list;
    }

    /**
     * Ids, time, state and scores are kept as text exactly as received; nothing here converts
     * them.
     */
    public static final class TradeOddsItem {
        private String id;
        private String league_id;
        private String issue_num;
        private String home_id;
        private String away_id;
        private String match_time;
        private String match_state;
        private String home_score;
        private String away_score;
        private int lottery_type;
        private int is_vip;
        private MatchAnalysis trade;

        public String getId() {
            return id;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getIssue_num() {
            return issue_num;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public int getLottery_type() {
            return lottery_type;
        }

        /**
         * Unlike the other getters, this one keeps the field's own name.
         */
        public int is_vip() {
            return is_vip;
        }

        public MatchAnalysis getTrade() {
            return trade;
        }
    }
}
