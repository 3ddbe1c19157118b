/*
 * Keeps final references to the login screen's views: username, password and verification-code
 * fields, consent and password checkboxes, two method layouts, close and code images, and several
 * text and round buttons. It also holds a protected LoginViewModel property. The constructor
 * stores each view once.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_login.xml that ActivityLoginBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * A RoundButton despite the linear prefix. linearClearPwd and linearClearBePassword are
   * RoundTextViews, and linearClearName and linearClearVerify are plain TextViews, so none of them
   * is a layout.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundButton linearVisible;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView linearClearPwd;

  @NonNull
  public final android.widget.CheckBox checkPassword;

  @NonNull
  public final com.evbevia.lib_base.widgets.ClearEditText etPassword;

  @NonNull
  public final com.evbevia.lib_base.widgets.ClearEditText etUsername;

  @NonNull
  public final com.evbevia.lib_base.widgets.ClearEditText etVerifyCode;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * An ImageView, not a TextView, so it shows an image rather than text.
   */
  @NonNull
  public final android.widget.ImageView tvGetCode;

  @NonNull
  public final android.widget.LinearLayout loginMethodLayout;

  @NonNull
  public final android.widget.LinearLayout verifyMethodLayout;

  @NonNull
  public final android.widget.CheckBox cbConsent;

  @NonNull
  public final android.widget.TextView tvVerifyLogin;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView btnVerify;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView linearClearBePassword;

  @NonNull
  public final android.widget.TextView textOr;

  @NonNull
  public final android.widget.TextView linearClearName;

  @NonNull
  public final android.widget.TextView linearClearVerify;

  @Bindable
  protected com.evbevia.qiuce.ui.login.LoginViewModel viewModel;

  /**
   * Same-type runs include three ClearEditTexts, two ImageViews, two LinearLayouts and two runs of
   * three TextViews. A swap within a run still compiles but binds the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, com.kproduce.roundcorners.RoundButton linearVisible, com.kproduce.roundcorners.RoundTextView linearClearPwd, android.widget.CheckBox checkPassword, com.evbevia.lib_base.widgets.ClearEditText etPassword, com.evbevia.lib_base.widgets.ClearEditText etUsername, com.evbevia.lib_base.widgets.ClearEditText etVerifyCode, android.widget.ImageView ivClose, android.widget.ImageView tvGetCode, android.widget.LinearLayout loginMethodLayout, android.widget.LinearLayout verifyMethodLayout, android.widget.CheckBox cbConsent, android.widget.TextView tvVerifyLogin, android.widget.TextView tvLogin, android.widget.TextView btnVerify, com.kproduce.roundcorners.RoundTextView linearClearBePassword, android.widget.TextView textOr, android.widget.TextView linearClearName, android.widget.TextView linearClearVerify) {
    // The 3 reserves three observed-value slots in ViewDataBinding, so up to three observable
    // values can be watched for change and trigger rebinding. The other layouts here pass none.
    super(_bindingComponent, _root, 3);
    this.linearVisible = linearVisible;
    this.linearClearPwd = linearClearPwd;
    this.checkPassword = checkPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.tvGetCode = tvGetCode;
    this.loginMethodLayout = loginMethodLayout;
    this.verifyMethodLayout = verifyMethodLayout;
    this.cbConsent = cbConsent;
    this.tvVerifyLogin = tvVerifyLogin;
    this.tvLogin = tvLogin;
    this.btnVerify = btnVerify;
    this.linearClearBePassword = linearClearBePassword;
    this.textOr = textOr;
    this.linearClearName = linearClearName;
    this.linearClearVerify = linearClearVerify;
  }
}
