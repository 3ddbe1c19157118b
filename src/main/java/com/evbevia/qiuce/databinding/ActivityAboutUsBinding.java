/*
 * Declares the about-us screen binding, which exposes the app name and version text views as
 * fields and watches no observable fields, hence the zero passed up.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root,
      TextView tvAppName, TextView tvAppVersion) {
    super(_bindingComponent, _root, 0);
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }
}
