/*
 * Keeps final references to the views of a feedback form: phone and content entry fields, a
 * RadioGroup with three RadioButtons, an image picker, a RecyclerView and a ScrollView, time and
 * link texts, and a publish button. The protected constructor stores each view once and hands the
 * root and binding component to ViewDataBinding with no observed-value slots.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_feedback.xml that ActivityFeedbackBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.LinearLayout llNext;

  @NonNull
  public final android.widget.RadioButton rbType1;

  @NonNull
  public final android.widget.RadioButton rbType2;

  @NonNull
  public final android.widget.RadioGroup rgType;

  @NonNull
  public final android.widget.RadioButton rbType3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.ScrollView svFirst;

  /**
   * An ImageView despite the tv prefix.
   */
  @NonNull
  public final android.widget.ImageView tvChoosepic;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvLinkCenter;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvPublish;

  /**
   * rgType sits between rbType2 and rbType3 in this list, so the subclass must follow this order
   * and not the numbering. Swapping two RadioButtons still compiles but binds the wrong one.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, android.widget.EditText etPhone, android.widget.EditText etContent, android.widget.LinearLayout llNext, android.widget.RadioButton rbType1, android.widget.RadioButton rbType2, android.widget.RadioGroup rgType, android.widget.RadioButton rbType3, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ScrollView svFirst, android.widget.ImageView tvChoosepic, android.widget.TextView tvTime, android.widget.TextView tvLinkCenter, com.kproduce.roundcorners.RoundTextView tvPublish) {
    super(_bindingComponent, _root, 0);
    this.etPhone = etPhone;
    this.etContent = etContent;
    this.llNext = llNext;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rgType = rgType;
    this.rbType3 = rbType3;
    this.recycler = recycler;
    this.svFirst = svFirst;
    this.tvChoosepic = tvChoosepic;
    this.tvTime = tvTime;
    this.tvLinkCenter = tvLinkCenter;
    this.tvPublish = tvPublish;
  }
}
