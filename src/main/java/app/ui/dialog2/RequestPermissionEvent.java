package app.ui.dialog2;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

/**
 * The customer-service chat's permission request (event 5): asks the user before the chat goes
 * on. Agree reports the entry as processed, refuse reports the event as intercepted.
 */
public final class RequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {
    public final Context context;

    public RequestPermissionEvent(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(RequestPermissionEventEntry entry, Context context, EventCallback<RequestPermissionEventEntry> callback) {
        String permissions = entry.getPermissionList() == null ? "" : TextUtils.join("\n", entry.getPermissionList());
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("客服功能需要以下权限：\n" + permissions)
                .setPositiveButton("同意", new ProcessEventClickListener(callback, entry))
                .setNegativeButton("拒绝", new InterceptClickListener(callback))
                .setCancelable(false)
                .show();
    }
}
