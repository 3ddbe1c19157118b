/*
 * Routes a view click to one of two static FeatureFragment handlers. The action code fixed at
 * construction picks the handler, and both the fragment and the clicked view are passed to it.
 */
package app.feature.listeners;

import android.view.View;

import com.evbevia.qiuce.ui.main.feature.FeatureFragment;

public final class FeatureClickListener implements View.OnClickListener {
    public final int action;
    public final FeatureFragment fragment;

    public FeatureClickListener(FeatureFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Only action 0 opens the date picker; every other code, not just 1, falls through to
            // onToggleLimit.
            case 0:
                FeatureFragment.showDatePicker(fragment, view);
                return;
            default:
                FeatureFragment.onToggleLimit(fragment, view);
                return;
        }
    }
}
