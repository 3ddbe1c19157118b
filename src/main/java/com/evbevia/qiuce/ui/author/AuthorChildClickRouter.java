/*
 * Routes a click on a child view inside a list row to one of twelve screens. The screen is chosen
 * by an index fixed at construction, and one shared target object is cast to that screen's type.
 * Index 0 is handled here: it toggles whether an author's article is collected by launching an
 * uncollect or collect request on the activity's view model, with a callback built from the
 * activity and the row position. Indexes 1 to 10 and the default branch pass adapter, view and
 * position unchanged to a static handleItemChildClick on the matching screen class.
 */
package com.evbevia.qiuce.ui.author;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbevia.lib_base.ext.BaseViewModelExtKt;
import com.evbevia.qiuce.ui.collect.article.CollectArticleFragment;
import com.evbevia.qiuce.ui.main.feature.FeatureFragment;
import com.evbevia.qiuce.ui.main.match.all.AllFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteAnalysis;
import com.evbevia.qiuce.ui.main.match.follow.FollowFragment;
import com.evbevia.qiuce.ui.main.match.schedule.ScheduleFragment;
import com.evbevia.qiuce.ui.main.mine.feedback.FeedBackActivity;
import com.evbevia.qiuce.ui.main.project.ProjectChildFragment;
import com.evbevia.qiuce.ui.main.value.ValueFragment;
import com.evbevia.qiuce.ui.main.warning.WarningFragment;
import com.evbevia.qiuce.ui.main.wechat.WechatChildFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Objects;

public final class AuthorChildClickRouter implements OnItemChildClickListener {
    /**
     * Picks the branch in onItemChildClick. It must match the runtime type of target, or the cast
     * in that branch throws ClassCastException.
     */
    public final int index;

    /**
     * Screen that receives the click, typed as Object so one router can serve every screen. For
     * example, index 0 needs an AuthorActivity and index 4 needs a DiscreteAnalysis.
     */
    public final Object target;

    public AuthorChildClickRouter(Object o, int i) {
        index = i;
        target = o;
    }

    // Dispatches the item child click to the screen selected by index.
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (index) {
            case 0:
                {
                    AuthorActivity activity = (AuthorActivity) this.target;
                    AuthorActivity.Companion companion = AuthorActivity.Companion;
                    // These checks throw NullPointerException, carrying the given message, when
                    // the activity, adapter or view is null.
                    Objects.requireNonNull(activity, "this$0");
                    Objects.requireNonNull(adapter, "<anonymous parameter 0>");
                    Objects.requireNonNull(view, "<anonymous parameter 1>");
                    // The row's current collect flag picks the request. True means the article is
                    // already collected, so this click uncollects it; false collects it.
                    if (activity.getMAdapter().getItem(i).getCollect()) {
                        AuthorViewModel mViewModel = activity.getMViewModel();
                        int id = activity.getMAdapter().getItem(i).getId();
                        // A new callback is built on every click with the tapped position i, so
                        // each request reports back for the row that was actually tapped.
                        AuthorActivity$initView$1$2$1$2$1 callback = new AuthorActivity$initView$1$2$1$2$1(activity, i);
                        Objects.requireNonNull(mViewModel);
                        BaseViewModelExtKt.launch(mViewModel,
                                new AuthorViewModel$unCollectArticle$2(mViewModel, id, callback, null));
                    } else {
                        AuthorViewModel mViewModel = activity.getMViewModel();
                        int id = activity.getMAdapter().getItem(i).getId();
                        AuthorActivity$initView$1$2$1$2$2 callback = new AuthorActivity$initView$1$2$1$2$2(activity, i);
                        Objects.requireNonNull(mViewModel);
                        BaseViewModelExtKt.launch(mViewModel,
                                new AuthorViewModel$collectArticle$2(mViewModel, id, callback, null));
                    }
                    return;
                }
            case 1:
                CollectArticleFragment.handleItemChildClick((CollectArticleFragment) this.target, adapter, view, i);
                return;
            case 2:
                FeatureFragment.handleItemChildClick((FeatureFragment) this.target, adapter, view, i);
                return;
            case 3:
                AllFragment.handleItemChildClick((AllFragment) this.target, adapter, view, i);
                return;
            case 4:
                DiscreteAnalysis.handleItemChildClick((DiscreteAnalysis) this.target, adapter, view, i);
                return;
            case 5:
                FollowFragment.handleItemChildClick((FollowFragment) this.target, adapter, view, i);
                return;
            case 6:
                ScheduleFragment.handleItemChildClick((ScheduleFragment) this.target, adapter, view, i);
                return;
            case 7:
                FeedBackActivity.handleItemChildClick((FeedBackActivity) this.target, adapter, view, i);
                return;
            case 8:
                ProjectChildFragment.handleItemChildClick((ProjectChildFragment) this.target, adapter, view, i);
                return;
            case 9:
                ValueFragment.handleItemChildClick((ValueFragment) this.target, adapter, view, i);
                return;
            case 10:
                WarningFragment.handleItemChildClick((WarningFragment) this.target, adapter, view, i);
                return;
            // Reached by every index other than 0 to 10, including negative values, so a wrong
            // index ends in a WechatChildFragment cast.
            default:
                WechatChildFragment.handleItemChildClick((WechatChildFragment) this.target, adapter, view, i);
                return;
        }
    }
}
