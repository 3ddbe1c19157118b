/*
 * One object acts as both the activity result callback and a DiscreteActionListener for
 * SameFragment, forwarding each callback to its own static handler.
 */
package app.binding;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evbevia.qiuce.ui.main.profit.SameFragment;

import listener.DiscreteActionListener;

public final class SameFragment_ActivityResultListener implements ActivityResultCallback, DiscreteActionListener {
    public final SameFragment fragment;

    public SameFragment_ActivityResultListener(SameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The callback is raw, so the result is cast to ActivityResult; registering this with a
        // contract that yields another type would throw ClassCastException.
        SameFragment.initListeners$lambda$2(fragment, (ActivityResult) obj);
    }

    @Override
    public final void onAction() {
        // onAction carries no data, so only the fragment is passed.
        SameFragment.initListeners$lambda$9(fragment);
    }
}
