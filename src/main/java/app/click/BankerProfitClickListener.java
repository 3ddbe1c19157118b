/*
 * Sends clicks to one of two static handlers on BiFaIndexBankerProfitAndLoss, passing the stored
 * instance and the clicked view; kind picks the handler.
 */
package app.click;

import android.view.View;

import com.evbevia.qiuce.ui.main.match.detail.member.index.BiFaIndexBankerProfitAndLoss;

public final class BankerProfitClickListener implements View.OnClickListener {
    public final int kind;

    public final BiFaIndexBankerProfitAndLoss banker;

    public BankerProfitClickListener(BiFaIndexBankerProfitAndLoss banker, int kind) {
        this.kind = kind;
        this.banker = banker;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the first handler; any other value runs the second.
        switch (this.kind) {
            case 0:
                BiFaIndexBankerProfitAndLoss.initListeners$lambda$1(banker, view);
                return;
            default:
                BiFaIndexBankerProfitAndLoss.initListeners$lambda$2(banker, view);
        }
    }
}
