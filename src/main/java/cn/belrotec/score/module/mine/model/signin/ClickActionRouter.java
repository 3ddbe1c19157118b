package cn.belrotec.score.module.mine.model.signin;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evbevia.qiuce.ui.download.DownLoadDialog;

/** Shared click listener that dispatches to a handler chosen by the action index. */
public final class ClickActionRouter implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 2 is the title bar's back, 3 the download dialog's confirm;
     * other values do nothing (the other screens wire their own clicks).
     */
    public final int action;

    /**
     * Must be of the type the chosen case casts to, or the click throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 2:
                {
                    // The field is typed as Context, but the next cast needs an Activity. A plain
                    // application context throws ClassCastException here.
                    Context context = (Context) this.target;
                    ((Activity) context).onBackPressed();
                    return;
                }
            case 3:
                {
                    DownLoadDialog dialog = (DownLoadDialog) this.target;
                    // Clicks are ignored while the dialog's dismissible flag is false, so the
                    // dialog stays open.
                    if (dialog.getDismissible()) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }

    /**
     * The parameter order is target, then action, the reverse of the field order.
     */
    public ClickActionRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
