package com.evbevia.qiuce.data.pay;

/**
 * <Pre>
 * 支付宝支付结果返回值
 * </Pre>
 */
public class AliPayResultStatus {
    /**
     * 成功
     */
    public static final String PAY_SUCCESS = "9000";
    /**
     * 处理中
     */
    public static final String PAY_PROCESSING = "8000";
    /**
     * 失败
     */
    public static final String PAY_FAIL = "4000";
    /**
     * 重复请求
     */
    public static final String PAY_REPEAT = "5000";
    /**
     * 用户中途取消
     */
    public static final String PAY_PROCESS_CANCEL = "6001";
    /**
     * 网络连接出错
     */
    public static final String PAY_NET_ERROR = "6002";
    /**
     * 支付结果未知
     */
    public static final String PAY_UNKNOWN = "6004";
}
