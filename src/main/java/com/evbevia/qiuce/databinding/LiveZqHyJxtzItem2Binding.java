/*
 * Abstract binding that holds three approval-rate TextViews and passes zero local field ids to
 * ViewDataBinding.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveZqHyJxtzItem2Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvOneApprovalRate;
    @NonNull
    public final TextView tvThreeApprovalRate;
    @NonNull
    public final TextView tvTwoApprovalRate;

    /**
     * The parameters run one, three, two, not in numeric order, so a caller must pass the
     * third-rate view second.
     */
    public LiveZqHyJxtzItem2Binding(Object _bindingComponent, View _root
        , TextView tvOneApprovalRate
        , TextView tvThreeApprovalRate
        , TextView tvTwoApprovalRate
    ) {
        super(_bindingComponent, _root, 0);
        this.tvOneApprovalRate = tvOneApprovalRate;
        this.tvThreeApprovalRate = tvThreeApprovalRate;
        this.tvTwoApprovalRate = tvTwoApprovalRate;
    }
}
