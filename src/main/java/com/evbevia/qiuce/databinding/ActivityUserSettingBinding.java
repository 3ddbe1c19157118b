/*
 * Holds the account-settings screen's views and one @Bindable UserSettingViewModel variable. The
 * constructor tells ViewDataBinding to reserve one local field observer slot and assigns the eight
 * views to final fields. mViewModel is never assigned in this class, so it holds its default null
 * until a subclass sets it. That is why getViewModel is marked @Nullable.
 */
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
  /**
   * logout is a RoundButton from the roundcorners library. The remaining row containers are plain
   * LinearLayout, and they come before the two text views in the constructor.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundButton logout;

  @NonNull
  public final android.widget.LinearLayout aboutUs;

  @NonNull
  public final android.widget.LinearLayout clearCache;

  @NonNull
  public final android.widget.LinearLayout userInfo;

  @NonNull
  public final android.widget.LinearLayout privacyPolicy;

  @NonNull
  public final android.widget.LinearLayout privacyProtocol;

  @NonNull
  public final android.widget.TextView tvCacheNum;

  @NonNull
  public final android.widget.TextView tvRegdate;

  /**
   * Protected, so only subclasses and code in this package write it. getViewModel is the public
   * read path.
   */
  @Bindable
  protected com.evbevia.qiuce.ui.main.mine.setting.UserSettingViewModel mViewModel;

  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, com.kproduce.roundcorners.RoundButton logout, android.widget.LinearLayout aboutUs, android.widget.LinearLayout clearCache, android.widget.LinearLayout userInfo, android.widget.LinearLayout privacyPolicy, android.widget.LinearLayout privacyProtocol, android.widget.TextView tvCacheNum, android.widget.TextView tvRegdate) {
    // The 1 sizes ViewDataBinding's array of local field observers to one entry. Most bindings in
    // this package pass zero.
    super(_bindingComponent, _root, 1);
    this.logout = logout;
    this.aboutUs = aboutUs;
    this.clearCache = clearCache;
    this.userInfo = userInfo;
    this.privacyPolicy = privacyPolicy;
    this.privacyProtocol = privacyProtocol;
    this.tvCacheNum = tvCacheNum;
    this.tvRegdate = tvRegdate;
  }

  @Nullable
  public com.evbevia.qiuce.ui.main.mine.setting.UserSettingViewModel getViewModel() {
    // Returns whatever was last stored, without copying or checking it.
    return mViewModel;
  }
}
