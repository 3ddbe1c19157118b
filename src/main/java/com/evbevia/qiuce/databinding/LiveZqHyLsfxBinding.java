/*
 * Abstract binding that holds five views of one layout: an arrow image, a win-result row, a list,
 * a result label and a rounded label. It passes zero local field ids to ViewDataBinding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;

public abstract class LiveZqHyLsfxBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llWinresult;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvResult;
    /**
     * Typed as RoundTextView rather than TextView, so callers get that class's rounded-corner API.
     */
    @NonNull
    public final RoundTextView tvRightPer;

    /**
     * The parameter order here decides the order of the casts in the implementing constructor.
     */
    public LiveZqHyLsfxBinding(Object _bindingComponent, View _root
        , ImageView ivArrow
        , LinearLayout llWinresult
        , RecyclerView rvList
        , TextView tvResult
        , RoundTextView tvRightPer
    ) {
        super(_bindingComponent, _root, 0);
        this.ivArrow = ivArrow;
        this.llWinresult = llWinresult;
        this.rvList = rvList;
        this.tvResult = tvResult;
        this.tvRightPer = tvRightPer;
    }
}
