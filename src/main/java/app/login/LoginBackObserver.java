/*
 * Observer that closes the login screen by calling onBackPressed on the activity whenever the
 * observed value is true; false values are ignored.
 */
package app.login;

import java.util.Objects;
import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.login.LoginActivity;

public final class LoginBackObserver implements Observer<Boolean> {
    public final /* synthetic */ LoginActivity $activity;

    public LoginBackObserver(LoginActivity loginActivity) {
        this.$activity = loginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean obj) {
        LoginActivity loginActivity = this.$activity;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(loginActivity, "this$0");
        // A null value fails here with NullPointerException.
        Objects.requireNonNull(bool, "it");
        if (bool.booleanValue()) {
            loginActivity.onBackPressed();
        }
    }
}
