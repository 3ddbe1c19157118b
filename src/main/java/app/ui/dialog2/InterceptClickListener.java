/*
 * Dialog button listener that calls onInterceptEvent on the callback given at construction,
 * whichever button fires it; the dialog and button index are ignored.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import com.qiyukf.unicorn.api.event.EventCallback;

public final class InterceptClickListener implements DialogInterface.OnClickListener {
    public final EventCallback callback;

    public InterceptClickListener(EventCallback eventCallback) {
        this.callback = eventCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.callback.onInterceptEvent();
    }
}
