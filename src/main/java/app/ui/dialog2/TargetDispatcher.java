/*
 * One class acts as the listener for many screens: each instance holds an untyped target and an
 * integer type code, and every callback casts target to the screen class that the code selects,
 * then calls into it. Nothing checks that type and target agree, so a mismatched pair fails with
 * ClassCastException only when the callback fires. Each switch ends in a default branch, so any
 * code not listed in it is treated as that branch's class. eventOf, onOptionsSelect and
 * onNavigationItemSelected ignore the type and cast target directly.
 */
package app.ui.dialog2;

import android.app.Activity;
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
import com.evbevia.qiuce.ui.main.mine.delete.UserDeleteAccountActivity;
import com.evbevia.qiuce.ui.main.mine.helpcenter.UserHelpCenterActivity;
import com.evbevia.qiuce.ui.main.profit.ProfitFragment;
import com.evbevia.qiuce.ui.main.profit.SameFragment;
import com.evbevia.qiuce.ui.main.value.ValueFragment;
import com.evbevia.qiuce.ui.main.warning.WarningFragment;
import com.evbevia.qiuce.ui.member.UserMemberActivity;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.Unit;

// Routes each callback to the target object chosen by type.
public final class TargetDispatcher implements EventProcessFactory, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener, OnLoadMoreListener, OnOptionsSelectListener, ActivityResultCallback {
    /**
     * Selects the cast and call in onConfigureTab, onRefresh, onLoadMore and onActivityResult; the
     * same number can mean different classes in different methods.
     */
    public final int type;
    public final Object target;

    @Override
    public final UnicornEventBase eventOf(int i) {
        // The cast to Context runs for every i, before i is checked, so a target that is not a
        // Context fails even when i is not 5.
        Context context = (Context) this.target;
        // Only event code 5 yields an event; every other code returns null.
        return i == 5 ? new RequestPermissionEvent(context) : null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Type 1 takes the tab text from the activity's titles at that position.
        switch (this.type) {
            // Any other type returns without touching the tab; for type 1, a position past the end
            // of titles makes get throw.
            case 1:
                CollectActivity collectActivity = (CollectActivity) this.target;
                tab.setText(collectActivity.titles.get(position));
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Most listed types just forward to the target's own onRefresh; unlisted codes such as 1,
        // 3, 5 or 13 reach the default and are cast to WarningFragment.
        switch (this.type) {
            case 2:
                ((IntegralRecordActivity) this.target).onRefresh();
                return;
            case 4:
                ((AnalysisBasketBallFragment) this.target).onRefresh();
                return;
            case 6:
                ((FeatureFragment) this.target).onRefresh();
                return;
            case 7:
                ((AllFragment) this.target).onRefresh();
                return;
            case 8:
                ((AnalysisFragment) this.target).onRefresh();
                return;
            case 9:
                ((DiscreteModelFragment) this.target).onRefresh();
                return;
            case 10:
                ((FalseBallWarningFragment) this.target).onRefresh();
                return;
            case 11:
                ((ForecastAgencyFragment) this.target).onRefresh();
                return;
            case 12:
                ((BetfairIndexFragment) this.target).onRefresh();
                return;
            case 14:
                ((RecordAapectFragment) this.target).onRefresh();
                return;
            case 15:
                ((ValreZaFragment) this.target).onRefresh();
                return;
            case 17:
                ((TeamValueFragment) this.target).onRefresh();
                return;
            // Resetting to page 1 before the request makes a pull-to-refresh reload from the first
            // page instead of fetching the next one.
            case 18: {
                HistoryFocusActivity activity = (HistoryFocusActivity) this.target;
                activity.setCurrentPage(1);
                activity.doMatchFocuseHistoryRequest();
                return;
            }
            case 19: {
                // Page is reset, load-more is switched off during the reload, and the list is
                // emptied with null before page 1 is fetched; the lambda given to the fetch
                // returns Unit and does nothing with the data.
                UserAttendExpertActivity activity = (UserAttendExpertActivity) this.target;
                activity.setCurrentPage(1);
                activity.getNodeAdapter().getLoadMoreModule().setEnableLoadMore(false);
                activity.getNodeAdapter().setList(null);
                activity.getMViewModel().featchExpertAttach(activity.getCurrentPage(), data -> Unit.INSTANCE);
                return;
            }
            case 20: {
                // Same reset as type 19, except that auto load-more is switched off rather than
                // load-more itself.
                UserFansActivity activity = (UserFansActivity) this.target;
                activity.setCurrentPage(1);
                activity.getNodeAdapter().getLoadMoreModule().setAutoLoadMore(false);
                activity.getNodeAdapter().setList(null);
                activity.getMViewModel().featchUserGetFans(activity.getCurrentPage());
                return;
            }
            case 23: {
                // The fragment's reset runs before its onRefresh, so the refresh starts from the
                // reset state.
                SameFragment fragment = (SameFragment) this.target;
                fragment.reset();
                fragment.onRefresh();
                return;
            }
            case 25:
                ((ValueFragment) this.target).onRefresh();
                return;
            default:
                ((WarningFragment) this.target).onRefresh();
                return;
        }
    }

    /**
     * Arguments come as target first, then type, the reverse of the field order.
     */
    public TargetDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLoadMore() {
        // Type 5 asks the basketball history screen for its next page; every other type is treated
        // as SameChgActivity.
        switch (this.type) {
            case 5:
                ((HistoryBasketBallFocusActivity) this.target).requestNextPage();
                return;
            default:
                ((SameChgActivity) this.target).getfootballVipSameMomentList();
                return;
        }
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3, View view) {
        // Only the first option index i is used; i2, i3 and the view are ignored.
        BiFaIndexBankerProfitAndLoss page = (BiFaIndexBankerProfitAndLoss) this.target;
        // get(i) throws if i is outside the list of European odds.
        var odds = page.getBankerProfitAndLossBean().getEuropeOdds().get(i);
        page.getTvCompany().setText(odds.getNameCn());
        // The label always shows the picked company, but the selection is stored and updateBetFa
        // runs only on a change: with company 2 selected, picking 2 again only resets the text,
        // while picking 3 stores 3 and reloads.
        if (page.getSelectCompany() != i) {
            page.setSelectCompany(i);
            page.updateBetFa();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only RESULT_OK opens the next screen; a cancelled or any other result code does nothing.
        switch (this.type) {
            case 21:
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // Type 21 opens account deletion from the help center; the default branch
                    // opens the member screen from ProfitFragment's context with a null second
                    // argument.
                    UserDeleteAccountActivity.Companion.launch((UserHelpCenterActivity) this.target);
                }
                return;
            default:
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    UserMemberActivity.Companion.launch(((ProfitFragment) this.target).requireContext(), null);
                }
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The activity's return value is passed back unchanged; NavigationBarView shows the item
        // as selected only when it is true.
        return ((MainActivity) this.target).onNavBarItemSelected(item.getItemId());
    }
}
