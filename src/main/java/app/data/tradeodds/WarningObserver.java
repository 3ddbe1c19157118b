/*
 * Routes LiveData updates into WarningFragment static handlers by a kind fixed at construction:
 * kind 0 hands the payload on as a WarningBean, and every other kind hands it on as user info.
 */
package app.data.tradeodds;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.UserInfoDataBean;
import com.evbevia.qiuce.ui.main.warning.WarningFragment;
import warning.WarningBean;

/**
 * {@link Observer} that forwards payloads to one of two {@link WarningFragment}
 * handlers, chosen by {@code kind}.
 */
public final class WarningObserver implements Observer {
    static final int KIND_WARNING_LIST = 0;

    public final int kind;
    public final WarningFragment fragment;

    public WarningObserver(WarningFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case KIND_WARNING_LIST:
                WarningFragment.onWarnListLoaded(fragment, (WarningBean) t);
                return;
            default:
                // Any kind other than 0 lands here, so a payload that is not a UserInfoDataBean
                // makes the cast throw.
                WarningFragment.onVipStatusChanged(fragment, (UserInfoDataBean) t);
        }
    }
}
