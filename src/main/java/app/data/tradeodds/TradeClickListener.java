package app.data.tradeodds;

import android.view.View;

import com.evbevia.qiuce.ui.main.warning.TradeFragment;

/**
 * Click listener that forwards clicks to one of two {@link TradeFragment}
 * handlers, chosen by {@code kind}.
 */
public final class TradeClickListener implements View.OnClickListener {
    static final int KIND_DATE_TAP       = 0;

    public final int kind;
    public final TradeFragment fragment;

    public TradeClickListener(TradeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 reaches onDateClick. Any other kind toggles the limit, so a wrong kind
        // silently runs the other action.
        switch (kind) {
            case KIND_DATE_TAP:
                TradeFragment.onDateClick(fragment, v);
                return;
            default:
                TradeFragment.onLimitToggle(fragment, v);
        }
    }
}
