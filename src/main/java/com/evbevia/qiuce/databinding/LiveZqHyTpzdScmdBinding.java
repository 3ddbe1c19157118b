/*
 * Holds typed references to three check boxes, a line chart, a radio group and the root layout of
 * one layout; the constructor only stores the views a subclass found.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class LiveZqHyTpzdScmdBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbDraw;

    @NonNull
    public final CheckBox cbLose;

    @NonNull
    public final CheckBox cbWin;

    @NonNull
    public final LineChart linechart;

    @NonNull
    public final RadioGroup rgValreZa;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The parameters put rootLayout before rgValreZa, which differs from the field order, so
     * callers must pass them in this order.
     */
    public LiveZqHyTpzdScmdBinding(Object _bindingComponent, View _root
        , CheckBox cbDraw
        , CheckBox cbLose
        , CheckBox cbWin
        , LineChart linechart
        , LinearLayout rootLayout
        , RadioGroup rgValreZa
    ) {
        // 0 means this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.cbDraw = cbDraw;
        this.cbLose = cbLose;
        this.cbWin = cbWin;
        this.linechart = linechart;
        this.rgValreZa = rgValreZa;
        this.rootLayout = rootLayout;
    }

}
