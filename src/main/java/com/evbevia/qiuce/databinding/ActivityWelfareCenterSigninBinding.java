/*
 * Declares the welfare sign-in screen's typed views: a swipe-refresh layout, the title bar and the
 * sign-in view. Each is assigned once by a generated subclass.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;

import com.evbevia.lib_base.widgets.TitleLayout;

public abstract class ActivityWelfareCenterSigninBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final WelfareSignInView signInView;

    public ActivityWelfareCenterSigninBinding(Object _bindingComponent, View _root
        , SwipeRefreshLayout refreshLayout
        , TitleLayout titleLayout
        , WelfareSignInView signInView
    ) {
        // 0 observable field slots, so the subclass tracks no changes in observable data.
        super(_bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.signInView = signInView;
    }

}
