package cn.belrotec.score.module.mine.model.signin;

import android.view.View;

import bean.WelfareSignInBean;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evbevia.qiuce.databinding.ActivityDiscreteChgBinding;
import com.evbevia.qiuce.databinding.ActivityUserDeleteAccountBinding;
import com.evbevia.qiuce.databinding.DialogDownloadBinding;
import com.evbevia.qiuce.ui.download.DownLoadDialog;
import com.evbevia.qiuce.ui.login.register.RegisterActivity;
import com.evbevia.qiuce.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import com.evbevia.qiuce.ui.main.basketball.match.result.ResultBasketBallFragment;
import com.evbevia.qiuce.ui.main.basketball.match.schedule.ScheduleBasketBallFragment;
import com.evbevia.qiuce.ui.main.feature.FeatureFragment;
import com.evbevia.qiuce.ui.main.home.HomeFragment;
import com.evbevia.qiuce.ui.main.match.detail.analysis.ContrastMatchRecord;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreateCompanySelectDialog;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteExponent;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;
import com.evbevia.qiuce.ui.main.match.detail.member.index.BiFaIndexBankerProfitAndLoss;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.SameInfoPage;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaCompanySelectDialog;
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity;
import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterGoalDialog;
import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterSpfDialog;
import com.evbevia.qiuce.ui.main.match.result.ResultFragment;
import com.evbevia.qiuce.ui.main.match.schedule.ScheduleFragment;
import com.evbevia.qiuce.ui.main.mine.complaints.ComplaintsReportActivity;
import com.evbevia.qiuce.ui.main.mine.delete.UserDeleteAccountActivity;
import com.evbevia.qiuce.ui.main.mine.nick.UpdateUserNameActivity;
import com.evbevia.qiuce.ui.main.mine.password.UpdatePasswordActivity;
import com.evbevia.qiuce.ui.main.value.ValueFragment;
import com.evbevia.qiuce.ui.main.warning.WarningFragment;
import com.evbevia.qiuce.ui.search.SearchActivity;
import com.evbevia.qiuce.ui.share.add.AddArticleActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;



