package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_setting.xml that ActivitySettingBindingImpl fills, in its constructor's order.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbItem10;

  @NonNull
  public final android.widget.CheckBox cbItem11;

  @NonNull
  public final android.widget.CheckBox cbItem16;

  @NonNull
  public final android.widget.CheckBox cbItem3;

  @NonNull
  public final android.widget.CheckBox cbItem4;

  @NonNull
  public final android.widget.CheckBox cbItem6;

  @NonNull
  public final android.widget.CheckBox cbItem7;

  @NonNull
  public final android.widget.TextView tvItem13;

  @NonNull
  public final android.widget.TextView tvItem14;

  @NonNull
  public final android.widget.TextView tvItem8;

  @NonNull
  public final android.widget.TextView tvItem9;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, android.widget.CheckBox cbItem10, android.widget.CheckBox cbItem11, android.widget.CheckBox cbItem16, android.widget.CheckBox cbItem3, android.widget.CheckBox cbItem4, android.widget.CheckBox cbItem6, android.widget.CheckBox cbItem7, android.widget.TextView tvItem13, android.widget.TextView tvItem14, android.widget.TextView tvItem8, android.widget.TextView tvItem9) {
    super(_bindingComponent, _root, 0);
    this.cbItem10 = cbItem10;
    this.cbItem11 = cbItem11;
    this.cbItem16 = cbItem16;
    this.cbItem3 = cbItem3;
    this.cbItem4 = cbItem4;
    this.cbItem6 = cbItem6;
    this.cbItem7 = cbItem7;
    this.tvItem13 = tvItem13;
    this.tvItem14 = tvItem14;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
  }
}
