/*
 * Gives the profile-editing screen's views to callers as final fields: a circular avatar image,
 * five linear layouts and three text views. The protected constructor assigns each of them once.
 * ViewDataBinding gets the root with zero observed local fields, since this class declares no
 * bindable variable.
 */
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
  /**
   * userHeadIcon is typed as the CircleImageView from the lib_base widgets package rather than a
   * plain ImageView. Callers can therefore use that widget's own methods without a cast.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.CircleImageView userHeadIcon;

  @NonNull
  public final android.widget.LinearLayout llUpdatePhone;

  @NonNull
  public final android.widget.LinearLayout llUpdateProfile;

  /**
   * btnPicture and btnCamera are typed LinearLayout, not Button. Clicks on them are handled
   * through the ordinary View listener methods.
   */
  @NonNull
  public final android.widget.LinearLayout btnPicture;

  @NonNull
  public final android.widget.LinearLayout llUpdatePassword;

  @NonNull
  public final android.widget.LinearLayout btnCamera;

  @NonNull
  public final android.widget.TextView sivUpdateTeamTag;

  @NonNull
  public final android.widget.TextView sivUpdateHeightWeightTag;

  @NonNull
  public final android.widget.TextView sivUpdateNickTag;

  /**
   * The LinearLayout parameters and the three TextView parameters each form same-typed runs. A
   * subclass has to keep this exact order for every field to receive the view its name refers to.
   */
  protected ActivityUserInfoEditBinding(Object _bindingComponent, View _root, com.evbevia.lib_base.widgets.CircleImageView userHeadIcon, android.widget.LinearLayout llUpdatePhone, android.widget.LinearLayout llUpdateProfile, android.widget.LinearLayout btnPicture, android.widget.LinearLayout llUpdatePassword, android.widget.LinearLayout btnCamera, android.widget.TextView sivUpdateTeamTag, android.widget.TextView sivUpdateHeightWeightTag, android.widget.TextView sivUpdateNickTag) {
    super(_bindingComponent, _root, 0);
    this.userHeadIcon = userHeadIcon;
    this.llUpdatePhone = llUpdatePhone;
    this.llUpdateProfile = llUpdateProfile;
    this.btnPicture = btnPicture;
    this.llUpdatePassword = llUpdatePassword;
    this.btnCamera = btnCamera;
    this.sivUpdateTeamTag = sivUpdateTeamTag;
    this.sivUpdateHeightWeightTag = sivUpdateHeightWeightTag;
    this.sivUpdateNickTag = sivUpdateNickTag;
  }
}
