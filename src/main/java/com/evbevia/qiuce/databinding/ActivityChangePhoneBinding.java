/*
 * Keeps final references to the views of a phone-change screen: entry fields for the new number
 * and two codes, the old number as plain text, code, step and submit buttons, two ConstraintLayout
 * groups for the old and new number, and a login jump area. The protected constructor sets each
 * one once and hands the root and binding component to ViewDataBinding with no observed-value
 * slots.
 */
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
  /**
   * A RoundButton, though its name begins with tv.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundButton tvJumpLogin;

  @NonNull
  public final android.widget.EditText etNewCode;

  @NonNull
  public final android.widget.EditText etOldCode;

  @NonNull
  public final android.widget.EditText etNewPhone;

  @NonNull
  public final android.widget.LinearLayout llJumpLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llNewNum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llOldNum;

  @NonNull
  public final com.evbevia.lib_base.widgets.TitleLayout titleLayout;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvGetNewCode;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvGetOldCode;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvNextStep;

  /**
   * Despite the et prefix this is a plain TextView, unlike the EditText fields beside it.
   */
  @NonNull
  public final android.widget.TextView etOldPhone;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvSubmit;

  /**
   * Same-type parameters sit next to each other (three EditTexts, two ConstraintLayouts, three
   * RoundTextViews), so swapping two of them still compiles but binds the wrong view to a field.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, com.kproduce.roundcorners.RoundButton tvJumpLogin, android.widget.EditText etNewCode, android.widget.EditText etOldCode, android.widget.EditText etNewPhone, android.widget.LinearLayout llJumpLogin, androidx.constraintlayout.widget.ConstraintLayout llNewNum, androidx.constraintlayout.widget.ConstraintLayout llOldNum, com.evbevia.lib_base.widgets.TitleLayout titleLayout, com.kproduce.roundcorners.RoundTextView tvGetNewCode, com.kproduce.roundcorners.RoundTextView tvGetOldCode, com.kproduce.roundcorners.RoundTextView tvNextStep, android.widget.TextView etOldPhone, com.kproduce.roundcorners.RoundTextView tvSubmit) {
    super(_bindingComponent, _root, 0);
    this.tvJumpLogin = tvJumpLogin;
    this.etNewCode = etNewCode;
    this.etOldCode = etOldCode;
    this.etNewPhone = etNewPhone;
    this.llJumpLogin = llJumpLogin;
    this.llNewNum = llNewNum;
    this.llOldNum = llOldNum;
    this.titleLayout = titleLayout;
    this.tvGetNewCode = tvGetNewCode;
    this.tvGetOldCode = tvGetOldCode;
    this.tvNextStep = tvNextStep;
    this.etOldPhone = etOldPhone;
    this.tvSubmit = tvSubmit;
  }
}
