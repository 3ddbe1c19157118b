// Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk, ADS SDK, not served): no ad is ever served here,
// so every load answers "no ad" and the app goes on without one.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static void init(Context context, TTAdConfig config) {
        ready = true;
    }

    public static void start(Callback callback) {
        if (ready) callback.success();
        else callback.fail(4000, "sdk not initialised");
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
