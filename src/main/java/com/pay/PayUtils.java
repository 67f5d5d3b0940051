package com.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.utils.ConstantUtils;

import java.util.UUID;

/**
 * Starts a payment for a prepay id from the server. payType 1 is WeChat Pay: the request goes to
 * the WeChat app, and its answer comes back through WXPayEntryActivity to PayListenerUtils. Any
 * other type (2 is Alipay, whose SDK the app does not carry) cannot be paid and is reported as a
 * payment error at once, as is a WeChat payment when WeChat is missing or refuses the request.
 */
public class PayUtils {

    private static final int payTypeWechat = 1;

    private static IWXAPI wxApi;

    public static void init(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), ConstantUtils.wxAppId);
        wxApi.registerApp(ConstantUtils.wxAppId);
    }

    public static void pay(int payType, String prepareId) {
        if (payType == payTypeWechat && wxApi != null && wxApi.isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = ConstantUtils.wxAppId;
            req.prepayId = prepareId;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = UUID.randomUUID().toString().replace("-", "");
            req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            if (wxApi.sendReq(req)) {
                return;
            }
        }
        PayListenerUtils.getInstance().onPayError();
    }
}
