/*
 * Declares the binding for a screen with a rule image and a text view exposed as fields; it
 * watches no observable fields, hence the zero passed up.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityArgmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvText;

  public ActivityArgmentBinding(Object _bindingComponent, View _root,
      ImageView ivRule, TextView tvText) {
    super(_bindingComponent, _root, 0);
    this.ivRule = ivRule;
    this.tvText = tvText;
  }
}
