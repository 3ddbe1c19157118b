/*
 * Abstract binding for the main layout, exposing its bottom navigation view as a field set once at
 * construction.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    public ActivityMainBinding(Object obj, View view, BottomNavigationView bottomNavigationView) {
        // 0 means this layout registers no observable fields.
        super(obj, view, 0);
        this.bottomNavigationView = bottomNavigationView;
    }
}
