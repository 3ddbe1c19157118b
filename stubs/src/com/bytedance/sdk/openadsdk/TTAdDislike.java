// Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk, ADS SDK, not served): no ad is ever served here,
// this is the dislike callback interface of its ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
