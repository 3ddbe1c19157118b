/*
 * Holds the eleven ConstraintLayout views of this layout as public final fields, each set once by
 * the constructor and never reassigned. A subclass passes the inflated views in. The constructor
 * hands the root and binding component to ViewDataBinding with no observable fields to track, then
 * stores each view. Nothing in the class reads or sets data.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_user_member_profile.xml that LayoutUserMemberProfileBindingImpl fills, in its constructor's order.
 */
public abstract class LayoutUserMemberProfileBinding extends ViewDataBinding {
  /**
   * Fields, and the constructor's parameters, follow the string order of their names, so
   * clMember10 and clMember11 sit between clMember1 and clMember2.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember10;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember11;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember7;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember8;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMember9;

  /**
   * All eleven parameters share one type, so position alone decides the field. A call that passes
   * the views in numeric order 1, 2, 3 still compiles, but it stores view 2 in clMember10 and view
   * 3 in clMember11.
   */
  protected LayoutUserMemberProfileBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clMember1, androidx.constraintlayout.widget.ConstraintLayout clMember10, androidx.constraintlayout.widget.ConstraintLayout clMember11, androidx.constraintlayout.widget.ConstraintLayout clMember2, androidx.constraintlayout.widget.ConstraintLayout clMember3, androidx.constraintlayout.widget.ConstraintLayout clMember4, androidx.constraintlayout.widget.ConstraintLayout clMember5, androidx.constraintlayout.widget.ConstraintLayout clMember6, androidx.constraintlayout.widget.ConstraintLayout clMember7, androidx.constraintlayout.widget.ConstraintLayout clMember8, androidx.constraintlayout.widget.ConstraintLayout clMember9) {
    // The 0 tells ViewDataBinding that this binding watches no observable local fields.
    super(_bindingComponent, _root, 0);
    this.clMember1 = clMember1;
    this.clMember10 = clMember10;
    this.clMember11 = clMember11;
    this.clMember2 = clMember2;
    this.clMember3 = clMember3;
    this.clMember4 = clMember4;
    this.clMember5 = clMember5;
    this.clMember6 = clMember6;
    this.clMember7 = clMember7;
    this.clMember8 = clMember8;
    this.clMember9 = clMember9;
  }
}
