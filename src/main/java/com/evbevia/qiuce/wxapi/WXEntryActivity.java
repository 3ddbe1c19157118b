/*
 * Receives callbacks from the WeChat OpenSDK. onCreate and onNewIntent hand the launching intent
 * to an IWXAPI, which then calls onResp with the result. onResp sorts the response by class or
 * type code and passes it to the rest of the app as a local broadcast on either an auth action or
 * a pay action. It also shows a toast for payment and share outcomes. The activity finishes after
 * each response, so it lives for one callback.
 */
package com.evbevia.qiuce.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evbevia.lib_base.BaseApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent runs, both here and in onNewIntent, which
        // relies on onCreate having set it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest delivery before the
        // SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public final void onResp(BaseResp baseResp) {
        int type= baseResp.getType();
        Log.e("WXEntryActivity", "onResp: "+type);
        // Auth responses are matched by class before any type code is checked, and only their code
        // goes out, under the "code" extra.
        if (baseResp instanceof SendAuth.Resp) {
            final SendAuth.Resp resp=(SendAuth.Resp) baseResp;
            Intent intent=new Intent();
            intent.putExtra("code",resp.code);
            intent.setAction("com.evbevia.qiuce.weixinauth.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getAppContext()).sendBroadcast(intent);
        }else if(type== 5){      //支付返回结果
           final PayResp resp=(PayResp) baseResp;
            Intent intent=new Intent();
            // The errCode is sent as text, so 0 arrives as "0" and -2 as "-2", and receivers of
            // the pay action must compare strings.
            intent.putExtra("code",""+resp.errCode);
            intent.setAction("com.evbevia.qiuce.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getAppContext()).sendBroadcast(intent);
            String msg="";
            switch (baseResp.errCode){    //支付状态
                case 0:
                    msg="支付成功";
                    break;
                case -2:
                    msg="取消支付";
                    break;
                default:
                    msg="支付失败";
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }else if(baseResp.getType()==19){
            WXLaunchMiniProgram.Resp launchMiniProu=(WXLaunchMiniProgram.Resp)baseResp;
            String.format("openid=%s\nextMsg=%s\nerrStr=%s",
                    launchMiniProu.openId,
                    launchMiniProu.extMsg,
                    launchMiniProu.errStr);
            Intent intent=new Intent();
            intent.putExtra("code",launchMiniProu.openId);
            intent.setAction("com.evbevia.qiuce.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getAppContext()).sendBroadcast(intent);
        }else{
            String msg="";
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    msg="分享被拒绝";
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    msg="分享成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg="分享取消";
                    break;
                default:
                    msg="分享返回";
                    break;
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            // Only a successful share broadcasts, on the auth action, with key_weixinshare set to
            // true and no code extra.
            if(baseResp.errCode == BaseResp.ErrCode.ERR_OK){
                Intent intent=new Intent();
                intent.setAction("com.evbevia.qiuce.weixinauth.RECEIVER_ACTION");
                intent.putExtra("key_weixinshare", true);
                LocalBroadcastManager.getInstance(BaseApp.Companion.getAppContext()).sendBroadcast(intent);
            }
        }
        finish();



    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public final void onReq(BaseReq baseReq) {

    }
}
