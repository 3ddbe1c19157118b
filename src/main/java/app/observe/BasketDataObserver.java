/*
 * Forwards LiveData values to AllBasketBallFragment's observation handlers, casting each value to
 * the type its handler takes; kind chooses both the cast and the handler, so one class covers
 * several data streams.
 */
package app.observe;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.CollectData;
import com.evbevia.qiuce.data.bean.LoginSignBean;
import com.evbevia.qiuce.ui.main.basketball.match.all.AllBasketBallFragment;
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean;

import match.MatchStateBean;

import java.util.List;

public final class BasketDataObserver implements Observer {
    /**
     * Values 0 to 4 each have a case; any other value uses the default branch, which expects a
     * MatchStateBean.
     */
    public final int kind;

    public final AllBasketBallFragment fragment;

    public BasketDataObserver(AllBasketBallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Mapping: 0 List, 1 LoginSignBean, 2 CollectData, 3 uncast Object, 4 BasketLiveScoreBean,
        // otherwise MatchStateBean; a mismatched value throws ClassCastException before reaching
        // the fragment, and the List cast checks only the container, not its elements.
        switch (this.kind) {
            case 0:
                AllBasketBallFragment.setUpViewModelObservations$lambda$5$lambda$3(fragment, (List) obj);
                return;
            default:
                AllBasketBallFragment.setUpViewModelObservations$lambda$5$lambda$4$lambda$0(fragment, (MatchStateBean) obj);
                return;
            case 4:
                AllBasketBallFragment.setUpViewModelObservations$lambda$5$lambda$4$lambda$1(fragment, (BasketLiveScoreBean) obj);
                return;
            case 3:
                AllBasketBallFragment.setUpViewModelObservations$lambda$5$lambda$4$lambda$2(fragment, obj);
                return;
            case 1:
                AllBasketBallFragment.setUpViewModelObservations$lambda$5$lambda$4(fragment, (LoginSignBean) obj);
                return;
            case 2:
                AllBasketBallFragment.setUpViewModelObservations$lambda$5(fragment, (CollectData) obj);
        }
    }
}
