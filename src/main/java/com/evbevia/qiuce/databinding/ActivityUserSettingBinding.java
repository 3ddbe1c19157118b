package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_user_setting.xml that ActivityUserSettingBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.kproduce.roundcorners.RoundButton btnLoginout;

  @NonNull
  public final android.widget.LinearLayout llAboutUs;

  @NonNull
  public final android.widget.LinearLayout llClearCache;

  @NonNull
  public final android.widget.LinearLayout llInfoEdit;

  @NonNull
  public final android.widget.LinearLayout llPrivacy;

  @NonNull
  public final android.widget.LinearLayout llProtocol;

  @NonNull
  public final android.widget.TextView tvCacheNum;

  @NonNull
  public final android.widget.TextView tvRegdate;

  @Bindable
  protected com.evbevia.qiuce.ui.main.mine.setting.UserSettingViewModel mViewModel;

  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, com.kproduce.roundcorners.RoundButton btnLoginout, android.widget.LinearLayout llAboutUs, android.widget.LinearLayout llClearCache, android.widget.LinearLayout llInfoEdit, android.widget.LinearLayout llPrivacy, android.widget.LinearLayout llProtocol, android.widget.TextView tvCacheNum, android.widget.TextView tvRegdate) {
    super(_bindingComponent, _root, 1);
    this.btnLoginout = btnLoginout;
    this.llAboutUs = llAboutUs;
    this.llClearCache = llClearCache;
    this.llInfoEdit = llInfoEdit;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.tvCacheNum = tvCacheNum;
    this.tvRegdate = tvRegdate;
  }

  @Nullable
  public com.evbevia.qiuce.ui.main.mine.setting.UserSettingViewModel getViewModel() {
    return mViewModel;
  }
}
