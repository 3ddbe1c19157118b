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
  @NonNull
  public final com.kproduce.roundcorners.RoundButton btnConfirm;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView btnUser;

  @NonNull
  public final android.widget.CheckBox cbPasswordShowStatus;

  @NonNull
  public final com.evbevia.lib_base.widgets.ClearEditText etPassword;

  @NonNull
  public final com.evbevia.lib_base.widgets.ClearEditText etUsername;

  @NonNull
  public final com.evbevia.lib_base.widgets.ClearEditText etVerifyCode;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.LinearLayout llPassword;

  @NonNull
  public final android.widget.LinearLayout llVerifyCode;

  @NonNull
  public final android.widget.CheckBox rbConsent;

  @NonNull
  public final android.widget.TextView tvForget;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrivacy;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvSendCode;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  @NonNull
  public final android.widget.TextView tvUserCode;

  @NonNull
  public final android.widget.TextView tvUserPassword;

  @Bindable
  protected com.evbevia.qiuce.ui.login.LoginViewModel viewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, com.kproduce.roundcorners.RoundButton btnConfirm, com.kproduce.roundcorners.RoundTextView btnUser, android.widget.CheckBox cbPasswordShowStatus, com.evbevia.lib_base.widgets.ClearEditText etPassword, com.evbevia.lib_base.widgets.ClearEditText etUsername, com.evbevia.lib_base.widgets.ClearEditText etVerifyCode, android.widget.ImageView ivBack, android.widget.ImageView ivLogo, android.widget.LinearLayout llPassword, android.widget.LinearLayout llVerifyCode, android.widget.CheckBox rbConsent, android.widget.TextView tvForget, android.widget.TextView tvName, android.widget.TextView tvPrivacy, com.kproduce.roundcorners.RoundTextView tvSendCode, android.widget.TextView tvUserAgreement, android.widget.TextView tvUserCode, android.widget.TextView tvUserPassword) {
    super(_bindingComponent, _root, 3);
    this.btnConfirm = btnConfirm;
    this.btnUser = btnUser;
    this.cbPasswordShowStatus = cbPasswordShowStatus;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llPassword = llPassword;
    this.llVerifyCode = llVerifyCode;
    this.rbConsent = rbConsent;
    this.tvForget = tvForget;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvSendCode = tvSendCode;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserCode = tvUserCode;
    this.tvUserPassword = tvUserPassword;
  }
}
