/*
 * Declares the record screen's single included list binding, which
 * ActivityIntegralRecordBindingImpl assigns once.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIntegralRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview;

  public ActivityIntegralRecordBinding(Object _bindingComponent, View _root,
      IncludeSwiperefreshRecyclerviewBinding includeSwiperefreshRecyclerview) {
    // The one local observable slot is used by the Impl's onFieldChange for the included binding.
    super(_bindingComponent, _root, 1);
    this.includeSwiperefreshRecyclerview = includeSwiperefreshRecyclerview;
  }
}
