package app.data.tradeodds;

import android.view.View;

import com.evbevia.qiuce.ui.main.warning.WarningFragment;

/**
 * Click listener that forwards clicks to one of two {@link WarningFragment}
 * handlers, chosen by {@code kind}.
 */
public final class WarningClickListener implements View.OnClickListener {
    static final int KIND_DATE_TAP       = 0;

    public final int kind;
    public final WarningFragment fragment;

    public WarningClickListener(WarningFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 reaches onDateButtonClick. Any other kind runs onLimitToggleClick, so a
        // wrong kind silently runs the other action.
        switch (kind) {
            case KIND_DATE_TAP:
                WarningFragment.onDateButtonClick(fragment, v);
                return;
            default:
                WarningFragment.onLimitToggleClick(fragment, v);
        }
    }
}
