/*
 * Dialog button listener that hands the stored permission-request entry back through
 * onProcessEventSuccess when clicked; callback and entry are fixed at construction, and the dialog
 * and button index are ignored.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

public final class ProcessEventClickListener implements DialogInterface.OnClickListener {
    public final EventCallback callback;
    public final RequestPermissionEventEntry entry;

    public ProcessEventClickListener(EventCallback eventCallback, RequestPermissionEventEntry requestPermissionEventEntry) {
        this.callback = eventCallback;
        this.entry = requestPermissionEventEntry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.callback.onProcessEventSuccess(this.entry);
    }
}
