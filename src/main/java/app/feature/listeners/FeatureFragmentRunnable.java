/*
 * Runs one deferred tab scroll on a fragment, where the action code picks both the fragment's
 * concrete type and how the scroll is done.
 */
package app.feature.listeners;

import com.evbevia.qiuce.base.BaseFragment;
import com.evbevia.qiuce.ui.main.feature.FeatureFragment;
import com.evbevia.qiuce.ui.main.match.schedule.ScheduleFragment;
import com.evbevia.qiuce.ui.main.profit.SameFragment;
import com.evbevia.qiuce.ui.main.value.ValueFragment;

public final class FeatureFragmentRunnable implements Runnable {
    public final int action;
    public final BaseFragment fragment;
    public final int position;

    public FeatureFragmentRunnable(BaseFragment fragment, int position, int action) {
        this.action = action;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (action) {
            // Actions 0 and 1 move the binding's tabs straight to position with a zero offset,
            // instead of calling a fragment method.
            case 0:
                ((FeatureFragment) fragment).getMBinding().tabs.setScrollPosition(position, 0f, true);
                return;
            case 1:
                ((ScheduleFragment) fragment).getMBinding().tabs.setScrollPosition(position, 0f, true);
                return;
            case 2:
                ((SameFragment) fragment).scrollToTab(position);
                return;
            // Any action other than 0, 1 or 2 lands here, so the stored fragment must then be a
            // ValueFragment. The same rule holds for each cast above: a type that does not match
            // its action throws ClassCastException.
            default:
                ((ValueFragment) fragment).scrollToTab(position);
        }
    }
}
