// Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk, ADS SDK, not served): no ad is ever served here,
// and this is the error that says so.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
