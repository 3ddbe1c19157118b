/*
 * Routes a click on a child view inside a list row to one of seven screens. The screen is chosen
 * by an index fixed at construction, and one shared target object is cast to that screen's type.
 * Index 0 is handled here: it removes a collected URL by launching an uncollect request on the
 * fragment's view model, with a callback built from the fragment and the row position. Indexes 1
 * to 5 and the default branch pass the click on unchanged to a static handleItemChildClick on the
 * matching screen class.
 */
package com.evbevia.qiuce.ui.collect.url;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbevia.lib_base.ext.BaseViewModelExtKt;
import com.evbevia.qiuce.data.bean.CollectUrl;
import com.evbevia.qiuce.ui.main.basketball.match.all.AllBasketBallFragment;
import com.evbevia.qiuce.ui.main.home.HomeFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.value.common.TeamCommonFragment;
import com.evbevia.qiuce.ui.main.mine.complaints.ComplaintsReportActivity;
import com.evbevia.qiuce.ui.main.warning.TradeFragment;
import com.evbevia.qiuce.ui.search.result.SearchResultActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Objects;

public final class CollectUrlChildClickRouter implements OnItemChildClickListener {
    /**
     * Must agree with the runtime type of target; a mismatch throws ClassCastException in the
     * chosen branch.
     */
    public final int index;

    public final Object target;

    public CollectUrlChildClickRouter(Object o, int i) {
        index = i;
        target = o;
    }

    // Dispatches the item child click to the screen selected by index.
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (index) {
            case 0:
                {
                    CollectUrlFragment fragment = (CollectUrlFragment) this.target;
                    CollectUrlFragment.Companion companion = CollectUrlFragment.Companion;
                    // These checks throw NullPointerException with the given message when the
                    // fragment, adapter or view is null.
                    Objects.requireNonNull(fragment, "this$0");
                    Objects.requireNonNull(adapter, "<anonymous parameter 0>");
                    Objects.requireNonNull(view, "<anonymous parameter 1>");
                    CollectUrlViewModel mViewModel = fragment.getMViewModel();
                    // There is no collect-state check here: any child click on a row sends an
                    // uncollect request for that row's id.
                    int id = ((CollectUrl) fragment.getMAdapter().getItem(i)).getId();
                    // The callback gets the fragment and the tapped position i, so the result is
                    // tied to the row that was tapped.
                    CollectUrlFragment$initView$1$1$1$1$1 callback = new CollectUrlFragment$initView$1$1$1$1$1(fragment, i);
                    Objects.requireNonNull(mViewModel);
                    BaseViewModelExtKt.launch(mViewModel,
                            new CollectUrlViewModel$unCollectUrl$2(mViewModel, id, callback, null));
                    return;
                }
            case 1:
                AllBasketBallFragment.handleItemChildClick((AllBasketBallFragment) this.target, adapter, view, i);
                return;
            case 2:
                HomeFragment.handleItemChildClick((HomeFragment) this.target, adapter, view, i);
                return;
            case 3:
                TeamCommonFragment.handleItemChildClick((TeamCommonFragment) this.target, adapter, view, i);
                return;
            case 4:
                ComplaintsReportActivity.handleItemChildClick((ComplaintsReportActivity) this.target, adapter, view, i);
                return;
            case 5:
                TradeFragment.handleItemChildClick((TradeFragment) this.target, adapter, view, i);
                return;
            // Every index other than 0 to 5, including negative ones, lands on
            // SearchResultActivity.
            default:
                SearchResultActivity.handleItemChildClick((SearchResultActivity) this.target, adapter, view, i);
                return;
        }
    }
}
