/*
 * Exposes the download dialog's views: two round buttons, a close icon, several containers, a seek
 * bar and three text views. The protected constructor stores each once in a final field.
 * ViewDataBinding receives the root with zero observed local fields.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_download.xml that DialogDownloadBindingImpl fills, in its constructor's order.
 */
public abstract class DialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final com.kproduce.roundcorners.RoundButton btPos;

  @NonNull
  public final com.kproduce.roundcorners.RoundButton btSetup;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * rootLayout is a separate RelativeLayout field. Nothing here requires it to be the same object
   * as the root passed to super.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * llDowntip, llProess and llCont are LinearLayout containers. Their order in the constructor,
   * with tvMsg and tvTitle between llProess and llCont, must be kept by every caller.
   */
  @NonNull
  public final android.widget.LinearLayout llDowntip;

  @NonNull
  public final android.widget.LinearLayout llProess;

  /**
   * seekBar is a SeekBar, which the user can drag by default. Code that only shows progress has to
   * account for user changes reaching it.
   */
  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout llCont;

  @NonNull
  public final android.widget.TextView tvProsses;

  /**
   * The two RoundButton parameters come first, and LinearLayout and TextView parameters are
   * interleaved later. Same-typed swaps compile, so the argument order must match this list.
   */
  protected DialogDownloadBinding(Object _bindingComponent, View _root, com.kproduce.roundcorners.RoundButton btPos, com.kproduce.roundcorners.RoundButton btSetup, android.widget.ImageView ivClose, android.widget.RelativeLayout rootLayout, android.widget.LinearLayout llDowntip, android.widget.LinearLayout llProess, android.widget.SeekBar seekBar, android.widget.TextView tvMsg, android.widget.TextView tvTitle, android.widget.LinearLayout llCont, android.widget.TextView tvProsses) {
    super(_bindingComponent, _root, 0);
    this.btPos = btPos;
    this.btSetup = btSetup;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.llDowntip = llDowntip;
    this.llProess = llProess;
    this.seekBar = seekBar;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.llCont = llCont;
    this.tvProsses = tvProsses;
  }
}
