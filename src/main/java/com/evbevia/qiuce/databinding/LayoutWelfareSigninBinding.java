/*
 * Stores six views of a sign-in layout as public final fields, each assigned once by the
 * constructor: an ImageView, a LinearLayout, a RecyclerView and three TextViews. There is no data
 * variable, and ViewDataBinding is told to watch no observable fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_welfare_signin.xml that LayoutWelfareSigninBindingImpl fills, in its constructor's order.
 */
public abstract class LayoutWelfareSigninBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSignIn;

  @NonNull
  public final android.widget.LinearLayout llSignInBg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSignList;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvSignInDays;

  @NonNull
  public final android.widget.TextView tvRewardTip;

  /**
   * The order is not alphabetical, because tvRewardTip comes after tvSignInDays. The three
   * TextView parameters share a type, so a call that swaps them compiles but fills the wrong
   * field.
   */
  protected LayoutWelfareSigninBinding(Object _bindingComponent, View _root, android.widget.ImageView ivSignIn, android.widget.LinearLayout llSignInBg, androidx.recyclerview.widget.RecyclerView rvSignList, android.widget.TextView tvCountDown, android.widget.TextView tvSignInDays, android.widget.TextView tvRewardTip) {
    super(_bindingComponent, _root, 0);
    this.ivSignIn = ivSignIn;
    this.llSignInBg = llSignInBg;
    this.rvSignList = rvSignList;
    this.tvCountDown = tvCountDown;
    this.tvSignInDays = tvSignInDays;
    this.tvRewardTip = tvRewardTip;
  }
}
