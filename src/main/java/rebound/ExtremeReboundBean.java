package rebound;

import app.odds.MatchOdds;

import java.util.List;

/**
 * 极限反弹: one row per team and the odds model's prediction.
 */
public final class ExtremeReboundBean {
    private List<ReboundListBean> reboundList;
    private MatchOdds predict;

    public List<ReboundListBean> getReboundList() {
        return this.reboundList;
    }

    public MatchOdds getPredict() {
        return this.predict;
    }
}
