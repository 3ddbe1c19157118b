/*
 * Holds final references to the views of a complaint form: two entry fields, a RadioGroupX with
 * nine RadioButtons, an image picker, a RecyclerView, a ScrollView, count and link texts, and a
 * publish button. The protected constructor stores each view it is given and hands the root and
 * binding component to ViewDataBinding with no observed-value slots.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_complaints_report.xml that ActivityComplaintsReportBindingImpl fills, in its constructor's order.
 */
public abstract class ActivityComplaintsReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContactWay;

  @NonNull
  public final android.widget.EditText etProblemDes;

  @NonNull
  public final android.widget.LinearLayout llNext;

  /**
   * The nine rbType fields are separate references, and this class does not tie them to
   * rbOpinionGroup.
   */
  @NonNull
  public final com.evbevia.lib_base.widgets.RadioGroupX rbOpinionGroup;

  @NonNull
  public final android.widget.RadioButton rbType1;

  @NonNull
  public final android.widget.RadioButton rbType2;

  @NonNull
  public final android.widget.RadioButton rbType3;

  @NonNull
  public final android.widget.RadioButton rbType4;

  @NonNull
  public final android.widget.RadioButton rbType5;

  @NonNull
  public final android.widget.RadioButton rbType6;

  @NonNull
  public final android.widget.RadioButton rbType7;

  @NonNull
  public final android.widget.RadioButton rbType8;

  @NonNull
  public final android.widget.RadioButton rbType9;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.ScrollView svFirst;

  /**
   * An ImageView despite the tv prefix, so it takes an image rather than text.
   */
  @NonNull
  public final android.widget.ImageView tvChoosepic;

  /**
   * A plain TextView, and nothing here links it to either entry field.
   */
  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvLinkCenter;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvPublish;

  /**
   * rbType1 to rbType9 arrive as nine RadioButton arguments in a row. The subclass must pass them
   * in numeric order, because a swap still compiles but binds the wrong button to a field.
   */
  protected ActivityComplaintsReportBinding(Object _bindingComponent, View _root, android.widget.EditText etContactWay, android.widget.EditText etProblemDes, android.widget.LinearLayout llNext, com.evbevia.lib_base.widgets.RadioGroupX rbOpinionGroup, android.widget.RadioButton rbType1, android.widget.RadioButton rbType2, android.widget.RadioButton rbType3, android.widget.RadioButton rbType4, android.widget.RadioButton rbType5, android.widget.RadioButton rbType6, android.widget.RadioButton rbType7, android.widget.RadioButton rbType8, android.widget.RadioButton rbType9, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ScrollView svFirst, android.widget.ImageView tvChoosepic, android.widget.TextView tvCount, android.widget.TextView tvLinkCenter, com.kproduce.roundcorners.RoundTextView tvPublish) {
    super(_bindingComponent, _root, 0);
    this.etContactWay = etContactWay;
    this.etProblemDes = etProblemDes;
    this.llNext = llNext;
    this.rbOpinionGroup = rbOpinionGroup;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rbType4 = rbType4;
    this.rbType5 = rbType5;
    this.rbType6 = rbType6;
    this.rbType7 = rbType7;
    this.rbType8 = rbType8;
    this.rbType9 = rbType9;
    this.recycler = recycler;
    this.svFirst = svFirst;
    this.tvChoosepic = tvChoosepic;
    this.tvCount = tvCount;
    this.tvLinkCenter = tvLinkCenter;
    this.tvPublish = tvPublish;
  }
}
