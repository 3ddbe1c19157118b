/*
 * Abstract binding that exposes a layout's single banner view as a final field and observes no
 * fields, hence the count of zero.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class HeaderBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    public HeaderBannerBinding(Object _bindingComponent, View _root, Banner banner) {
        super(_bindingComponent, _root, 0);
        this.banner = banner;
    }
}
