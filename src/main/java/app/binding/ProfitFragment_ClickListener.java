/*
 * Dispatches clicks to one of two ProfitFragment static handlers, passing the bound fragment and
 * the clicked view.
 */
package app.binding;

import android.view.View;

import com.evbevia.qiuce.ui.main.profit.ProfitFragment;

public final class ProfitFragment_ClickListener implements View.OnClickListener {
    public final int kind;

    public final ProfitFragment fragment;

    public ProfitFragment_ClickListener(ProfitFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects the first handler; any other value selects the second, so only two
        // distinct behaviours exist.
        switch (this.kind) {
            case 0:
                ProfitFragment.initListeners$lambda$3(fragment, view);
                return;
            default:
                ProfitFragment.initListeners$lambda$4(fragment, view);
        }
    }
}
