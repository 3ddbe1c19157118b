/*
 * Receives LiveData updates for DiscreateFragment and casts each value to the type its handler
 * expects, with kind deciding both the cast and the handler.
 */
package app.binding;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.UserInfoDataBean;
import com.evbevia.qiuce.ui.main.profit.DiscreateFragment;

public final class DiscreateFragment_DataObserver implements Observer {
    public final int kind;

    public final DiscreateFragment fragment;

    public DiscreateFragment_DataObserver(DiscreateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a MatchPage, 1 a UserInfoDataBean, and any other kind a String; a value
        // of the wrong type throws ClassCastException here before any handler runs.
        switch (this.kind) {
            case 1:
                DiscreateFragment.setupObservers$lambda$10(fragment, (UserInfoDataBean) obj);
                return;
            default:
                DiscreateFragment.setupObservers$lambda$12(fragment, (String) obj);
                return;
            case 0:
                DiscreateFragment.setupObservers$lambda$8(fragment, (MatchPage) obj);
        }
    }
}
