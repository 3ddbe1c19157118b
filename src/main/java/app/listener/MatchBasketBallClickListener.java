/*
 * Sends view clicks to one of two static handlers on a basketball match fragment, passing the
 * clicked view along. The integer stored at construction picks the handler.
 */
package app.listener;

import android.view.View;

import com.evbevia.qiuce.ui.main.basketball.MatchBasketBallFragment;

public final class MatchBasketBallClickListener implements View.OnClickListener {
    public final int type;
    public final MatchBasketBallFragment fragment;

    public MatchBasketBallClickListener(MatchBasketBallFragment matchBasketBallFragment, int type) {
        this.type = type;
        this.fragment = matchBasketBallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int type = this.type;
        MatchBasketBallFragment matchBasketBallFragment = this.fragment;
        // Type 0 picks the first handler. Any other value goes to the default branch, so one
        // instance per type is needed to reach both handlers.
        switch (type) {
            case 0:
                MatchBasketBallFragment.g(matchBasketBallFragment, it);
                return;
            default:
                MatchBasketBallFragment.k(matchBasketBallFragment, it);
                return;
        }
    }
}
