package app.login;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.login.LoginActivity;

/**
 * Closes the login screen when the observed value becomes true.
 */
public final class LoginBackObserver implements Observer {
    public final /* synthetic */ LoginActivity $activity;

    public LoginBackObserver(LoginActivity loginActivity) {
        this.$activity = loginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.$activity;
        Boolean bool = (Boolean) obj;
        p0.b.r(loginActivity, "this$0");
        p0.b.q(bool, "it");
        // False values are ignored, so nothing closes until a true arrives.
        if (bool.booleanValue()) {
            loginActivity.onBackPressed();
        }
    }
}
