/*
 * Follows the same pattern for a second group of AllBasketBallFragment observations, casting each
 * LiveData value by kind before handing it to the matching handler.
 */
package app.observe;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.User;
import com.evbevia.qiuce.ui.main.basketball.match.all.AllBasketBallFragment;

import live.ExplainBean;
import match.HandicapOddsBean;

public final class BasketFragmentObserver implements Observer {
    public final int kind;

    public final AllBasketBallFragment fragment;

    public BasketFragmentObserver(AllBasketBallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 expects HandicapOddsBean, 1 Boolean, 2 User, 3 an uncast Object, and any other kind
        // ExplainBean; a mismatched value throws ClassCastException, while a null Boolean passes
        // the cast and reaches the handler as null.
        switch (this.kind) {
            case 0:
                AllBasketBallFragment.setUpViewModelObservations$lambda$9$lambda$2(fragment, (HandicapOddsBean) obj);
                return;
            case 2:
                AllBasketBallFragment.setUpViewModelObservations$lambda$14(fragment, (User) obj);
                return;
            case 1:
                AllBasketBallFragment.setUpViewModelObservations$lambda$16(fragment, (Boolean) obj);
                return;
            case 3:
                AllBasketBallFragment.setUpViewModelObservations$lambda$12(fragment, obj);
                return;
            default:
                AllBasketBallFragment.setUpViewModelObservations$lambda$9$lambda$3(fragment, (ExplainBean) obj);
        }
    }
}
