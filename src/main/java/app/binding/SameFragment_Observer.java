/*
 * Passes untyped LiveData values straight to one of two SameFragment handlers without casting,
 * choosing the handler by kind.
 */
package app.binding;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.main.profit.SameFragment;

public final class SameFragment_Observer implements Observer {
    public final int kind;

    public final SameFragment fragment;

    public SameFragment_Observer(SameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to the first handler; every other kind goes to the second.
        switch (this.kind) {
            case 0:
                SameFragment.onViewCreated$lambda$5(fragment, obj);
                return;
            default:
                SameFragment.setupObservers$lambda$12(fragment, obj);
        }
    }
}
