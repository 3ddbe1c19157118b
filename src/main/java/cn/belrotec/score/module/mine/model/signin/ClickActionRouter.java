package cn.belrotec.score.module.mine.model.signin;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.evbevia.qiuce.data.local.UserManager;
import com.evbevia.qiuce.ui.download.DownLoadDialog;
import com.evbevia.qiuce.ui.ip.ChangeIpActivity;
import com.evbevia.qiuce.ui.login.LoginActivity;
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity;
import com.evbevia.qiuce.ui.main.basketball.match.filter.FilterBasketBallActivity;
import com.evbevia.qiuce.ui.main.match.MatchCenterFragment;
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity;
import com.evbevia.qiuce.ui.main.match.detail.analysis.ContrastMatchRecord;
import com.evbevia.qiuce.ui.main.match.detail.analysis.DataComparison;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreateCompanySelectDialog;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteExponent;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaCompanySelectDialog;
import com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel;
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity;
import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterGoalDialog;
import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterSpfDialog;
import com.evbevia.qiuce.ui.main.mine.delete.UserDeleteAccountActivity;
import com.evbevia.qiuce.ui.main.mine.feedback.FeedBackActivity;
import com.evbevia.qiuce.ui.main.mine.nick.UpdateUserNameActivity;
import com.evbevia.qiuce.ui.main.profit.ProfitFragment;
import com.evbevia.qiuce.ui.main.warning.TradeFragment;
import com.evbevia.qiuce.ui.share.add.AddArticleActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import customview.CustomViewExt;


import function.Callback;


import net.liangcesd.qc.R;

/** Shared click listener that dispatches to a handler chosen by the action index. */
public final class ClickActionRouter implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 22 have their own case, and every other value
     * goes to the default branch.
     */
    public final int action;

    /**
     * Must be of the type the chosen case casts to, or the click throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    UserWelfareSignInDialog dialog = (UserWelfareSignInDialog) this.target;
                    // A user who is not logged in is sent to the login screen, and no sign-in
                    // request is made. The click has to be repeated after logging in.
                    if (!UserManager.INSTANCE.isLogin()) {
                        Context context = dialog.requireContext();
                        LoginActivity.Companion.start(context, 0, null, 12);
                    } else {
                        WelfareSignInView signInView = dialog.signInView;
                        // The coupon id is read from the dialog's sign-in view at click time, so
                        // it reflects whatever that view holds at that moment.
                        int couponId = signInView.getCouponId();
                        // The job is stored on the dialog, replacing any earlier reference it
                        // held.
                        dialog.receiveJob = BuildersKt.launch(GlobalScope.INSTANCE,
                                Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                new UserWelfareSignInDialog$doReceiveSignInRequest$1(dialog, couponId, null));
                    }
                    return;
                }
            case 1:
                {
                    Callback onBack = (Callback) this.target;
                    onBack.invoke();
                    return;
                }
            case 2:
                {
                    // The field is typed as Context, but the next cast needs an Activity. A plain
                    // application context throws ClassCastException here.
                    Context context = (Context) this.target;
                    ((Activity) context).onBackPressed();
                    return;
                }
            case 3:
                {
                    DownLoadDialog dialog = (DownLoadDialog) this.target;
                    // Clicks are ignored while the dialog's dismissible flag is false, so the
                    // dialog stays open.
                    if (dialog.dismissible) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 4:
                ChangeIpActivity.handleClick((ChangeIpActivity) this.target);
                return;
            case 5:
                MatchBasketBallDetailActivity.onBackClick((MatchBasketBallDetailActivity) this.target, view);
                return;
            case 6:
                FilterBasketBallActivity.onDeselectAllClick((FilterBasketBallActivity) this.target, view);
                return;
            case 7:
                MatchCenterFragment.onHistoryClick((MatchCenterFragment) this.target, view);
                return;
            case 8:
                MatchDetailActivity.forwardBackClick((MatchDetailActivity) this.target, view);
                return;
            case 9:
                ContrastMatchRecord.toggleHomeCheck((ContrastMatchRecord) this.target, view);
                return;
            case 10:
                DataComparison.handleClick((DataComparison) this.target, view);
                return;
            case 11:
                DiscreateCompanySelectDialog.handleConfirmClick((DiscreateCompanySelectDialog) this.target, view);
                return;
            case 12:
                DiscreteExponent.onSecondChgClick((DiscreteExponent) this.target, view);
                return;
            case 13:
                ValreZaCompanySelectDialog.onConfirmClick((ValreZaCompanySelectDialog) this.target, view);
                return;
            case 14:
                VideoPlayerControllerPanel.onSwitchClarityClick((VideoPlayerControllerPanel) this.target, view);
                return;
            case 15:
                FilterActivity.onConfirmClick((FilterActivity) this.target, view);
                return;
            case 16:
                RaceChartFilterGoalDialog.onResetClick((RaceChartFilterGoalDialog) this.target, view);
                return;
            case 17:
                RaceChartFilterSpfDialog.onResetClick((RaceChartFilterSpfDialog) this.target, view);
                return;
            case 18:
                UserDeleteAccountActivity.requestCancellation((UserDeleteAccountActivity) this.target, view);
                return;
            case 19:
                FeedBackActivity.onSubmitClick((FeedBackActivity) this.target, view);
                return;
            case 20:
                UpdateUserNameActivity.onBackClick((UpdateUserNameActivity) this.target, view);
                return;
            case 21:
                ProfitFragment.onFilterClick((ProfitFragment) this.target, view);
                return;
            case 22:
                TradeFragment.onFilterClick((TradeFragment) this.target, view);
                return;
            default:
                {
                    // A new dialog is built on every click, so clicking again shows another
                    // instance.
                    AddArticleActivity activity = (AddArticleActivity) this.target;
                    // Bottom-sheet tip dialog shown before sharing an article
                    MaterialDialog dialog = new MaterialDialog(activity, new BottomSheet(null, 1, null));
                    // Ties the dialog to the activity's lifecycle, so it is closed when the
                    // activity is destroyed rather than outliving it.
                    LifecycleExtKt.lifecycleOwner(dialog, activity);
                    dialog.title(null, "\u6e29\u99a8\u63d0\u793a");
                    // The tip text comes from the dialog_share_article_tip layout, not from code.
                    DialogCustomViewExtKt.customView(dialog, R.layout.dialog_share_article_tip, null, true, false, true, false);
                    dialog.positiveButton(null, "\u77e5\u9053\u4e86", null);
                    dialog.cornerRadius(16.0F, null);
                    dialog.show();
                    return;
                }
        }
    }

    /**
     * The parameter order is target, then action, the reverse of the field order.
     */
    public ClickActionRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
