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
  public final android.widget.ImageView ivRecvier;

  @NonNull
  public final android.widget.LinearLayout llBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSignList;

  @NonNull
  public final android.widget.TextView tvExpire;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  protected LayoutWelfareSigninBinding(Object _bindingComponent, View _root, android.widget.ImageView ivRecvier, android.widget.LinearLayout llBackground, androidx.recyclerview.widget.RecyclerView rvSignList, android.widget.TextView tvExpire, android.widget.TextView tvLeft, android.widget.TextView tvRight) {
    super(_bindingComponent, _root, 0);
    this.ivRecvier = ivRecvier;
    this.llBackground = llBackground;
    this.rvSignList = rvSignList;
    this.tvExpire = tvExpire;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
