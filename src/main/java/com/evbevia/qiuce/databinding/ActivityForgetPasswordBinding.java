/*
 * Exposes the password-reset screen's views as final fields. These are a phone, a
 * verification-code and a password input, two buttons, a send-code text, a phone label and two
 * containers. The Impl class supplies them once through the constructor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;
import com.evbevia.lib_base.widgets.ClearEditText;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ClearEditText etInputPassword;

  @NonNull
  public final ClearEditText etInputPhone;

  @NonNull
  public final ClearEditText etInputVerify;

  /**
   * llContainerOne and llContainerTwo come from slots 1 and 2, which sViewsWithIds does not list.
   */
  @NonNull
  public final LinearLayout llContainerOne;

  @NonNull
  public final LinearLayout llContainerTwo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RoundTextView tvSendCode;

  public ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      RoundButton btnConfirm, RoundButton btnNext,
      ClearEditText etInputPassword, ClearEditText etInputPhone, ClearEditText etInputVerify,
      LinearLayout llContainerOne, LinearLayout llContainerTwo, TextView tvPhone,
      RoundTextView tvSendCode) {
    // The zero reserves no observable field slots, so the Impl's onFieldChange has nothing to
    // handle.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.etInputVerify = etInputVerify;
    this.llContainerOne = llContainerOne;
    this.llContainerTwo = llContainerTwo;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }
}
