/*
 * Handles payment-result callbacks from the WeChat OpenSDK in the same way as WXEntryActivity. The
 * intent from onCreate or onNewIntent goes to an IWXAPI, and onResp routes auth, payment,
 * mini-program and share results into local broadcasts and toasts before finishing. Its log lines
 * use the tag "WXEntryActivity", so output from both activities shares one tag.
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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created on each onCreate; onNewIntent reuses this instance and needs onCreate to have
        // run first.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that a later getIntent does not return the one the activity was
        // first started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public final void onResp(BaseResp baseResp) {
        int type= baseResp.getType();
        Log.e("WXEntryActivity", "onResp: "+type);
        // The class test comes first, so a SendAuth response is never treated as a payment or
        // share result.
        if (baseResp instanceof SendAuth.Resp) {
            final SendAuth.Resp resp=(SendAuth.Resp) baseResp;
            Intent intent=new Intent();
            intent.putExtra("code",resp.code);
            intent.setAction("com.evbevia.qiuce.weixinauth.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getAppContext()).sendBroadcast(intent);
        }else if(type== 5){      //支付返回结果
           final PayResp resp=(PayResp) baseResp;
            Intent intent=new Intent();
            intent.putExtra("code",""+resp.errCode);
            intent.setAction("com.evbevia.qiuce.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getAppContext()).sendBroadcast(intent);
            String msg="";
            // Toast text by code: 0 shows success, -2 shows cancel, and any other code, including
            // unknown ones, shows failure; the broadcast above has already gone out in every case.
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
            // Share receivers hear only of success; denied, cancelled or other outcomes produce
            // only the toast.
            if(baseResp.errCode == BaseResp.ErrCode.ERR_OK){
                Intent intent=new Intent();
                intent.setAction("com.evbevia.qiuce.weixinauth.RECEIVER_ACTION");
                intent.putExtra("key_weixinshare", true);
                LocalBroadcastManager.getInstance(BaseApp.Companion.getAppContext()).sendBroadcast(intent);
            }
        }
        // Runs after every branch, so the activity closes once a single response has been passed
        // on.
        finish();



    }

    /**
     * Nothing is done for requests coming from WeChat.
     */
    @Override
    public final void onReq(BaseReq baseReq) {

    }
}
