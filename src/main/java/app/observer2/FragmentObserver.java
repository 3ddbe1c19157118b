/*
 * Passes LiveData values to a static handler on the held fragment. Kind 0 casts the value to
 * Exception for handleException, and any other kind casts it to ApiResponse for showErrorMessage.
 */
package app.observer2;

import androidx.lifecycle.Observer;

import com.evbevia.lib_base.base.BaseVMBFragment;
import com.evbevia.lib_base.data.bean.ApiResponse;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final BaseVMBFragment fragment;

    public FragmentObserver(BaseVMBFragment baseVMBFragment, int i) {
        this.kind = i;
        this.fragment = baseVMBFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseVMBFragment.handleException(this.fragment, (Exception) obj);
                return;
            default:
                BaseVMBFragment.showErrorMessage(this.fragment, (ApiResponse) obj);
                return;
        }
    }
}
