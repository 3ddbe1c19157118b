/*
 * Handles clicks on the update button by reading its label. A "重试" (retry) label resubmits the
 * given task to the executor. An "安装" (install) label asks UpdateUtils to install using the given
 * context. Any other label does nothing.
 */
package app.update;

import java.util.Objects;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ButtonClickListener implements View.OnClickListener {
    public final Button button;
    public final ExecutorService executor;
    public final Runnable retryTask;
    public final Context context;

    public ButtonClickListener(Button setupBtn, ExecutorService executor, Runnable runnable, Context mContext)
    {
        this.button = setupBtn;
        this.executor = executor;
        this.retryTask = runnable;
        this.context = mContext;
    }

    @Override
    public final void onClick(View v) {
        TextView setupBtn = button;
        Executor executor = this.executor;
        Runnable runnable = this.retryTask;
        Context mContext = context;
        // A null button, task or context fails fast with NullPointerException before any label
        // check; the executor is not checked here.
        Objects.requireNonNull(setupBtn, "$setupBtn");
        Objects.requireNonNull(runnable, "$runnable");
        Objects.requireNonNull(mContext, "$mContext");
        // The label is compared by exact equality, so the button text must match these strings
        // character for character.
        if (Objects.equals(setupBtn.getText(), "重试")) {
            executor.execute(runnable);
        } else if (Objects.equals(setupBtn.getText(), "安装")) {
            UpdateUtils utils = UpdateUtils.INSTANCE;
            utils.installApk(mContext);
        }
    }
}
