/*
 * Exposes the help-center screen's four text views as final fields. The protected constructor
 * fills them once, after giving ViewDataBinding the root and a local field count of zero.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_user_help_center.xml that ActivityUserHelpCenterBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityUserHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCustom;

  @NonNull
  public final android.widget.TextView tvDeletelogin;

  @NonNull
  public final android.widget.TextView tvFeedBack;

  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * All four parameters are TextView, so a subclass that passes them in the wrong order still
   * compiles. Each one is stored in the field whose name matches the parameter.
   */
  protected ActivityUserHelpCenterBinding(Object _bindingComponent, View _root, android.widget.TextView tvCustom, android.widget.TextView tvDeletelogin, android.widget.TextView tvFeedBack, android.widget.TextView tvReport) {
    super(_bindingComponent, _root, 0);
    this.tvCustom = tvCustom;
    this.tvDeletelogin = tvDeletelogin;
    this.tvFeedBack = tvFeedBack;
    this.tvReport = tvReport;
  }
}
