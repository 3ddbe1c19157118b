/*
 * Handles four click actions on the login screen, picking one by an index fixed at construction.
 * Index 0 opens the forgot-password screen with the argument "0". Index 1 calls startLogin with
 * mode 1 and the typed username. Index 2 logs in with phone and verification code, and any other
 * index requests an SMS code. Both of those require the consent flag and a phone number that
 * passes checkPhoneNum, and they launch their request on the login view model with a handler that
 * receives the activity.
 */
package com.evbevia.qiuce.ui.login;

import android.view.View;

import com.evbevia.lib_base.base.BaseVMBActivity;
import com.evbevia.lib_base.ext.BaseViewModelExtKt;
import com.evbevia.lib_base.ext.ViewExtKt;
import com.evbevia.qiuce.databinding.ActivityLoginBinding;
import com.evbevia.qiuce.ui.main.mine.forget.ForgetPasswordActivity;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public final int index;

    public LoginClickListener(LoginActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    LoginActivity loginActivity = this.activity;
                    LoginActivity.Companion companion = LoginActivity.Companion;
                    Objects.requireNonNull(loginActivity, "this$0");
                    ForgetPasswordActivity.Companion.launch(loginActivity, "0");
                    return;
                }
            case 1:
                {
                    BaseVMBActivity loginActivity = this.activity;
                    LoginActivity.Companion companion = LoginActivity.Companion;
                    Objects.requireNonNull(loginActivity, "this$0");
                    // The username is read from the EditText binding here, not from the view
                    // model. String.valueOf would give "null" if getText returned null.
                    String text = String.valueOf(((ActivityLoginBinding) loginActivity.getMBinding()).etUsername.getText());
                    LoginActivity.Companion companion1 = LoginActivity.Companion;
                    LoginActivity.Companion.startLogin(loginActivity, 1, text, "");
                    return;
                }
            case 2:
                {
                    LoginActivity loginActivity = this.activity;
                    LoginActivity.Companion companion = LoginActivity.Companion;
                    Objects.requireNonNull(loginActivity, "this$0");
                    // When consent is not given, or the phone number fails checkPhoneNum, the
                    // click does nothing in this branch.
                    if (loginActivity.getCheckConsent()) {
                        Object phoneValue = ((LoginViewModel) loginActivity.getMViewModel()).username.get();
                        // A null username in the view model throws NullPointerException here,
                        // whereas the default branch checks for null and skips the request.
                        Objects.requireNonNull(phoneValue);
                        if (loginActivity.checkPhoneNum((String) phoneValue)) {
                            ViewExtKt.showLoading(loginActivity, "登录中...");
                            LoginViewModel mViewModel = loginActivity.getMViewModel();
                            Object phoneObj = ((LoginViewModel) loginActivity.getMViewModel()).username.get();
                            Objects.requireNonNull(phoneObj);
                            String phone = (String) phoneObj;
                            // The verification code comes from verifyCode and must also be
                            // non-null.
                            Object codeObj = ((LoginViewModel) loginActivity.getMViewModel()).verifyCode.get();
                            Objects.requireNonNull(codeObj);
                            String code = (String) codeObj;
                            LoginResponseHandler callback = new LoginResponseHandler(loginActivity);
                            Objects.requireNonNull(mViewModel);
                            BaseViewModelExtKt.launch(mViewModel,
                                    (scope, cont) -> FetchLoginByCodeKt.fetchLoginByCode(mViewModel, phone, code, callback, cont));
                        }
                    }
                    return;
                }
            default:
                {
                    LoginActivity loginActivity = this.activity;
                    LoginActivity.Companion companion = LoginActivity.Companion;
                    Objects.requireNonNull(loginActivity, "this$0");
                    String phone = ((LoginViewModel) loginActivity.getMViewModel()).username.get();
                    // The null test runs first, so a missing username skips the SMS request
                    // instead of passing null to checkPhoneNum.
                    if (phone != null && loginActivity.getCheckConsent() && loginActivity.checkPhoneNum(phone)) {
                        LoginViewModel mViewModel = loginActivity.getMViewModel();
                        // CountdownResponseHandler gets the activity so it can act on the SMS
                        // response. The request is sent with the type argument 1.
                        CountdownResponseHandler callback = new CountdownResponseHandler(loginActivity);
                        Objects.requireNonNull(mViewModel);
                        BaseViewModelExtKt.launch(mViewModel,
                                (scope, cont) -> FetchAppSmsSendKt.fetchAppSmsSend(mViewModel, phone, 1, callback, cont));
                    }
                    return;
                }
        }
    }
}
