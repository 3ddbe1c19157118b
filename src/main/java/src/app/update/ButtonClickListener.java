package app.update;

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
        p0.b.r(setupBtn, "$setupBtn");
        p0.b.r(runnable, "$runnable");
        p0.b.r(mContext, "$mContext");
        if (p0.b.j(setupBtn.getText(), "重试")) {
            executor.execute(runnable);
        } else if (p0.b.j(setupBtn.getText(), "安装")) {
            UpdateUtils utils = UpdateUtils.INSTANCE;
            utils.installApk(mContext);
        }
    }
}
