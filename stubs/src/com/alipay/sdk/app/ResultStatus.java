// Stand-in for the Alipay SDK's payment result status (PAYMENT SDK; the served alipaysdk-android does not
// hold this enum under a usable name). No payment runs here: the app only formats these statuses.
package com.alipay.sdk.app;

public enum ResultStatus {
    SUCCEEDED(9000, "处理成功"),
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消"),
    NETWORK_ERROR(6002, "网络连接异常"),
    DOUBLE_REQUEST(5000, "重复请求"),
    PAY_WAITTING(8000, "支付结果确认中");

    private final int status;
    private final String memo;

    ResultStatus(int status, String memo) {
        this.status = status;
        this.memo = memo;
    }

    public int getStatus() {
        return status;
    }

    public String getMemo() {
        return memo;
    }

    public static ResultStatus getResultState(int status) {
        for (ResultStatus s : values()) {
            if (s.status == status) return s;
        }
        return FAILED;
    }
}
