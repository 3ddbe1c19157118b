/*
 * Exposes four views of a result row, an arrow ImageView, a LinearLayout, a TextView and a
 * RoundTextView, as final fields that the constructor sets once.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;

public abstract class LiveZqHyJctjBottomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout winResultLayout;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final RoundTextView rightPerText;

    public LiveZqHyJctjBottomBinding(Object _bindingComponent, View _root
        , ImageView arrowImage
        , LinearLayout winResultLayout
        , TextView resultText
        , RoundTextView rightPerText
    ) {
        // Zero local field slots are reserved at this level.
        super(_bindingComponent, _root, 0);
        this.arrowImage = arrowImage;
        this.winResultLayout = winResultLayout;
        this.resultText = resultText;
        this.rightPerText = rightPerText;
    }

}
