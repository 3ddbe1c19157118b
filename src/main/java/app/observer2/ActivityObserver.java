/*
 * Passes LiveData values to a static handler on the held activity. Kind 0 casts the value to
 * Exception for handleException, and any other kind casts it to ApiResponse for showErrorMessage.
 */
package app.observer2;

import androidx.lifecycle.Observer;

import com.evbevia.lib_base.base.BaseVMBActivity;
import com.evbevia.lib_base.data.bean.ApiResponse;

public final class ActivityObserver implements Observer {
    public final int kind;
    public final BaseVMBActivity activity;

    public ActivityObserver(BaseVMBActivity baseVMBActivity, int i) {
        this.kind = i;
        this.activity = baseVMBActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseVMBActivity.handleException(this.activity, (Exception) obj);
                return;
            default:
                BaseVMBActivity.showErrorMessage(this.activity, (ApiResponse) obj);
                return;
        }
    }
}
