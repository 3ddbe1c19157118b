/*
 * Holds references to the splash screen's views (the banner, two buttons, the root layout, three
 * frame layouts and three text views) plus the bound SplashViewModel. The subclass locates every
 * view and stores it through this constructor. The 1 passed to the superclass reserves the single
 * observed slot, which the subclass uses for the view model's firstUse flag.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;
import com.evbevia.qiuce.ui.splash.SplashViewModel;
import com.youth.banner.Banner;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button negButton;

  @NonNull
  public final RoundButton posButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout noticeLayout;

  @NonNull
  public final FrameLayout testLayout;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final RoundTextView skipText;

  @NonNull
  public final RoundTextView threeText;

  /**
   * Set through setVariable in the subclass; the binding reads only its firstUse flag.
   */
  @Bindable
  public SplashViewModel viewModel;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      Banner banner, Button negButton, RoundButton posButton, ConstraintLayout rootLayout,
      FrameLayout noticeLayout, FrameLayout testLayout, FrameLayout bannerLayout,
      TextView agreementText, RoundTextView skipText, RoundTextView threeText) {
    super(_bindingComponent, _root, 1);
    this.banner = banner;
    this.negButton = negButton;
    this.posButton = posButton;
    this.rootLayout = rootLayout;
    this.noticeLayout = noticeLayout;
    this.testLayout = testLayout;
    this.bannerLayout = bannerLayout;
    this.agreementText = agreementText;
    this.skipText = skipText;
    this.threeText = threeText;
  }
}
