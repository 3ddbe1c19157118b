/*
 * A single View.OnClickListener that can serve many screens: it holds one target object and an
 * action number, and onClick casts the target to the type that action expects before calling one
 * handler on it. Each case either dismisses a dialog, passes the click to a method on the target,
 * or changes the target's state, and every case returns at once. The caller must pair each action
 * with a target of the matching class, or the cast throws ClassCastException at click time.
 */
package cn.belrotec.score.module.mine.model.signin;

import android.view.View;

import bean.UserWelfareCenterSignInBean;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evbevia.qiuce.databinding.DialogDownloadBinding;
import com.evbevia.qiuce.ui.download.DownLoadDialog;
import com.evbevia.qiuce.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import com.evbevia.qiuce.ui.main.match.detail.analysis.ContrastMatchRecord;
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreateCompanySelectDialog;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.SameInfoPage;
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaCompanySelectDialog;
import com.evbevia.qiuce.ui.main.mine.complaints.ComplaintsReportActivity;
import com.evbevia.qiuce.ui.main.value.ValueFragment;




import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/** Shared click listener that dispatches to a handler chosen by the action index. */
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Each value with a case below has its own handler, and every
     * other value, negative ones included, goes to the default branch, which does nothing.
     */
    public final int action;

    /**
     * Owned by the caller and typed only as Object; its real class must match the case that action
     * selects.
     */
    public final Object target;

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
                    // A missing bean or a null id makes this click do nothing; an id such as "12"
                    // is parsed to 12 and used to claim that sign-in, while a non-numeric id makes
                    // parseInt throw NumberFormatException.
                    WelfareSignInView signInView = (WelfareSignInView) this.target;
                    UserWelfareCenterSignInBean bean = signInView.getSignInBean();
                    if (bean != null) {
                        String id = bean.getId();
                        if (id != null) {
                            int welfareId = Integer.parseInt(id);
                            signInView.fetchWelfareReceiveSignIn(welfareId);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Loading is restarted only from the Fail or Complete status; any other status
                    // ignores the click, so taps while a load is running start no second request.
                    BaseLoadMoreModule loadMoreHelper = (BaseLoadMoreModule) this.target;
                    LoadMoreStatus status = loadMoreHelper.getLoadMoreStatus();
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
                    DialogDownloadBinding binding = dialog.getBinding();
                    // Only allow closing while no download progress is shown
                    if (binding.llProess.getVisibility() != View.VISIBLE) {
                        dialog.dismiss();
                    }
                    return;
                }
            // Cases 5, 10, 11 and 26 pass the clicked view on to their handler; the remaining
            // cases use only the target.
            case 5:
                ((HistoryBasketBallFocusActivity) this.target).launchFilter(view);
                return;
            case 10:
                ((ContrastMatchRecord) this.target).toggleHalfCheck(view);
                return;
            case 11:
                // The close handler is reached through the companion object with the dialog passed
                // in, not called on the dialog instance.
                DiscreateCompanySelectDialog.Companion.handleCloseClick((DiscreateCompanySelectDialog) this.target, view);
                return;
            case 15:
                ((SameInfoPage) this.target).showFilterDialog();
                return;
            case 16:
                ((ValreZaCompanySelectDialog) this.target).dismiss();
                return;
            case 22:
                ((ComplaintsReportActivity) this.target).onSubmitClick();
                return;
            case 26:
                ((ValueFragment) this.target).openFilter(view);
                return;
            default:
                return;
        }
    }

    /**
     * Argument order is target first, then action, which is the reverse of the field order.
     */
    public ViewClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
