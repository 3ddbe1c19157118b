package app.ui.dialog2;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evbevia.qiuce.ui.collect.CollectActivity;
import com.evbevia.qiuce.ui.integral.record.IntegralRecordActivity;
import com.evbevia.qiuce.ui.main.MainActivity;
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment;
import com.evbevia.qiuce.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import com.evbevia.qiuce.ui.main.feature.FeatureFragment;
import com.evbevia.qiuce.ui.main.match.all.AllFragment;
import com.evbevia.qiuce.ui.main.match.detail.analysis.AnalysisFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteModelFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.falseball.FalseBallWarningFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.ForecastAgencyFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.index.BetfairIndexFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.index.BiFaIndexBankerProfitAndLoss;
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.RecordAapectFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaFragment;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg.SameChgActivity;
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueFragment;
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity;
import com.evbevia.qiuce.ui.main.mine.attend.UserAttendExpertActivity;
import com.evbevia.qiuce.ui.main.mine.fans.UserFansActivity;
import com.evbevia.qiuce.ui.main.mine.helpcenter.UserHelpCenterActivity;
import com.evbevia.qiuce.ui.main.profit.ProfitFragment;
import com.evbevia.qiuce.ui.main.profit.SameFragment;
import com.evbevia.qiuce.ui.main.project.ProjectFragment;
import com.evbevia.qiuce.ui.main.value.ValueFragment;
import com.evbevia.qiuce.ui.main.warning.WarningFragment;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

// Routes each callback to the target object chosen by type.
public final class TargetDispatcher implements EventProcessFactory, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener, OnLoadMoreListener, OnOptionsSelectListener, ActivityResultCallback {
    /**
     * Picks the target class and method for each callback. One value is shared across all
     * interfaces, so a type only fits the callbacks its target's class supports.
     */
    public final int type;
    /**
     * The target is cast to the class implied by type only when a callback runs. A mismatch throws
     * ClassCastException there, not in the constructor.
     */
    public final Object target;

    @Override
    public final UnicornEventBase eventOf(int i) {
        // The target is cast to Context before i is checked. A non-Context target therefore throws
        // even for codes that would return null.
        Context context = (Context) this.target;
        // Only event code 5 yields an event; every other code returns null.
        return i == 5 ? new RequestPermissionEvent(context) : null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Type 1 takes the tab text from the activity's titles at that position. Every other type
        // goes to ProjectFragment.
        switch (this.type) {
            case 1:
                CollectActivity collectActivity = (CollectActivity) this.target;
                tab.setText(collectActivity.titles.get(position));
                return;
            default:
                ProjectFragment.mHeightMatrixAlert$lambda$12$lambda$7((ProjectFragment) this.target, tab, position);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Unlisted types, including ones meant for other callbacks, fall to WarningFragment. A
        // wrong type therefore fails with a cast error instead of being ignored.
        switch (this.type) {
            case 2:
                ((IntegralRecordActivity) this.target).onRefresh();
                return;
            case 4:
                AnalysisBasketBallFragment.requestMatchAnalyzeData$lambda$7$lambda$6((AnalysisBasketBallFragment) this.target);
                return;
            case 6:
                FeatureFragment.initListener$lambda$7$lambda$2((FeatureFragment) this.target);
                return;
            case 7:
                AllFragment.onEvent$lambda$0((AllFragment) this.target);
                return;
            case 8:
                AnalysisFragment.initSwipeRefreshLayout$lambda$1((AnalysisFragment) this.target);
                return;
            case 9:
                DiscreteModelFragment.onEvent$lambda$0((DiscreteModelFragment) this.target);
                return;
            case 10:
                FalseBallWarningFragment.initListener$lambda$10((FalseBallWarningFragment) this.target);
                return;
            case 11:
                ForecastAgencyFragment.initListener$lambda$20$lambda$19((ForecastAgencyFragment) this.target);
                return;
            case 12:
                BetfairIndexFragment.loadDataWithLanguage$lambda$40$lambda$39((BetfairIndexFragment) this.target);
                return;
            case 14:
                RecordAapectFragment.onEvent$lambda$0((RecordAapectFragment) this.target);
                return;
            case 15:
                ValreZaFragment.OnRefreshListener$lambda$6((ValreZaFragment) this.target);
                return;
            case 17:
                TeamValueFragment.initViewModel$lambda$0((TeamValueFragment) this.target);
                return;
            case 18:
                HistoryFocusActivity.onCreate$lambda$2((HistoryFocusActivity) this.target);
                return;
            case 19:
                UserAttendExpertActivity.setupClickListeners$lambda$4$lambda$3((UserAttendExpertActivity) this.target);
                return;
            case 20:
                UserFansActivity.addListener$lambda$4$lambda$3((UserFansActivity) this.target);
                return;
            case 23:
                SameFragment.initView$lambda$0((SameFragment) this.target);
                return;
            case 25:
                ValueFragment.initConfig$lambda$0((ValueFragment) this.target);
                return;
            default:
                WarningFragment.initListener$lambda$5((WarningFragment) this.target);
                return;
        }
    }

    /**
     * The target comes first and the type second.
     */
    public TargetDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLoadMore() {
        // Type 5 goes to HistoryBasketBallFocusActivity; any other type goes to SameChgActivity.
        switch (this.type) {
            case 5:
                HistoryBasketBallFocusActivity.initView$lambda$2((HistoryBasketBallFocusActivity) this.target);
                return;
            default:
                SameChgActivity.initListener$lambda$6((SameChgActivity) this.target);
                return;
        }
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3, View view) {
        // Ignores type, so the target must always be a BiFaIndexBankerProfitAndLoss. The three
        // indexes and the view are forwarded unchanged.
        BiFaIndexBankerProfitAndLoss.onOptionsSelect$lambda$4((BiFaIndexBankerProfitAndLoss) this.target, i, i2, i3, view);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Type 21 goes to UserHelpCenterActivity, any other type to ProfitFragment. In both cases
        // obj must be an ActivityResult.
        switch (this.type) {
            case 21:
                UserHelpCenterActivity.confirmDeleteAccount$lambda$5$lambda$4((UserHelpCenterActivity) this.target, (ActivityResult) obj);
                return;
            default:
                ProfitFragment.onCreate$lambda$8((ProfitFragment) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Ignores type. The returned value tells the navigation view whether to show the item as
        // selected.
        return MainActivity.initData$lambda$4((MainActivity) this.target, item);
    }
}
