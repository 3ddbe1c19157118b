/*
 * Exposes four included layout bindings, two of them of the same item type, and tells the parent
 * it tracks four observable local fields, one per included binding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMemberJxtzBinding extends ViewDataBinding {
  @NonNull
  public final LiveZqHyJxtzItem1Binding jxtzItem1A;

  @NonNull
  public final LiveZqHyJxtzItem1Binding jxtzItem1B;

  @NonNull
  public final LiveZqHyJxtzItem2Binding jxtzItem2;

  @NonNull
  public final LiveZqHyJctjBottomBinding jctjBottom;

  public FragmentMemberJxtzBinding(Object _bindingComponent, View _root,
      LiveZqHyJxtzItem1Binding jxtzItem1A, LiveZqHyJxtzItem1Binding jxtzItem1B,
      LiveZqHyJxtzItem2Binding jxtzItem2, LiveZqHyJctjBottomBinding jctjBottom) {
    super(_bindingComponent, _root, 4);
    this.jxtzItem1A = jxtzItem1A;
    this.jxtzItem1B = jxtzItem1B;
    this.jxtzItem2 = jxtzItem2;
    this.jctjBottom = jctjBottom;
  }
}
