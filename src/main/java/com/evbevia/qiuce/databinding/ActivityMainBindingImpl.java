/*
 * Concrete binding for the main layout. It locates the root and two id-mapped views, hands the
 * bottom navigation view to its parent, and keeps only a dirty flag, since no variables or
 * observables are bound.
 */
package com.evbevia.qiuce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.liangcesd.qc.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.fl_container, 1);
        viewIdMap.put(R.id.bottomNavigationView, 2);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 3 slots: the root at 0 and the two mapped ids at 1 and 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (BottomNavigationView) views[2]);
        // Located and cast, so a type mismatch in the layout fails at construction, but it is not
        // kept.
        FrameLayout flContainer = (FrameLayout) views[1];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only clears the flag that
            // hasPendingBindings reads.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered here, so no field change is ever handled.
        return false;
    }
}
