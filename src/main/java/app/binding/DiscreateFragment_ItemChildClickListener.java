/*
 * Forwards clicks on child views inside adapter items to a static handler on either
 * DiscreateFragment or SameFragment, passing the stored launcher along with the adapter, the
 * clicked view and the item position.
 */
package app.binding;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbevia.qiuce.base.BaseFragment;
import com.evbevia.qiuce.ui.main.profit.DiscreateFragment;
import com.evbevia.qiuce.ui.main.profit.SameFragment;

public final class DiscreateFragment_ItemChildClickListener implements listener.ItemChildClickListener {
    public final int kind;

    /**
     * Typed as the shared BaseFragment so one class fits both screens; its runtime class must
     * match kind, because onItemChildClick downcasts it.
     */
    public final BaseFragment fragment;

    public final ActivityResultLauncher launcher;

    public DiscreateFragment_ItemChildClickListener(ActivityResultLauncher launcher, BaseFragment fragment, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Kind 0 needs a DiscreateFragment; any other kind needs a SameFragment, and a mismatch
        // throws ClassCastException at click time, not at construction.
        switch (this.kind) {
            case 0:
                DiscreateFragment.initListeners$lambda$9(launcher, (DiscreateFragment) fragment, baseQuickAdapter, view, i);
                return;
            default:
                SameFragment.initListeners$lambda$5(launcher, (SameFragment) fragment, baseQuickAdapter, view, i);
        }
    }
}
