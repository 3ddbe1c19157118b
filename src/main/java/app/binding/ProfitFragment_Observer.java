/*
 * Forwards LiveData values to ProfitFragment handlers, casting each one to the type that handler
 * takes; the kind given at construction chooses the pair.
 */
package app.binding;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.data.bean.UserInfoDataBean;
import com.evbevia.qiuce.ui.main.profit.ProfitFragment;

public final class ProfitFragment_Observer implements Observer {
    public final int kind;

    public final ProfitFragment fragment;

    public ProfitFragment_Observer(ProfitFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The default branch is listed first but only applies when kind is not 0: kind 0 casts to
        // MatchCountList, any other kind to UserInfoDataBean.
        switch (this.kind) {
            default:
                ProfitFragment.onViewCreated$lambda$9(fragment, (UserInfoDataBean) obj);
                return;
            case 0:
                ProfitFragment.setupObservers$lambda$7(fragment, (MatchCountList) obj);
        }
    }
}
