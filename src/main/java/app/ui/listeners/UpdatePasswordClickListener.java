/*
 * Sends a view click to one of two static handlers on UpdatePasswordActivity, chosen by the action
 * code fixed at construction, so one listener class can serve both buttons.
 */
package app.ui.listeners;

import android.view.View;

import com.evbevia.qiuce.ui.main.mine.password.UpdatePasswordActivity;

public final class UpdatePasswordClickListener implements View.OnClickListener {
    public final UpdatePasswordActivity activity;
    /** 0 jumps to login, any other value submits the new password. */
    public final int                    action;

    public UpdatePasswordClickListener(final UpdatePasswordActivity activity,
                                       final int action) {
        this.action = action;
        // Both fields are final and public, so the routing cannot change after construction,
        // though any code can read it.
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Negative codes also fall through to the submit handler, e.g. an action of -1 submits
        // just as 1 does.
        switch (action) {
            case 0:
                UpdatePasswordActivity.onJumpLoginClick(activity, view);
                break;
            default:
                UpdatePasswordActivity.onSubmitNewPasswordClick(activity, view);
        }
    }
}
