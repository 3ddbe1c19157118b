/*
 * One observer class serves many screens. The constructor stores a target object and an integer
 * selector, and each LiveData change is dispatched by that selector to a static handler on the
 * target's class. The two collection-list selectors are handled inline instead: they feed paged or
 * whole lists into the screen's adapter and manage the empty view, load-more state and refresh
 * spinner. The target must be the class its selector expects, because the mismatch only shows up
 * as a ClassCastException when a change arrives.
 */
package app.observer2;

import java.util.Objects;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbevia.lib_base.base.BaseVMBFragment;
import com.evbevia.lib_base.data.bean.ApiResponse;
import com.evbevia.lib_base.data.bean.PageResponse;
import com.evbevia.lib_base.ext.ViewExtKt;
import com.evbevia.qiuce.data.bean.CoinInfo;
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding;
import com.evbevia.qiuce.ui.collect.article.CollectArticleFragment;
import com.evbevia.qiuce.ui.collect.url.CollectUrlFragment;
import com.evbevia.qiuce.ui.main.basketball.MatchBasketBallFragment;
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity;
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment;
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveBasketPersonalHighest;
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveMatchScore;
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.MatchBasketBallLiveFragment;
import com.evbevia.qiuce.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import com.evbevia.qiuce.ui.main.basketball.match.result.ResultBasketBallFragment;
import com.evbevia.qiuce.ui.main.feature.FeatureFragment;
import com.evbevia.qiuce.ui.main.match.MatchCenterFragment;
import com.evbevia.qiuce.ui.main.match.detail.analysis.AnalysisFragment;
import com.evbevia.qiuce.ui.main.match.detail.live.MatchLiveFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;
import com.evbevia.qiuce.ui.main.match.detail.member.falseball.FalseBallWarningFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.ForecastAgencyFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.index.BetfairIndexFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.RecordAapectFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.trade.TransAnalysisFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueFragment;
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity;
import com.evbevia.qiuce.ui.main.match.race.RaceChartCommonFragment;
import com.evbevia.qiuce.ui.main.match.result.ResultFragment;
import com.evbevia.qiuce.ui.main.mine.MineFragment;
import com.evbevia.qiuce.ui.main.mine.complaints.ComplaintsReportActivity;
import com.evbevia.qiuce.ui.main.mine.nick.UpdateUserNameActivity;
import com.evbevia.qiuce.ui.main.mine.profile.UpdateUserProfileActivity;
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean;
import match.BasketMatchDetail;
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;

import java.util.List;

public final class FragmentObserver2 implements Observer {
    /**
     * Fixed at construction. Values 0 to 28 each have their own branch; anything else, including
     * negatives, reaches the final default branch.
     */
    public final int type;
    /**
     * Held as Object and cast inside each branch, so its real type must match what the selector's
     * branch casts it to.
     */
    public final Object target;

