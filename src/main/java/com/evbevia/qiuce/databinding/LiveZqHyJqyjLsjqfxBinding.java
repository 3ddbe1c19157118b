/*
 * Holds nine views as final fields set once by the constructor: two CircleImageViews, two
 * CircleProgressBars, a RadioGroup, a RecyclerView and three text views.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevia.lib_base.widgets.CircleImageView;
import com.evbevia.lib_base.widgets.CircleProgressBar;

public abstract class LiveZqHyJqyjLsjqfxBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView leftAvatar;

    @NonNull
    public final CircleImageView rightAvatar;

    @NonNull
    public final CircleProgressBar leftProgress;

    @NonNull
    public final CircleProgressBar rightProgress;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView leftRateText;

    @NonNull
    public final TextView drawRateText;

    @NonNull
    public final TextView rightRateText;

    /**
     * Callers must pass the views in this order; the left and right pairs are adjacent and share
     * types, so a swapped argument would compile but put a view in the wrong field.
     */
    public LiveZqHyJqyjLsjqfxBinding(Object _bindingComponent, View _root
        , CircleImageView leftAvatar
        , CircleImageView rightAvatar
        , CircleProgressBar leftProgress
        , CircleProgressBar rightProgress
        , RadioGroup tabGroup
        , RecyclerView historyList
        , TextView leftRateText
        , TextView drawRateText
        , TextView rightRateText
    ) {
        // Zero local field slots, so nothing observable is tracked at this level.
        super(_bindingComponent, _root, 0);
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.leftProgress = leftProgress;
        this.rightProgress = rightProgress;
        this.tabGroup = tabGroup;
        this.historyList = historyList;
        this.leftRateText = leftRateText;
        this.drawRateText = drawRateText;
        this.rightRateText = rightRateText;
    }

}
