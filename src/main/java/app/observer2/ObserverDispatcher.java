package app.observer2;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evbevia.lib_base.base.BaseVMBActivity;
import com.evbevia.lib_base.data.bean.ApiResponse;
import com.evbevia.lib_base.data.bean.PageResponse;
import com.evbevia.lib_base.ext.ViewExtKt;
import com.evbevia.qiuce.base.BaseActivity;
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
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;
import com.evbevia.qiuce.ui.main.match.detail.member.falseball.FalseBallWarningFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.ForecastAgencyFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.index.BetfairIndexFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.ExtremeReboundFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.StaticPredictFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg.SameChgActivity;
import com.evbevia.qiuce.ui.main.match.detail.member.trade.TransAnalysisFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueFragment;
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity;
import com.evbevia.qiuce.ui.main.match.result.ResultFragment;
import com.evbevia.qiuce.ui.main.mine.attend.ExpertAttachBean;
import com.evbevia.qiuce.ui.main.mine.attend.UserAttendExpertActivity;
import com.evbevia.qiuce.ui.main.mine.fans.UserFansActivity;
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean;
import livematch.LiveMatchDetailBean;
import live.LiveMatchScoreItemBean;
import bean.TeamBaseInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Routes a LiveData update to the screen handler selected by kind.
public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = 0;
        switch (this.kind) {
            case 0:
                BaseVMBActivity.showSuccessMessage((BaseVMBActivity) this.target, (ApiResponse) obj);
                return;
            case 1:
                BaseActivity.handleErrorResponse((BaseActivity) this.target, (ApiResponse) obj);
                return;
            case 2:
                {
                    AuthorActivity activity = (AuthorActivity) this.target;
                    PageResponse response = (PageResponse) obj;
                    if (response != null) {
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
                        ((ActivityAuthorBinding) activity.getMBinding()).swipeRefresh.setEnabled(true);
                        ((ActivityAuthorBinding) activity.getMBinding()).swipeRefresh.setRefreshing(false);
                    }
                    return;
                }
            case 3:
                {
                    CollectArticleFragment fragment = (CollectArticleFragment) this.target;
                    CollectData data = (CollectData) obj;
                    if (!data.getCollect()) {
                        int size = fragment.getAdapter().getData().size();
                        for (; i < size; i++) {
                            if (((CollectArticle) fragment.getAdapter().getData().get(i)).getId() == data.getId()) {
                                fragment.getAdapter().removeAt(i);
                                if (fragment.getAdapter().getData().isEmpty()) {
                                    BaseQuickAdapter adapter = fragment.getAdapter();
                                    RecyclerView recyclerView = ((IncludeSwiperefreshRecyclerviewBinding) fragment.getMBinding()).recyclerView;
                                    adapter.setEmptyView(ViewExtKt.createEmptyView(recyclerView, ""));
                                    fragment.getAdapter().setList(null);
                                }
                                return;
                            }
                        }
                        return;
                    }
                    // Move the collected article to the top, dated "just now".
                    int size = fragment.getAdapter().getData().size();
                    for (int position = 0; position < size; position++) {
                        if (((CollectArticle) fragment.getAdapter().getData().get(position)).getId() == data.getId()) {
                            ArrayList oldList = new ArrayList<>(fragment.getAdapter().getData());
                            List headList = fragment.getAdapter().getData().subList(0, position);
                            Object article = oldList.get(position);
                            ((CollectArticle) article).setNiceDate("\u521a\u521a");
                            headList.add(0, article);
                            ArrayList newList = new ArrayList<>();
                            newList.addAll(headList);
                            newList.addAll(oldList.subList(position + 1, oldList.size()));
                            fragment.getAdapter().setList(newList);
                            break;
                        }
                    }
                    return;
                }
            case 4:
                {
                    CollectUrlFragment fragment = (CollectUrlFragment) this.target;
                    CollectData data = (CollectData) obj;
                    if (!data.getCollect()) {
                        int size = fragment.getAdapter().getData().size();
                        for (; i < size; i++) {
                            if (Objects.equals(((CollectUrl) fragment.getAdapter().getData().get(i)).getLink(), data.getLink())) {
                                fragment.getAdapter().removeAt(i);
                                if (fragment.getAdapter().getData().isEmpty()) {
                                    BaseQuickAdapter adapter = fragment.getAdapter();
                                    RecyclerView recyclerView = ((IncludeSwiperefreshRecyclerviewBinding) fragment.getMBinding()).recyclerView;
                                    adapter.setEmptyView(ViewExtKt.createEmptyView(recyclerView, ""));
                                    fragment.getAdapter().setList(null);
                                }
                                return;
                            }
                        }
                        return;
                    }
                    int size = fragment.getAdapter().getData().size();
                    for (; i < size; i++) {
                        if (Objects.equals(((CollectUrl) fragment.getAdapter().getData().get(i)).getLink(), data.getLink())) {
                            ((CollectUrl) fragment.getAdapter().getData().get(i)).setId(data.getId());
                            fragment.getAdapter().notifyItemChanged(i);
                            break;
                        }
                    }
                    return;
                }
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
            case 6:
                {
                    IntegralRecordActivity activity = (IntegralRecordActivity) this.target;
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
                    ((ActivityIntegralRecordBinding) activity.getMBinding()).includeSwiperefreshRecyclerview.swipeRefreshLayout.setEnabled(true);
                    ((ActivityIntegralRecordBinding) activity.getMBinding()).includeSwiperefreshRecyclerview.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
            case 7:
                AnalysisBasketBallFragment.handleKindChange((AnalysisBasketBallFragment) this.target, (LiveMatchDetailBean) obj);
                return;
            case 8:
                BasketTeamInfoActivity.onTeamInfoChanged((BasketTeamInfoActivity) this.target, (TeamBaseInfoBean) obj);
                return;
            case 9:
                LiveMatchScore.forwardMatchScoreItem((LiveMatchScore) this.target, (LiveMatchScoreItemBean) obj);
                return;
            case 10:
                HistoryBasketBallFocusActivity.onFootballListLoaded((HistoryBasketBallFocusActivity) this.target, (List) obj);
                return;
            case 11:
                ResultBasketBallFragment.onResultListUpdated((ResultBasketBallFragment) this.target, (List) obj);
                return;
            case 12:
                MatchFragment.onFilterDataChanged((MatchFragment) this.target, obj);
                return;
            case 13:
                MatchDetailActivity.forwardLiveScore((MatchDetailActivity) this.target, (LiveScoreBean) obj);
                return;
            case 14:
                AnalysisFragment.handleKindChanged((AnalysisFragment) this.target, (LiveMatchDetailBean) obj);
                return;
            case 15:
                DiscreteModelFragment.onDiscreteInfoReceived((DiscreteModelFragment) this.target, obj);
                return;
            case 16:
                DiscreteChgActivity.handleDiscreteChgResult((DiscreteChgActivity) this.target, obj);
                return;
            case 17:
                FalseBallWarningFragment.onFalseBallInfoChanged((FalseBallWarningFragment) this.target, obj);
                return;
            case 18:
                ForecastAgencyFragment.onForecastBallChanged((ForecastAgencyFragment) this.target, obj);
                return;
            case 19:
                BetfairIndexFragment.onIndexBallInfo((BetfairIndexFragment) this.target, obj);
                return;
            case 20:
                LotteryCompetFragment.handleErrorInfo((LotteryCompetFragment) this.target, obj);
                return;
            case 21:
                ExtremeReboundFragment.refreshAndRequestInfo((ExtremeReboundFragment) this.target, obj);
                return;
            case 22:
                StaticPredictFragment.onRecordErrInfo((StaticPredictFragment) this.target, obj);
                return;
            case 23:
                SameChgActivity.observeFromLambda((SameChgActivity) this.target, obj);
                return;
            case 24:
                TransAnalysisFragment.handleTradeErrInfo((TransAnalysisFragment) this.target, obj);
                return;
            case 25:
                TeamValueFragment.onMemberInfoRequested((TeamValueFragment) this.target, obj);
                return;
            case 26:
                HistoryFocusActivity.onDataChanged((HistoryFocusActivity) this.target, obj);
                return;
            case 27:
                ResultFragment.observeResultUpdate((ResultFragment) this.target, obj);
                return;
            case 28:
                UserAttendExpertActivity.onExpertAttachLoaded((UserAttendExpertActivity) this.target, (ExpertAttachBean) obj);
                return;
            default:
                UserFansActivity.onFansLoaded((UserFansActivity) this.target, (List) obj);
                return;
        }
    }
}
