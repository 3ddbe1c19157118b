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
  public final android.widget.EditText etContactWay;

  @NonNull
  public final android.widget.EditText etProblemDes;

  @NonNull
  public final android.widget.LinearLayout llNext;

  @NonNull
  public final android.widget.RadioButton rbBug;

  @NonNull
  public final android.widget.RadioButton rbFunction;

  @NonNull
  public final android.widget.RadioGroup rbOpinionGroup;

  @NonNull
  public final android.widget.RadioButton rbReport;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.ScrollView svFirst;

  @NonNull
  public final android.widget.ImageView tvChoosepic;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvLinkCenter;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvPublish;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, android.widget.EditText etContactWay, android.widget.EditText etProblemDes, android.widget.LinearLayout llNext, android.widget.RadioButton rbBug, android.widget.RadioButton rbFunction, android.widget.RadioGroup rbOpinionGroup, android.widget.RadioButton rbReport, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ScrollView svFirst, android.widget.ImageView tvChoosepic, android.widget.TextView tvCount, android.widget.TextView tvLinkCenter, com.kproduce.roundcorners.RoundTextView tvPublish) {
    super(_bindingComponent, _root, 0);
    this.etContactWay = etContactWay;
    this.etProblemDes = etProblemDes;
    this.llNext = llNext;
    this.rbBug = rbBug;
    this.rbFunction = rbFunction;
    this.rbOpinionGroup = rbOpinionGroup;
    this.rbReport = rbReport;
    this.recycler = recycler;
    this.svFirst = svFirst;
    this.tvChoosepic = tvChoosepic;
    this.tvCount = tvCount;
    this.tvLinkCenter = tvLinkCenter;
    this.tvPublish = tvPublish;
  }
}
