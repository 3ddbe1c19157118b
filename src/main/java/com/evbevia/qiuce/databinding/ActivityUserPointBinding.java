/*
 * Declares the typed view references for the user point screen, which a generated subclass fills
 * in from the inflated layout. Every field is final and is set once in the constructor.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class ActivityUserPointBinding extends ViewDataBinding {

    @NonNull
    public final IncludeSwiperefreshRecyclerviewBinding listLayout;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final TextView startDate;

    public ActivityUserPointBinding(Object _bindingComponent, View _root
        , IncludeSwiperefreshRecyclerviewBinding listLayout
        , TitleLayout titleLayout
        , TextView endDate
        , TextView startDate
    ) {
        // The 1 is the number of observable local field slots this binding tracks; the subclass
        // uses slot 0 for its included list binding.
        super(_bindingComponent, _root, 1);
        this.listLayout = listLayout;
        this.titleLayout = titleLayout;
        this.endDate = endDate;
        this.startDate = startDate;
    }

}
