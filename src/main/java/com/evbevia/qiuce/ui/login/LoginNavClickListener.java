/*
 * Handles five click actions on the login screen plus a fallback, picking one by an index fixed at
 * construction. Index 0 opens WebActivity with a Banner that carries the privacy URL. Index 1 goes
 * back, index 2 calls startLogin with mode 0 and the typed username, and index 3 logs in with
 * phone and password through the view model. Index 4 counts taps toward opening ChangeIpActivity,
 * and any other index opens LoginProtocolActivity.
 */
package com.evbevia.qiuce.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.evbevia.lib_base.base.BaseVMBActivity;
import com.evbevia.lib_base.ext.BaseViewModelExtKt;
import com.evbevia.lib_base.ext.ViewExtKt;
import com.evbevia.qiuce.data.bean.Banner;
import com.evbevia.qiuce.databinding.ActivityLoginBinding;
import com.evbevia.qiuce.ui.ip.ChangeIpActivity;
import com.evbevia.qiuce.ui.login.other.LoginProtocolActivity;
import com.evbevia.qiuce.ui.web.WebActivity;

import common.PrivacyUrlKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginNavClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity activity;

    public LoginNavClickListener(LoginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Context context = activity;
                LoginActivity.Companion companion = LoginActivity.Companion;
                Objects.requireNonNull(context, "this$0");
                // Only the title and URL fields of the Banner are filled in; the rest are null or
                // zero. The Banner travels to WebActivity under the "extra_banner" extra.
                Banner banner = new Banner(null, 0, null, 0, 0, "隐私策略", 0,
                        PrivacyUrlKt.getPrivacyUrl(context));
                Intent intent = new Intent(context, WebActivity.class).putExtra("extra_banner", banner);
                context.startActivity(intent);
                break;
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                BaseVMBActivity loginActivity0 = activity;
                LoginActivity.Companion companion2 = LoginActivity.Companion;
                Objects.requireNonNull(loginActivity0, "this$0");
                String str0 = String.valueOf(((ActivityLoginBinding) loginActivity0.getMBinding()).etUsername.getText());
                // This uses mode 0, while LoginClickListener uses mode 1; the last argument is
                // empty in both.
                LoginActivity.Companion.startLogin(loginActivity0, 0, str0, "");
                break;
            case 3: {
                LoginActivity loginActivity1 = activity;
                LoginActivity.Companion companion3 = LoginActivity.Companion;
                Objects.requireNonNull(loginActivity1, "this$0");
                // Same gate as the code login: consent must be given and the username must pass
                // checkPhoneNum, or nothing happens.
                if (loginActivity1.getCheckConsent()) {
                    Object obj1 = ((LoginViewModel) loginActivity1.getMViewModel()).username.get();
                    Objects.requireNonNull(obj1);
                    if (loginActivity1.checkPhoneNum((String) obj1)) {
                        ViewExtKt.showLoading(loginActivity1, "登录中...");
                        LoginViewModel loginViewModel3 = loginActivity1.getMViewModel();
                        Object obj2 = ((LoginViewModel) loginActivity1.getMViewModel()).username.get();
                        Objects.requireNonNull(obj2);
                        String str2 = (String) obj2;
                        // The password is read here instead of a verification code; a null
                        // password throws NullPointerException.
                        Object obj3 = ((LoginViewModel) loginActivity1.getMViewModel()).password.get();
                        Objects.requireNonNull(obj3);
                        String str3 = (String) obj3;
                        CodeLoginResponseHandler callback2 = new CodeLoginResponseHandler(loginActivity1);
                        Objects.requireNonNull(loginViewModel3);
                        BaseViewModelExtKt.launch(loginViewModel3,
                                (scope, cont) -> FetchLoginByPwdKt.fetchLoginByPwd(loginViewModel3, str2, str3, callback2, cont));
                    }
                }
                break;
            }
            case 4: {
                LoginActivity loginActivity2 = activity;
                LoginActivity.Companion companion4 = LoginActivity.Companion;
                Objects.requireNonNull(loginActivity2, "this$0");
                // Each tap launches a new resetChangeIpGuard coroutine in the activity's lifecycle
                // scope, so none of them outlives the activity's lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginActivity2), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, cont) -> loginActivity2.resetChangeIpGuard(cont));
                // Opens the IP switch screen after repeated taps.
                loginActivity2.setChangeIpGuard(loginActivity2.getChangeIpGuard() + 1);
                // The counter must exceed 4. Starting from 0 with no reset in between, the fifth
                // tap makes it 5 and opens ChangeIpActivity, and a sixth tap opens it again.
                if (loginActivity2.getChangeIpGuard() > 4) {
                    Intent intent2 = new Intent(loginActivity2, ChangeIpActivity.class);
                    loginActivity2.startActivity(intent2);
                }
                break;
            }
            // Reached by every index other than 0 to 4, including negative ones.
            default: {
                // 跳转协议
                Context context2 = activity;
                LoginActivity.Companion companion5 = LoginActivity.Companion;
                Objects.requireNonNull(context2, "this$0");
                Intent intent3 = new Intent(context2, LoginProtocolActivity.class);
                context2.startActivity(intent3);
                break;
            }
        }
    }
}
