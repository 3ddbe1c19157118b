// Stand-in for the app's payment helper over the Alipay and WeChat Pay SDKs (PAYMENT service; it cannot
// run here). It answers unpaid: Alipay reports the user's cancel (6001), WeChat Pay sends no result.
package com.evbevia.qiuce.data.pay;

import android.app.Activity;
import android.content.Context;

public class PayUtils {
    public interface OrderListener {
        void onPayResult(String result);
    }

    public static void aliPay(Activity activity, String orderInfo, OrderListener listener) {
        listener.onPayResult("resultStatus={" + AliPayResultStatus.PAY_PROCESS_CANCEL + "};memo={};result={}");
    }

    public static void wxpay(Context context, String orderInfo) {
    }

    public static void wxClpay(Context context, String orderInfo) {
    }
}
