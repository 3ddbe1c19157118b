/*
 * Declares typed view fields for a schedule layout binding: the root LinearLayout, home and away
 * ImageViews and a spacer view. A subclass finds them in the inflated tree and passes them in.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final View viewSpace;

  public FragmentMatchScheduleBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      ImageView awayIcon, ImageView homeIcon, View viewSpace) {
    // Passes zero observable local fields, so this binding watches nothing.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.awayIcon = awayIcon;
    this.homeIcon = homeIcon;
    this.viewSpace = viewSpace;
  }
}
