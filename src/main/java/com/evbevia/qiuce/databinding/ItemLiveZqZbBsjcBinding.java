/*
 * Abstract binding exposing the binding of an included match schedule layout; the count of one
 * given to the base class reserves one observed field for it.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveZqZbBsjcBinding extends ViewDataBinding {
    @NonNull
    public final FragmentMatchScheduleBinding matchSchedule;
    public ItemLiveZqZbBsjcBinding(Object _bindingComponent, View _root, FragmentMatchScheduleBinding matchSchedule) {
        super(_bindingComponent, _root, 1);
        this.matchSchedule = matchSchedule;
    }
}
