package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_user_info_edit.xml that ActivityUserInfoEditBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout llBindPhone;

  @NonNull
  public final android.widget.LinearLayout llPersonalIntroduction;

  @NonNull
  public final android.widget.LinearLayout llUpdateAvater;

  @NonNull
  public final android.widget.LinearLayout llUpdatePsd;

  @NonNull
  public final android.widget.LinearLayout llUpdateUserName;

  @NonNull
  public final android.widget.TextView tvBindPhoneNum;

  @NonNull
  public final android.widget.TextView tvProfile;

  @NonNull
  public final android.widget.TextView tvUpdateUserName;

  protected ActivityUserInfoEditBinding(Object _bindingComponent, View _root, com.evbevia.lib_base.widgets.CircleImageView ivAvatar, android.widget.LinearLayout llBindPhone, android.widget.LinearLayout llPersonalIntroduction, android.widget.LinearLayout llUpdateAvater, android.widget.LinearLayout llUpdatePsd, android.widget.LinearLayout llUpdateUserName, android.widget.TextView tvBindPhoneNum, android.widget.TextView tvProfile, android.widget.TextView tvUpdateUserName) {
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.llBindPhone = llBindPhone;
    this.llPersonalIntroduction = llPersonalIntroduction;
    this.llUpdateAvater = llUpdateAvater;
    this.llUpdatePsd = llUpdatePsd;
    this.llUpdateUserName = llUpdateUserName;
    this.tvBindPhoneNum = tvBindPhoneNum;
    this.tvProfile = tvProfile;
    this.tvUpdateUserName = tvUpdateUserName;
  }
}
