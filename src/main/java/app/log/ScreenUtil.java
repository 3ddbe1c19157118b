/*
 * Provides Android screen helpers: dp and sp to pixel conversion, status bar height and screen
 * width. It also builds Alipay-style result strings for the canceled and duplicate-request states,
 * a slide-in animator and a LinkedHashSet factory. The static helpers need no setup, and both
 * message builders go through formatResult.
 */
package app.log;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.alipay.sdk.app.ResultStatus;

import factory.InstanceFactory;

import java.util.LinkedHashSet;

import ui.animation.AnimationFactory;

public final class ScreenUtil implements AnimationFactory, InstanceFactory {
    public static boolean statusFlag;
    public static String statusMessage;

    public static String canceledMessage() {
        // Looks the status up by its own code, then formats it with an empty result, giving
        // resultStatus={code};memo={memo};result={}.
        ResultStatus status = ResultStatus.getResultState(ResultStatus.CANCELED.getStatus());
        return formatResult(status.getStatus(), status.getMemo(), "");
    }

    /**
     * Values are inserted without escaping, so a memo containing braces or semicolons is copied
     * into the output as is.
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={");
        sb.append(resultStatus);
        sb.append("};memo={");
        sb.append(memo);
        sb.append("};result={");
        return sb.append(result).append("}").toString();
    }

    public static String doubleRequestMessage() {
        ResultStatus status = ResultStatus.getResultState(ResultStatus.DOUBLE_REQUEST.getStatus());
        return formatResult(status.getStatus(), status.getMemo(), "");
    }

    public static final int dpToPx(Context context, float dpValue) {
        NullChecks.checkParameterIsNotNull(context, "context");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP and the float is truncated, so 1.5 dp at density 2
        // gives 3 px, while 0.4 px becomes 0.
        return (int) TypedValue.applyDimension(1, dpValue, context.getResources().getDisplayMetrics());
    }

    public static final int statusBarHeight(Context context) {
        int height = 0;
        NullChecks.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        // Tries the public android dimension first, then com.android.internal, and returns 0 when
        // neither identifier resolves.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        } else {
            int internalResourceId = resources.getIdentifier("status_bar_height", "dimen", "com.android.internal");
            if (internalResourceId > 0) {
                height = resources.getDimensionPixelSize(internalResourceId);
            }
        }
        return height;
    }

    public static final int defaultTextSizePx(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        // Unit 2 is COMPLEX_UNIT_SP, so the fixed 12 sp follows the user's font scale before being
        // truncated to int.
        return (int) TypedValue.applyDimension(2, 12.0f, context.getResources().getDisplayMetrics());
    }

    @Override
    public Animator[] createAnimators(View view) {
        // Starts the view one root-view width to the left and animates translationX to 0 over 400
        // ms with a decelerating curve; if the root view has no width yet, the start is 0 and the
        // view does not move.
        ObjectAnimator slideInTween = ObjectAnimator.ofFloat(view, "translationX", -(float) view.getRootView().getWidth(), 0f);
        slideInTween.setDuration(400);
        slideInTween.setInterpolator(new DecelerateInterpolator(1.8f));
        return new Animator[]{slideInTween};
    }

    public static final int screenWidth(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public Object create() {
        return new LinkedHashSet();
    }
}
