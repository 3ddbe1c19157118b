// Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk, ADS SDK, not served): no ad is ever served here,
// this is the eCPM record of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
