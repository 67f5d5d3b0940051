/*
 * Receives WeChat SDK callbacks, turns a login authorization response into a Bundle, and leaves it
 * in MyApplication.extras under this class's name for other code to read. Every callback path
 * finishes the activity. The bundle's wx_auth_code is the returned code only when errCode is 0,
 * the code is non-empty and state equals wx_xiata_login; otherwise it stays "0".
 */
package com.lormelia.xiata.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lormelia.xiata.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.utils.ConstantUtils;

/**
 * 接受微信回调信息
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, ConstantUtils.wxAppId, true);
        // handleIntent dispatches the launch intent to onReq or onResp below.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            MyApplication app = (MyApplication) getApplicationContext();
            Bundle bundle = new Bundle();
            // This default is kept when, say, errCode is -2 or the state string differs.
            bundle.putString("wx_auth_code", "0");
            SendAuth.Resp laResp = (SendAuth.Resp) resp;
            if (laResp.errCode == 0 && laResp.code != null && laResp.code.length() > 0
                && laResp.state != null && laResp.state.equals("wx_xiata_login")) {
                bundle.putString("wx_auth_code", laResp.code);
            }
            // The bundle is written even on failure and replaces any bundle left by an earlier
            // callback.
            app.extras.putBundle(WXEntryActivity.class.getName(), bundle);
        }
        finish();
    }
}
