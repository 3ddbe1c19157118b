/*
 * Holds the binding of one included layout, exposed as customEmptyViewBinding, and tells the
 * parent it tracks one observable local field.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMemberJctjBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView1Binding customEmptyViewBinding;

  public FragmentMemberJctjBinding(Object _bindingComponent, View _root,
      CustomEmptyView1Binding customEmptyViewBinding) {
    super(_bindingComponent, _root, 1);
    this.customEmptyViewBinding = customEmptyViewBinding;
  }
}
