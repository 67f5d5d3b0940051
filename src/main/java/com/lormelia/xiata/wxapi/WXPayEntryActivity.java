/*
 * Receives WeChat SDK payment callbacks and forwards the result code to the PayListenerUtils
 * singleton as an error, success or cancel, then finishes. The SDK handle is created in initView
 * and reused by onNewIntent, so initView must run before a new intent arrives.
 */
package com.lormelia.xiata.wxapi;

import android.content.Intent;

import com.base.BaseActivity;
import com.pay.PayListenerUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.utils.ConstantUtils;
import com.utils.L;

/**
 * 接受微信回调信息
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, ConstantUtils.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // This relies on api having been set in initView; if it was not, the call throws a
        // NullPointerException.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * @param resp 发送到微信请求的响应结果
     */
    @Override
    public void onResp(BaseResp resp) {
        L.logInfo("errCode:" + resp.errCode + ",errStr:" + resp.errStr);
        // Codes other than these three, such as an auth-denied code, call no listener, yet the
        // activity still finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_COMM:
                PayListenerUtils.getInstance().onPayError();
                break;
            case BaseResp.ErrCode.ERR_OK:
                PayListenerUtils.getInstance().onPaySuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                PayListenerUtils.getInstance().onPayCancel();
                break;
        }
        finish();
    }
}
