/*
 * Shows or masks the login password field when a checkable button changes. It then refocuses the
 * field and puts the cursor after the last character.
 */
package app.login;

import java.util.Objects;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.evbevia.qiuce.databinding.ActivityLoginBinding;
import com.evbevia.qiuce.ui.login.LoginActivity;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Binding of the login layout, whose etPassword field is the one toggled.
     */
    public final /* synthetic */ ActivityLoginBinding $this_apply;

    public PasswordVisibilityListener(ActivityLoginBinding activityLoginBinding) {
        this.$this_apply = activityLoginBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ActivityLoginBinding activityLoginBinding = this.$this_apply;
        LoginActivity.Companion companion = LoginActivity.Companion;
        Objects.requireNonNull(activityLoginBinding, "$this_apply");
        // Checked shows plain text through HideReturnsTransformationMethod, and unchecked masks it
        // with PasswordTransformationMethod.
        activityLoginBinding.etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        EditText editText = activityLoginBinding.etPassword;
        editText.requestFocus();
        // Keep the cursor at the end after switching the transformation.
        Editable text = editText.getText();
        // Null text fails the instanceof test, so the selection step is skipped.
        Spannable spannable = text instanceof Spannable ? text : null;
        if (spannable != null) {
            Selection.setSelection(spannable, text.length());
        }
    }
}
