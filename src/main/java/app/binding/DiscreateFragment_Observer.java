/*
 * Forwards untyped LiveData values to one of two DiscreateFragment handlers, selected by kind; the
 * value is passed on as a plain Object with no cast.
 */
package app.binding;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.main.profit.DiscreateFragment;

public final class DiscreateFragment_Observer implements Observer {
    public final int kind;

    public final DiscreateFragment fragment;

    public DiscreateFragment_Observer(DiscreateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to the first handler; all other kinds go to the second.
        switch (this.kind) {
            case 0:
                DiscreateFragment.setupObservers$lambda$9(fragment, obj);
                return;
            default:
                DiscreateFragment.setupObservers$lambda$11(fragment, obj);
        }
    }
}
