/*
 * Carries small UI adjustments for several screens to be run later, each branch casting target to
 * the class its kind requires, so a wrong pairing throws ClassCastException when run. Some
 * branches read measured sizes or require a context, so they only give sensible results once the
 * view has been measured and the fragment is attached.
 */
package app.chart;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.evbevia.lib_base.widgets.CollapsingWebView;
import com.evbevia.qiuce.databinding.ActivityMemberExamplesBinding;
import com.evbevia.qiuce.databinding.LiveZqHyQdsjBinding;
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity;
import com.evbevia.qiuce.ui.examples.fragment.TeamFragment;
import com.evbevia.qiuce.ui.examples.popwidows.NewPeopleDialog;
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.RecentBasketMatchRecord;
import com.evbevia.qiuce.ui.main.match.detail.analysis.RecentMatchRecord;
import com.evbevia.qiuce.ui.main.match.result.ResultFragment;
import com.evbevia.qiuce.ui.worldcup.WorldCupFragment;

// Posted UI action; kind selects which target and action to run.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 7 have their own cases; any other value does nothing.
     */
    public final int kind;

    /**
     * The object each branch operates on; its class must match kind, for example CollapsingWebView
     * for 0 and WorldCupFragment for 7.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                WorldCupFragment fragment = (WorldCupFragment) target;
                AgentWeb agentWeb = fragment.getAgentWeb();
                // Reloads the page currently shown in the web view held by the fragment's AgentWeb
                // instance.
                agentWeb.getWebCreator().getWebView().reload();
                return;
            }
            case 6:
                ((ResultFragment) target).getMBinding().tabs.setScrollPosition(6, 0f, true);
                return;
            case 5:
                ((RecentMatchRecord) target).resolvDate();
                return;
            case 4:
                ((RecentBasketMatchRecord) target).resolvDate();
                return;
            case 1: {
                MemberExamplesActivity activity = (MemberExamplesActivity) target;
                ((ActivityMemberExamplesBinding) activity.getMBinding()).tabs.setCurrentTab(activity.getCurrentTab());
                return;
            }
            case 2: {
                TeamFragment fragment = (TeamFragment) target;
                ViewGroup.LayoutParams layoutParams = ((LiveZqHyQdsjBinding) fragment.getMBinding()).viewpager.getLayoutParams();
                Context context = fragment.requireContext();
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 306 dp is converted to pixels; at
                // density 2.0 the view pager becomes 612 px tall, with the float result truncated
                // by the cast.
                layoutParams.height = (int) TypedValue.applyDimension(1, 306.0F,
                        context.getResources().getDisplayMetrics());
                ((LiveZqHyQdsjBinding) fragment.getMBinding()).viewpager.setLayoutParams(layoutParams);
                return;
            }
            case 3: {
                NewPeopleDialog dialog = (NewPeopleDialog) target;
                Context context = dialog.requireContext();
                // Converts 10 dp to pixels, for example 30 px at density 3.0.
                int padding = (int) TypedValue.applyDimension(1, 10.0F, context.getResources().getDisplayMetrics());
                View btCancel = dialog.closeButton;
                // Only the top and right sides get padding; left and bottom are reset to 0.
                btCancel.setPadding(0, padding, padding, 0);
                return;
            }
            case 0: {
                CollapsingWebView webView = (CollapsingWebView) target;
                int measuredWidth = webView.getMeasuredWidth();
                webView.getMeasuredHeight();
                // The collapsed height serves as the reference content size in the scale formula
                // below.
                float contentWidth = webView.getCollapsedHeight();
                Context context = webView.getContext();
                float width = measuredWidth;
                // Scale the page to the measured width and keep the content's aspect ratio for the height
                webView.setInitialScale((int) (100 / (contentWidth / (width / context.getResources().getDisplayMetrics().density))));
                // The float cast forces float division: expanded 1440 over collapsed 720 gives 2,
                // times width 1080 gives a height of 2160 px.
                int height = (int) ((float) webView.getExpandedHeight() / webView.getCollapsedHeight() * width);
                webView.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, height));
            }
        }
    }
}
