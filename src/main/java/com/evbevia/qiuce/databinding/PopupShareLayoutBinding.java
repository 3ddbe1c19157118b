/*
 * Abstract binding base holding four non-null layout views, each assigned once in the constructor.
 * The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shareFriendsLayout;

  @NonNull
  public final LinearLayout shareScreenLayout;

  @NonNull
  public final LinearLayout shareWxFriendsLayout;

  @NonNull
  public final TextView cancelText;

  public PopupShareLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout shareFriendsLayout, LinearLayout shareScreenLayout,
      LinearLayout shareWxFriendsLayout, TextView cancelText) {
    // The fields are final and set only here, so a subclass must supply every view when it is
    // constructed.
    super(_bindingComponent, _root, 0);
    this.shareFriendsLayout = shareFriendsLayout;
    this.shareScreenLayout = shareScreenLayout;
    this.shareWxFriendsLayout = shareWxFriendsLayout;
    this.cancelText = cancelText;
  }
}
