/*
 * Forwards a value from an androidx lifecycle Observer to one FeatureFragment update method,
 * picking the method and the value's expected type from the action code.
 */
package app.feature.listeners;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.UserInfoDataBean;
import com.evbevia.qiuce.ui.main.feature.FeatureFragment;

public final class FeatureObserver implements Observer {
    public final int action;
    public final FeatureFragment fragment;

    public FeatureObserver(FeatureFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Observer is used raw, so the casts below are the only type check. Action 0 expects a
        // MatchListResponse and any other code a UserInfoDataBean; a mismatch throws
        // ClassCastException.
        switch (action) {
            case 0:
                FeatureFragment.updateFeatureList(
                        fragment, (MatchListResponse) value);
                return;
            default:
                FeatureFragment.refreshOnVip(
                        fragment, (UserInfoDataBean) value);
                return;
        }
    }
}