    public FragmentObserver2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        // Each branch casts both the target and the value to the types it expects, and returns
        // right after handling.
        switch (this.type) {
            case 0:
                BaseVMBFragment.c((BaseVMBFragment) this.target, (ApiResponse) it);
                return;
            case 1:
                CollectArticleFragment collectArticleFragment = (CollectArticleFragment) this.target;
                PageResponse pageResponse = (PageResponse) it;
                CollectArticleFragment.Companion companion = CollectArticleFragment.companion;
                // Throws NullPointerException for a null target before any view work starts.
                Objects.requireNonNull(collectArticleFragment, "");
                // A null page is ignored entirely: the list, load-more state and refresh spinner
                // are all left unchanged.
                if (pageResponse != null) {
                    // Stores the server's current page so the next check can tell replace from
                    // append. For example, page 1 with 20 items replaces the list, while page 2
                    // appends its items after those 20.
                    collectArticleFragment.pageNo = pageResponse.getCurPage();
                    List newData = pageResponse.getDatas();
                    BaseQuickAdapter adapter = collectArticleFragment.getAdapter();
                    if (collectArticleFragment.pageNo == 1) {
                        // The placeholder is attached only when the first page is empty; an empty
                        // later page just appends nothing.
                        if (newData.isEmpty()) {
                            adapter.setEmptyView(ViewExtKt.createDefaultEmptyView(adapter.getRecyclerView()));
                        }
                        adapter.setList(newData);
                    } else {
                        adapter.addData(newData);
                    }
                    BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                    // Load-more is re-enabled on every page, so a previous loadMoreEnd does not
                    // block paging after a refresh back to page 1.
                    loadMoreModule.setEnableLoadMore(true);
                    // When getOver is true, loadMoreEnd stops further page requests. Otherwise
                    // loadMoreComplete lets the next scroll to the bottom ask for another page.
                    if (pageResponse.getOver()) {
                        loadMoreModule.loadMoreEnd();
                    } else {
                        loadMoreModule.loadMoreComplete();
                    }
                    // Pull-to-refresh is re-enabled and its spinner is stopped only after the data
                    // has been applied.
                    collectArticleFragment.getMBinding().swipeRefreshLayout.setEnabled(true);
                    collectArticleFragment.getMBinding().swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 2:
                CollectUrlFragment collectUrlFragment = (CollectUrlFragment) this.target;
                List articleList = (List) it;
                CollectUrlFragment.Companion companion2 = CollectUrlFragment.companion;
                Objects.requireNonNull(collectUrlFragment, "");
                // The spinner is stopped first. The list must be non-null, because isEmpty is
                // called on it directly below.
                collectUrlFragment.getMBinding().swipeRefreshLayout.setRefreshing(false);
                BaseQuickAdapter adapter2 = collectUrlFragment.getAdapter();
                // The empty view is installed before setList so an empty result shows the
                // placeholder. This screen has no paging: each emission replaces the whole list.
                if (articleList.isEmpty()) {
                    RecyclerView recyclerView = collectUrlFragment.getMBinding().recyclerView;
                    // The message names the binding field if the recycler view is null.
                    Objects.requireNonNull(recyclerView, "mBinding.recyclerView");
                    adapter2.setEmptyView(ViewExtKt.createEmptyView(recyclerView, ""));
                }
                adapter2.setList(articleList);
                return;
            case 3:
                // The remaining branches pass the value straight to a static method of the
                // target's class. Some cast it first, such as BasketMatchDetail for 4, List for 23
                // and 25, and CoinInfo for 26.
                MatchBasketBallFragment.h((MatchBasketBallFragment) this.target, it);
                return;
            case 4:
                MatchBasketBallDetailActivity.n((MatchBasketBallDetailActivity) this.target, (BasketMatchDetail) it);
                return;
            case 5:
                AnalysisBasketBallFragment.g((AnalysisBasketBallFragment) this.target, it);
                return;
            case 6:
                LiveBasketPersonalHighest.a((LiveBasketPersonalHighest) this.target, (LiveBasketDataCountPlayerItemBean) it);
                return;
            case 7:
                LiveMatchScore.a((LiveMatchScore) this.target, (BasketLiveScoreBean) it);
                return;
            case 8:
                MatchBasketBallLiveFragment.f((MatchBasketBallLiveFragment) this.target, it);
                return;
            case 9:
                HistoryBasketBallFocusActivity.f((HistoryBasketBallFocusActivity) this.target, it);
                return;
            case 10:
                ResultBasketBallFragment.k((ResultBasketBallFragment) this.target, it);
                return;
            case 11:
                FeatureFragment.m((FeatureFragment) this.target, it);
                return;
            case 12:
                MatchCenterFragment.i((MatchCenterFragment) this.target, it);
                return;
            case 13:
                AnalysisFragment.h((AnalysisFragment) this.target, it);
                return;
            case 14:
                MatchLiveFragment.f((MatchLiveFragment) this.target, it);
                return;
            case 15:
                DiscreteChgActivity.g((DiscreteChgActivity) this.target, it);
                return;
            case 16:
                FalseBallWarningFragment.f((FalseBallWarningFragment) this.target, it);
                return;
            case 17:
                ForecastAgencyFragment.f((ForecastAgencyFragment) this.target, it);
                return;
            case 18:
                BetfairIndexFragment.g((BetfairIndexFragment) this.target, it);
                return;
            case 19:
                RecordAapectFragment.f((RecordAapectFragment) this.target, it);
                return;
            case 20:
                ValreZaFragment.h((ValreZaFragment) this.target, it);
                return;
            case 21:
                TransAnalysisFragment.g((TransAnalysisFragment) this.target, it);
                return;
            case 22:
                TeamValueFragment.h((TeamValueFragment) this.target, it);
                return;
            case 23:
                HistoryFocusActivity.j((HistoryFocusActivity) this.target, (List) it);
                return;
            case 24:
                RaceChartCommonFragment.f((RaceChartCommonFragment) this.target, it);
                return;
            case 25:
                ResultFragment.g((ResultFragment) this.target, (List) it);
                return;
            case 26:
                MineFragment.u((MineFragment) this.target, (CoinInfo) it);
                return;
            case 27:
                ComplaintsReportActivity.i((ComplaintsReportActivity) this.target, it);
                return;
            case 28:
                UpdateUserNameActivity.f((UpdateUserNameActivity) this.target, it);
                return;
            // Selector 29 and any other unlisted value land here, so an unexpected selector casts
            // the target as UpdateUserProfileActivity.
            default:
                UpdateUserProfileActivity.f((UpdateUserProfileActivity) this.target, it);
                return;
        }
    }
}
