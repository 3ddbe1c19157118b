/*
 * Routes LiveData updates into TradeFragment static handlers, picking the handler by the kind
 * fixed at construction; kind 0 takes trade-list responses and any other value takes user info.
 */
package app.data.tradeodds;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.UserInfoDataBean;
import com.evbevia.qiuce.ui.main.warning.TradeFragment;

/**
 * {@link Observer} that forwards payloads to one of two {@link TradeFragment}
 * handlers, chosen by {@code kind}.
 */
public final class TradeObserver implements Observer {
    static final int KIND_TRADE_LIST = 0;

    public final int kind;
    public final TradeFragment fragment;

    public TradeObserver(TradeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case KIND_TRADE_LIST:
                // The cast throws ClassCastException if a kind-0 observer receives anything other
                // than a TradeOddsResponse.
                TradeFragment.onTradeListChanged(fragment, (TradeOddsResponse) t);
                return;
            default:
                TradeFragment.onUserInfoChanged(fragment, (UserInfoDataBean) t);
        }
    }
}
