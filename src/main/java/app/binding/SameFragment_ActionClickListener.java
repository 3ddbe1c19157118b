/*
 * Sends clicks on SameFragment controls to one of its two static handlers, choosing by the kind
 * fixed in the constructor and passing the clicked view through.
 */
package app.binding;

import android.view.View;

import com.evbevia.qiuce.ui.main.profit.SameFragment;

public final class SameFragment_ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final SameFragment fragment;

    public SameFragment_ActionClickListener(SameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the first handler; every other kind runs the second.
        switch (this.kind) {
            case 0:
                SameFragment.initListeners$lambda$7(fragment, view);
                return;
            default:
                SameFragment.initListeners$lambda$8(fragment, view);
        }
    }
}