import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/** Shared click listener that dispatches to a handler chosen by the action index. */
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 28 have their own case, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final int action;

    /**
     * Its runtime type must match what the chosen case casts to. A mismatch only shows up as a
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    public final Object target;

    /**
     * Every case returns right after its handler, so no case ever falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    UserWelfareSignInDialog dialog = (UserWelfareSignInDialog) this.target;
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    WelfareSignInView signInView = (WelfareSignInView) this.target;
                    // With no bean loaded yet, or a bean without an id, the click does nothing and
                    // no request starts.
                    WelfareSignInBean bean = signInView.welfareBean;
                    if (bean != null) {
                        String id = bean.getId();
                        if (id != null) {
                            // The id must be a decimal integer string such as "15", which gives
                            // 15. Integer.parseInt throws NumberFormatException for anything else,
                            // and that exception escapes onClick.
                            int welfareId = Integer.parseInt(id);
                            // The new job replaces any reference the view already held in
                            // receiveJob. Only the latest request stays reachable through the
                            // view.
                            signInView.receiveJob = BuildersKt.launch(GlobalScope.INSTANCE,
                                    Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                    new WelfareSignInView$fetchWelfareReceiveSignIn$1(signInView, welfareId, null));
                        }
                    }
                    return;
                }
            case 2:
                {
                    BaseLoadMoreModule loadMoreHelper = (BaseLoadMoreModule) this.target;
                    LoadMoreStatus status = loadMoreHelper.getLoadMoreStatus();
                    // Loading is restarted only after a failure or a completed page. A click in
                    // any other status is ignored, so a load already in progress is not started
                    // twice.
                    if (status == LoadMoreStatus.Fail) {
                        loadMoreHelper.loadMoreToLoading();
                    } else if (status == LoadMoreStatus.Complete) {
                        loadMoreHelper.loadMoreToLoading();
                    }
                    return;
                }
            case 3:
                {
                    DownLoadDialog dialog = (DownLoadDialog) this.target;
                    // The binding has to be set up before the dialog can receive clicks, because
                    // it is read here without a null check.
                    DialogDownloadBinding binding = dialog.mBinding;
                    // Only allow closing while no download progress is shown
                    if (binding.llProess.getVisibility() != View.VISIBLE) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 4:
                RegisterActivity.handleClick((RegisterActivity) this.target);
                return;
            case 5:
                HistoryBasketBallFocusActivity.launchFilter((HistoryBasketBallFocusActivity) this.target, view);
                return;
            case 6:
                ResultBasketBallFragment.showDatePicker((ResultBasketBallFragment) this.target, view);
                return;
            case 7:
                ScheduleBasketBallFragment.onDateClick((ScheduleBasketBallFragment) this.target, view);
                return;
            case 8:
                FeatureFragment.onFilterClick((FeatureFragment) this.target, view);
                return;
            case 9:
                HomeFragment.handleClick((HomeFragment) this.target, view);
                return;
            case 10:
                ContrastMatchRecord.toggleHalfCheck((ContrastMatchRecord) this.target, view);
                return;
            case 11:
                DiscreateCompanySelectDialog.handleCloseClick((DiscreateCompanySelectDialog) this.target, view);
                return;
            case 12:
                DiscreteExponent.onFirstChgClick((DiscreteExponent) this.target, view);
                return;
            case 13:
                // Here the target is the screen's view binding, not the activity. The listener
                // must be built with an ActivityDiscreteChgBinding.
                DiscreteChgActivity.scrollToTopAndHide((ActivityDiscreteChgBinding) this.target, view);
                return;
            case 14:
                BiFaIndexBankerProfitAndLoss.confirmCompanyPicker((BiFaIndexBankerProfitAndLoss) this.target, view);
                return;
            case 15:
                SameInfoPage.onFilterCompanyClick((SameInfoPage) this.target, view);
                return;
            case 16:
                ValreZaCompanySelectDialog.onCancelClick((ValreZaCompanySelectDialog) this.target, view);
                return;
            case 17:
                HistoryFocusActivity.onFilterClicked((HistoryFocusActivity) this.target, view);
                return;
            case 18:
                RaceChartFilterGoalDialog.onConfirmClick((RaceChartFilterGoalDialog) this.target, view);
                return;
            case 19:
                RaceChartFilterSpfDialog.onConfirmClick((RaceChartFilterSpfDialog) this.target, view);
                return;
            case 20:
                ResultFragment.showDatePicker((ResultFragment) this.target, view);
                return;
            case 21:
                ScheduleFragment.showDatePicker((ScheduleFragment) this.target, view);
                return;
            case 22:
                ComplaintsReportActivity.onSubmitClick((ComplaintsReportActivity) this.target, view);
                return;
            case 23:
                // Here too the target is a view binding, an ActivityUserDeleteAccountBinding, not
                // the activity itself.
                UserDeleteAccountActivity.hideTipView((ActivityUserDeleteAccountBinding) this.target, view);
                return;
            case 24:
                UpdateUserNameActivity.onConfirmClick((UpdateUserNameActivity) this.target, view);
                return;
            case 25:
                UpdatePasswordActivity.onCheckOldPasswordClick((UpdatePasswordActivity) this.target, view);
                return;
            case 26:
                ValueFragment.openFilter((ValueFragment) this.target, view);
                return;
            case 27:
                WarningFragment.onFilterClick((WarningFragment) this.target, view);
                return;
            case 28:
                {
                    SearchActivity activity = (SearchActivity) this.target;
                    // Every click on this view calls init on the activity again. It is not limited
                    // to the first click.
                    activity.init();
                    return;
                }
            default:
                // Besides its own action, this branch also receives every out-of-range action
                // value.
                AddArticleActivity.handleClick((AddArticleActivity) this.target);
                return;
        }
    }

    /**
     * The parameter order is target, then action, which is the reverse of the field order.
     * Swapping the arguments does not compile because target is an Object and action an int.
     */
    public ViewClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
