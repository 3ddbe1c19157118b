package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_change_phone.xml that ActivityChangePhoneBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.kproduce.roundcorners.RoundButton btnReturnLogin;

  @NonNull
  public final android.widget.EditText etNewSmsCode;

  @NonNull
  public final android.widget.EditText etOldSmsCode;

  @NonNull
  public final android.widget.EditText etPhoneNum;

  @NonNull
  public final android.widget.LinearLayout llJumpLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout newPhoneLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout oldPhoneLayout;

  @NonNull
  public final com.evbevia.lib_base.widgets.TitleLayout titleLayout;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvGetNewCode;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvGetOldCode;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvNextNew;

  @NonNull
  public final android.widget.TextView tvOldPhone;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvPreserve;

  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, com.kproduce.roundcorners.RoundButton btnReturnLogin, android.widget.EditText etNewSmsCode, android.widget.EditText etOldSmsCode, android.widget.EditText etPhoneNum, android.widget.LinearLayout llJumpLogin, androidx.constraintlayout.widget.ConstraintLayout newPhoneLayout, androidx.constraintlayout.widget.ConstraintLayout oldPhoneLayout, com.evbevia.lib_base.widgets.TitleLayout titleLayout, com.kproduce.roundcorners.RoundTextView tvGetNewCode, com.kproduce.roundcorners.RoundTextView tvGetOldCode, com.kproduce.roundcorners.RoundTextView tvNextNew, android.widget.TextView tvOldPhone, com.kproduce.roundcorners.RoundTextView tvPreserve) {
    super(_bindingComponent, _root, 0);
    this.btnReturnLogin = btnReturnLogin;
    this.etNewSmsCode = etNewSmsCode;
    this.etOldSmsCode = etOldSmsCode;
    this.etPhoneNum = etPhoneNum;
    this.llJumpLogin = llJumpLogin;
    this.newPhoneLayout = newPhoneLayout;
    this.oldPhoneLayout = oldPhoneLayout;
    this.titleLayout = titleLayout;
    this.tvGetNewCode = tvGetNewCode;
    this.tvGetOldCode = tvGetOldCode;
    this.tvNextNew = tvNextNew;
    this.tvOldPhone = tvOldPhone;
    this.tvPreserve = tvPreserve;
  }
}
