/*
 * Holds typed references to seven views of one layout: three check boxes, a line chart, a button
 * row, the root layout and a rounded text view. Callers use these fields instead of looking views
 * up by ID. The constructor only stores the views it is given, and a subclass locates them.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.kproduce.roundcorners.RoundTextView;

public abstract class LiveZqHyLsfxQsdxBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbDraw;

    @NonNull
    public final CheckBox cbLose;

    @NonNull
    public final CheckBox cbWin;

    @NonNull
    public final LineChart linechart;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundTextView tvFilterCompany;

    public LiveZqHyLsfxQsdxBinding(Object _bindingComponent, View _root
        , CheckBox cbDraw
        , CheckBox cbLose
        , CheckBox cbWin
        , LineChart linechart
        , LinearLayout llButton
        , LinearLayout rootLayout
        , RoundTextView tvFilterCompany
    ) {
        // The 0 tells the base class that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.cbDraw = cbDraw;
        this.cbLose = cbLose;
        this.cbWin = cbWin;
        this.linechart = linechart;
        this.llButton = llButton;
        this.rootLayout = rootLayout;
        this.tvFilterCompany = tvFilterCompany;
    }

}
