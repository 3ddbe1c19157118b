/*
 * Sends LiveData changes to one of two static handlers on a basketball match fragment. The integer
 * given to the constructor picks the handler, and the observed value is cast to Integer before it
 * is passed on.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.main.basketball.MatchBasketBallFragment;

public final class MatchBasketBallChangeObserver implements Observer {
    public final int type;
    public final MatchBasketBallFragment fragment;

    public MatchBasketBallChangeObserver(MatchBasketBallFragment matchBasketBallFragment, int type) {
        this.type = type;
        this.fragment = matchBasketBallFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        int type = this.type;
        MatchBasketBallFragment matchBasketBallFragment = this.fragment;
        // Only 0 selects the first handler. Every other value, negatives included, falls to the
        // default branch, so no selector is rejected.
        switch (type) {
            case 0:
                // A non-Integer value throws ClassCastException here; a null value passes the cast
                // unchanged.
                MatchBasketBallFragment.f(matchBasketBallFragment, (Integer) it);
                return;
            default:
                MatchBasketBallFragment.j(matchBasketBallFragment, (Integer) it);
                return;
        }
    }
}
