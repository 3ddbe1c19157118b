/*
 * Casts each LiveData value to the type a SameFragment handler expects and forwards it, with kind
 * deciding both the cast and the target.
 */
package app.binding;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.UserInfoDataBean;
import com.evbevia.qiuce.ui.main.profit.SameFragment;

public final class SameFragment_DataObserver implements Observer {
    public final int kind;

    public final SameFragment fragment;

    public SameFragment_DataObserver(SameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a ValreZaMatchPage, 1 a String, and any other kind a UserInfoDataBean; a
        // value of another type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                SameFragment.onViewCreated$lambda$1(fragment, (ValreZaMatchPage) obj);
                return;
            case 1:
                SameFragment.setupObservers$lambda$11(fragment, (String) obj);
                return;
            default:
                SameFragment.setupObservers$lambda$10(fragment, (UserInfoDataBean) obj);
        }
    }
}
