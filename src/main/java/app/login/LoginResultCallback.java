/*
 * Receives the result of an activity launched from the login screen and, on success, copies the
 * returned user name into the login view model's username field.
 */
package app.login;

import java.util.Objects;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evbevia.qiuce.ui.login.LoginActivity;
import com.evbevia.qiuce.ui.login.LoginViewModel;

public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final /* synthetic */ LoginActivity $activity;

    public LoginResultCallback(LoginActivity loginActivity) {
        this.$activity = loginActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        LoginActivity loginActivity = this.$activity;
        ActivityResult activityResult = (ActivityResult) obj;
        LoginActivity.Companion companion = LoginActivity.Companion;
        Objects.requireNonNull(loginActivity, "this$0");
        // -1 is Activity.RESULT_OK, and any other code leaves username unchanged. When the result
        // carries no intent, username is set to null; otherwise it takes the "user_name" extra.
        if (activityResult.getResultCode() == -1) {
            ((LoginViewModel) loginActivity.getMViewModel()).username.set(activityResult.getData() != null ? activityResult.getData().getStringExtra("user_name") : null);
        }
    }
}
