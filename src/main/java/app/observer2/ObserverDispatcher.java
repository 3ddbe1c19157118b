/*
 * Uses one Observer class for many screens. The constructor pairs a target with a kind, and
 * onChanged casts both the target and the value to the types that kind expects. Kinds 2, 5 and 6
 * apply a paged response to a list adapter and its load-more and swipe-refresh state. Kinds 3 and
 * 4 keep a favourites list in step with a collect or uncollect event. The other handled kinds pass
 * the value, or just the fact of a change, to a method on the target. A kind with no case, such as
 * 0, 1, 16, 21 or 23, makes onChanged do nothing.
 */
package app.observer2;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbevia.lib_base.data.bean.PageResponse;
import com.evbevia.lib_base.ext.ViewExtKt;
import com.evbevia.qiuce.data.bean.CollectArticle;
import com.evbevia.qiuce.data.bean.CollectData;
import com.evbevia.qiuce.data.bean.CollectUrl;
import com.evbevia.qiuce.databinding.ActivityAuthorBinding;
import com.evbevia.qiuce.databinding.ActivityIntegralRankBinding;
import com.evbevia.qiuce.databinding.ActivityIntegralRecordBinding;
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding;
import com.evbevia.qiuce.ui.author.AuthorActivity;
import com.evbevia.qiuce.ui.collect.article.CollectArticleFragment;
import com.evbevia.qiuce.ui.collect.url.CollectUrlFragment;
import com.evbevia.qiuce.ui.integral.rank.IntegralRankActivity;
import com.evbevia.qiuce.ui.integral.record.IntegralRecordActivity;
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment;
import com.evbevia.qiuce.ui.main.basketball.detail.team.BasketTeamInfoActivity;
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveMatchScore;
import com.evbevia.qiuce.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import com.evbevia.qiuce.ui.main.basketball.match.result.ResultBasketBallFragment;
import com.evbevia.qiuce.ui.main.match.MatchFragment;
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity;
import com.evbevia.qiuce.ui.main.match.detail.analysis.AnalysisFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteModelFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.falseball.FalseBallWarningFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.ForecastAgencyFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.index.BetfairIndexFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.StaticPredictFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.trade.TransAnalysisFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueFragment;
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity;
import com.evbevia.qiuce.ui.main.match.result.ResultFragment;
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean;
import livematch.LiveMatchDetailBean;
import live.LiveMatchScoreItemBean;
import bean.TeamBaseInfoBean;
import util.HtmlTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Routes a LiveData update to the screen handler selected by kind.
public final class ObserverDispatcher implements Observer {
    /**
     * Chooses the branch in onChanged and so fixes the types that target and every update value
     * must have.
     */
    public final int kind;
    /**
     * Cast to the screen type of the chosen branch on each update, so pairing it with the wrong
     * kind throws ClassCastException at the first change.
     */
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Shared loop index for the searches in cases 3 and 4, starting at 0.
        int i = 0;
        switch (this.kind) {
            // The page number comes from the response, not from the activity. Page 1 replaces the
            // list and later pages append to it. For example, curPage 1 with no items sets the
            // empty view and an empty list, while curPage 3 appends its items through addData.
            case 2:
                {
                    AuthorActivity activity = (AuthorActivity) this.target;
                    PageResponse response = (PageResponse) obj;
                    // A null response skips every step, including resetting the swipe-refresh
                    // spinner.
                    if (response != null) {
                        activity.setPage(response.getCurPage());
                        List datas = response.getDatas();
                        BaseQuickAdapter adapter = activity.getAdapter();
                        // Reads the page back after setPage, so this test uses the server's
                        // curPage.
                        if (activity.getPage() == 1) {
                            if (datas.isEmpty()) {
                                // The empty view is set before setList so that an empty first page
                                // shows it.
                                adapter.setEmptyView(ViewExtKt.createDefaultEmptyView(adapter.getRecyclerView()));
                            }
                            adapter.setList(datas);
                        } else {
                            adapter.addData(datas);
                        }
                        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                        // Load-more is enabled again on every page. loadMoreEnd then marks the
                        // data as finished, and loadMoreComplete leaves the next page open to
                        // loading.
                        loadMoreModule.setEnableLoadMore(true);
                        if (response.getOver()) {
                            loadMoreModule.loadMoreEnd();
                        } else {
                            loadMoreModule.loadMoreComplete();
                        }
                        ((ActivityAuthorBinding) activity.getMBinding()).swipeRefreshLayout.setEnabled(true);
                        ((ActivityAuthorBinding) activity.getMBinding()).swipeRefreshLayout.setRefreshing(false);
                    }
                    return;
                }
            // Favourite-article event. When getCollect is false, the first item with the same id
            // is removed. When it is true, the matching item is moved to the head of the list.
            case 3:
                {
                    CollectArticleFragment fragment = (CollectArticleFragment) this.target;
                    CollectData data = (CollectData) obj;
                    if (!data.getCollect()) {
                        int size = fragment.getMAdapter().getData().size();
                        for (; i < size; i++) {
                            if (((CollectArticle) fragment.getMAdapter().getData().get(i)).getId() == data.getId()) {
                                fragment.getMAdapter().removeAt(i);
                                // Removing the last item puts the empty view in place and resets
                                // the list.
                                if (fragment.getMAdapter().getData().isEmpty()) {
                                    BaseQuickAdapter adapter = fragment.getMAdapter();
                                    RecyclerView recyclerView = ((IncludeSwiperefreshRecyclerviewBinding) fragment.getMBinding()).recyclerView;
                                    adapter.setEmptyView(ViewExtKt.createEmptyView(recyclerView, ""));
                                    fragment.getMAdapter().setList(null);
                                }
                                return;
                            }
                        }
                        // When no item has the id, the list is left unchanged.
                        return;
                    }
                    // Move the collected article to the top, dated "just now".
                    int size = fragment.getMAdapter().getData().size();
                    // Only the first item with a matching id is handled, and the loop then breaks.
                    for (int position = 0; position < size; position++) {
                        if (((CollectArticle) fragment.getMAdapter().getData().get(position)).getId() == data.getId()) {
                            // oldList is a copy of the list before any change. headList is a live
                            // view of the adapter's own data, so the add below also inserts into
                            // that data. For example, with [A,B,C,D] and position 2, headList
                            // [A,B] becomes [C,A,B] and newList becomes [C,A,B,D]. At position 0,
                            // headList becomes [A] and the order stays the same.
                            ArrayList oldList = new ArrayList<>(fragment.getMAdapter().getData());
                            List headList = fragment.getMAdapter().getData().subList(0, position);
                            // The copy shares its items with the adapter, so setNiceDate changes
                            // the same article object the adapter shows.
                            Object article = oldList.get(position);
                            ((CollectArticle) article).setNiceDate("\u521a\u521a");
                            headList.add(0, article);
                            ArrayList newList = new ArrayList<>();
                            newList.addAll(headList);
                            newList.addAll(oldList.subList(position + 1, oldList.size()));
                            // setList swaps in the rebuilt order, replacing the backing data that
                            // the insert above altered.
                            fragment.getMAdapter().setList(newList);
                            break;
                        }
                    }
                    return;
                }
            // Favourite-link event. Items are matched by link through Objects.equals, so two null
            // links count as equal.
            case 4:
                {
                    CollectUrlFragment fragment = (CollectUrlFragment) this.target;
                    CollectData data = (CollectData) obj;
                    // Uncollect removes the first item with the same link and shows the empty view
                    // if the list becomes empty.
                    if (!data.getCollect()) {
                        int size = fragment.getMAdapter().getData().size();
                        for (; i < size; i++) {
                            if (Objects.equals(((CollectUrl) fragment.getMAdapter().getData().get(i)).getLink(), data.getLink())) {
                                fragment.getMAdapter().removeAt(i);
                                if (fragment.getMAdapter().getData().isEmpty()) {
                                    BaseQuickAdapter adapter = fragment.getMAdapter();
                                    RecyclerView recyclerView = ((IncludeSwiperefreshRecyclerviewBinding) fragment.getMBinding()).recyclerView;
                                    adapter.setEmptyView(ViewExtKt.createEmptyView(recyclerView, ""));
                                    fragment.getMAdapter().setList(null);
                                }
                                return;
                            }
                        }
                        return;
                    }
                    // i is still 0 here because the uncollect branch always returns.
                    int size = fragment.getMAdapter().getData().size();
                    for (; i < size; i++) {
                        // Collect keeps the list order. It only copies the new id onto the
                        // matching item and redraws that one row.
                        if (Objects.equals(((CollectUrl) fragment.getMAdapter().getData().get(i)).getLink(), data.getLink())) {
                            ((CollectUrl) fragment.getMAdapter().getData().get(i)).setId(data.getId());
                            fragment.getMAdapter().notifyItemChanged(i);
                            break;
                        }
                    }
                    return;
                }
            // Uses the same paging steps as case 2, but tracks the page in the activity's page
            // field, and its swipe-refresh layout sits inside the included list binding.
            case 5:
                {
                    IntegralRankActivity activity = (IntegralRankActivity) this.target;
                    PageResponse response = (PageResponse) obj;
                    activity.page = response.getCurPage();
                    List datas = response.getDatas();
                    BaseQuickAdapter adapter = activity.getAdapter();
                    if (activity.page == 1) {
                        if (datas.isEmpty()) {
                            adapter.setEmptyView(ViewExtKt.createDefaultEmptyView(adapter.getRecyclerView()));
                        }
                        adapter.setList(datas);
                    } else {
                        adapter.addData(datas);
                    }
                    BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                    loadMoreModule.setEnableLoadMore(true);
                    if (response.getOver()) {
                        loadMoreModule.loadMoreEnd();
                    } else {
                        loadMoreModule.loadMoreComplete();
                    }
                    ((ActivityIntegralRankBinding) activity.getMBinding()).includeSwiperefreshRecyclerview.swipeRefreshLayout.setEnabled(true);
                    ((ActivityIntegralRankBinding) activity.getMBinding()).includeSwiperefreshRecyclerview.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
            // Uses the same paging steps again, with pageNo on the record screen.
            case 6:
                {
                    IntegralRecordActivity activity = (IntegralRecordActivity) this.target;
                    PageResponse response = (PageResponse) obj;
                    activity.setPageNo(response.getCurPage());
                    List datas = response.getDatas();
                    BaseQuickAdapter adapter = activity.getAdapter();
                    if (activity.getPageNo() == 1) {
                        if (datas.isEmpty()) {
                            adapter.setEmptyView(ViewExtKt.createDefaultEmptyView(adapter.getRecyclerView()));
                        }
                        adapter.setList(datas);
                    } else {
                        adapter.addData(datas);
                    }
                    BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                    loadMoreModule.setEnableLoadMore(true);
                    if (response.getOver()) {
                        loadMoreModule.loadMoreEnd();
                    } else {
                        loadMoreModule.loadMoreComplete();
                    }
                    ((ActivityIntegralRecordBinding) activity.getMBinding()).includeSwiperefreshRecyclerview.swipeRefreshLayout.setEnabled(true);
                    ((ActivityIntegralRecordBinding) activity.getMBinding()).includeSwiperefreshRecyclerview.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
            // Kinds 7 to 14 each cast the value to the type the target method takes and call that
            // method.
            case 7:
                ((AnalysisBasketBallFragment) this.target).handleKindChange((LiveMatchDetailBean) obj);
                return;
            case 8:
                ((BasketTeamInfoActivity) this.target).onTeamInfoChanged((TeamBaseInfoBean) obj);
                return;
            // Hands the value on to another Observer held by the target.
            case 9:
                ((LiveMatchScore) this.target).matchScoreItemObserver.onChanged((LiveMatchScoreItemBean) obj);
                return;
            case 10:
                ((HistoryBasketBallFocusActivity) this.target).onFootballListLoaded((List) obj);
                return;
            case 11:
                ((ResultBasketBallFragment) this.target).handleArticleData((List) obj);
                return;
            // Ignores the value, so any change triggers a refresh of the filter tab.
            case 12:
                ((MatchFragment) this.target).updateFilterTab();
                return;
            case 13:
                ((MatchDetailActivity) this.target).onUpdateLiveScore((LiveScoreBean) obj);
                return;
            // The kind string is parsed as a decimal int, so a non-numeric kind throws
            // NumberFormatException.
            case 14:
                ((AnalysisFragment) this.target).showKind(Integer.parseInt(((LiveMatchDetailBean) obj).getKind()));
                return;
            // Kinds 15, 17, 18 and 19 stop the refresh spinner first, so it stops even when the
            // value is null. Only a non-null value is turned into text by HtmlTextUtils.toText and
            // passed to resolveData.
            case 15:
                {
                    DiscreteModelFragment fragment = (DiscreteModelFragment) this.target;
                    fragment.getMBinding().refreshLayout.setRefreshing(false);
                    if (obj != null) {
                        fragment.resolveData(HtmlTextUtils.toText(obj));
                    }
                    return;
                }
            case 17:
                {
                    FalseBallWarningFragment fragment = (FalseBallWarningFragment) this.target;
                    fragment.getMBinding().refreshLayout.setRefreshing(false);
                    if (obj != null) {
                        fragment.resolveData(HtmlTextUtils.toText(obj));
                    }
                    return;
                }
            case 18:
                {
                    ForecastAgencyFragment fragment = (ForecastAgencyFragment) this.target;
                    fragment.getMBinding().refreshLayout.setRefreshing(false);
                    if (obj != null) {
                        fragment.resolveData(HtmlTextUtils.toText(obj));
                    }
                    return;
                }
            case 19:
                {
                    BetfairIndexFragment fragment = (BetfairIndexFragment) this.target;
                    fragment.getMBinding().refreshLayout.setRefreshing(false);
                    if (obj != null) {
                        fragment.resolveData(HtmlTextUtils.toText(obj));
                    }
                    return;
                }
            // Passes the raw value to the target, null included, with no cast.
            case 20:
                ((LotteryCompetFragment) this.target).handleErrorInfo(obj);
                return;
            // Kinds 22 and 24 ignore the value. They stop the spinner and ask the target to
            // request member info again with argument 0.
            case 22:
                {
                    StaticPredictFragment fragment = (StaticPredictFragment) this.target;
                    fragment.getMBinding().refreshLayout.setRefreshing(false);
                    fragment.onRequestMemberInfo(0);
                    return;
                }
            case 24:
                {
                    TransAnalysisFragment fragment = (TransAnalysisFragment) this.target;
                    fragment.getMBinding().refreshLayout.setRefreshing(false);
                    fragment.onRequestMemberInfo(0);
                    return;
                }
            // Like kinds 22 and 24, but no spinner is reset.
            case 25:
                ((TeamValueFragment) this.target).onRequestMemberInfo(0);
                return;
            // Ignores the value and only tells the target to update its list.
            case 26:
                ((HistoryFocusActivity) this.target).updateDataList();
                return;
            // Casts the value to List for the target's handler.
            case 27:
                ((ResultFragment) this.target).handleArticleData((List) obj);
                return;
        }
    }
}
