/*
 * Routes a view click to one of two static handlers on DiscreateFragment, chosen by the kind fixed
 * at construction, so one class can serve two buttons.
 */
package app.binding;

import android.view.View;

import com.evbevia.qiuce.ui.main.profit.DiscreateFragment;

public final class DiscreateFragment_ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the first handler; every other value falls to the second.
     */
    public final int kind;

    public final DiscreateFragment fragment;

    public DiscreateFragment_ActionClickListener(DiscreateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscreateFragment.initListeners$lambda$5(fragment, view);
                return;
            default:
                DiscreateFragment.initListeners$lambda$6(fragment, view);
        }
    }
}
