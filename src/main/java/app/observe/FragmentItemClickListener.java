/*
 * Forwards adapter item clicks to a static handler on one of three fragments, passing the adapter,
 * the clicked view and the position; the stored BaseFragment is cast to whichever fragment kind
 * names.
 */
package app.observe;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbevia.qiuce.base.BaseFragment;
import com.evbevia.qiuce.ui.main.basketball.match.all.AllBasketBallFragment;
import com.evbevia.qiuce.ui.main.profit.DiscreateFragment;
import com.evbevia.qiuce.ui.main.profit.SameFragment;

import listener.ItemClickListener;

public final class FragmentItemClickListener implements ItemClickListener {
    public final int kind;

    /**
     * Its runtime class must agree with kind, since each branch downcasts it.
     */
    public final BaseFragment fragment;

    public FragmentItemClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Kind 0 needs AllBasketBallFragment, 1 DiscreateFragment, and any other value
        // SameFragment; a mismatch throws ClassCastException on click, not at construction.
        switch (this.kind) {
            default:
                SameFragment.initListeners$lambda$4((SameFragment) fragment, baseQuickAdapter, view, i);
                return;
            case 1:
                DiscreateFragment.initListeners$lambda$4((DiscreateFragment) fragment, baseQuickAdapter, view, i);
                return;
            case 0:
                AllBasketBallFragment.initListeners$lambda$1((AllBasketBallFragment) fragment, baseQuickAdapter, view, i);
        }
    }
}
