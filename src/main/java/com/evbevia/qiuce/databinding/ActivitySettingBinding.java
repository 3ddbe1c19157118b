/*
 * Holds one final reference per view of the settings screen, so callers reach each check box and
 * text view directly instead of looking it up by id. A subclass passes the eleven views to the
 * protected constructor. The constructor hands the root to ViewDataBinding with zero observed
 * local fields, then stores each argument in the field of the same name. Because every field is
 * final, each is set once here and cannot be pointed at another view later.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_setting.xml that ActivitySettingBindingImpl fills, in its constructor's order.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The seven check boxes come first in both the field list and the constructor, followed by the
   * four text views. A subclass must pass them in exactly this order: parameters of one type that
   * are swapped still compile, and the field would then hold the wrong view.
   */
  @NonNull
  public final android.widget.CheckBox showRankCheckBox;

  @NonNull
  public final android.widget.CheckBox showCardsCheckBox;

  @NonNull
  public final android.widget.CheckBox showTimelineCheckBox;

  @NonNull
  public final android.widget.CheckBox soundCheckBox;

  @NonNull
  public final android.widget.CheckBox shakeCheckBox;

  @NonNull
  public final android.widget.CheckBox redSoundCheckBox;

  @NonNull
  public final android.widget.CheckBox redShakeCheckBox;

  @NonNull
  public final android.widget.TextView homeSoundText;

  @NonNull
  public final android.widget.TextView awaySoundText;

  @NonNull
  public final android.widget.TextView promptRangeText;

  @NonNull
  public final android.widget.TextView languageText;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, android.widget.CheckBox showRankCheckBox, android.widget.CheckBox showCardsCheckBox, android.widget.CheckBox showTimelineCheckBox, android.widget.CheckBox soundCheckBox, android.widget.CheckBox shakeCheckBox, android.widget.CheckBox redSoundCheckBox, android.widget.CheckBox redShakeCheckBox, android.widget.TextView homeSoundText, android.widget.TextView awaySoundText, android.widget.TextView promptRangeText, android.widget.TextView languageText) {
    super(_bindingComponent, _root, 0);
    this.showRankCheckBox = showRankCheckBox;
    this.showCardsCheckBox = showCardsCheckBox;
    this.showTimelineCheckBox = showTimelineCheckBox;
    this.soundCheckBox = soundCheckBox;
    this.shakeCheckBox = shakeCheckBox;
    this.redSoundCheckBox = redSoundCheckBox;
    this.redShakeCheckBox = redShakeCheckBox;
    this.homeSoundText = homeSoundText;
    this.awaySoundText = awaySoundText;
    this.promptRangeText = promptRangeText;
    this.languageText = languageText;
  }
}
