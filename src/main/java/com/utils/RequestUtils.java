/*
 * Sends POST requests through the networkframe OkHttp wrapper and routes their results to a
 * RequestResultListener. postJson and post both add fixed common fields to the caller's params,
 * set device headers and an optional bearer-token header, record a start time, and hand the
 * request to executeRequest. The callback in executeRequest shows and hides the loading dialog,
 * logs timings, and picks between onSuccess, a server-message toast, a redirect to login,
 * onErrorCode, and onFailure. The instance comes from getInstance, and the dialog is static, so
 * one loading dialog is shared across screens.
 */
package com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lormelia.xiata.MyApplication;
import com.lormelia.xiata.R;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseBean;
import com.business.login.ui.LoginActivity;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.AppUtils;
import com.zh.androidtweak.utils.JsonToolUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.callback.MyBeanCallBack;
import com.zh.networkframe.impl.RequestResultListener;
import com.zh.networkframe.model.RequestHeaders;
import com.zh.networkframe.model.RequestParams;
import com.zh.networkframe.request.BaseRequest;
import com.zh.networkframe.utils.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class RequestUtils {

    /**
     * Shared by all screens: showLoading makes no new dialog while this one is showing, and
     * dismissLoading closes it.
     */
    public static Dialog progressDialog;
    /**
     * Created lazily by getInstance under the class lock.
     */
    public static RequestUtils instance;

    // 这个时间是现在只是拿来调试用的
    public Long requestStartTime;

    /**
     * 获得请求的开始时间
     * @param requestUtils 实例
     * @return 初始时间，精确到毫秒
     */
    public static Long getRequestStartTime(RequestUtils requestUtils) {
        // Returns the start time of the latest request sent through that instance, because each
        // post overwrites it.
        return requestUtils.requestStartTime;
    }

    // 公共参数
    private HashMap<String, Object> buildCommonParams(){

        // These values are merged into every request's params. version_code and version_name are
        // constants rather than values read from the installed package, and the mobile fields come
        // from SystemUtils.
        HashMap<String, Object> commonParams = new HashMap<>();
        commonParams.put("version_code", 1);
        commonParams.put("version_name", "1.0.0");
        // 安卓版本号
        commonParams.put("mobile_version",SystemUtils.getSystemVersion());

        // 手机品牌
        commonParams.put("mobile_brand",SystemUtils.getDeviceBrand());

        // 手机型号
        commonParams.put("mobile_model",SystemUtils.getSystemModel());
        return commonParams;
    }

    // 外部获取单例类的唯一地方
    public static RequestUtils getInstance() {
        // Locking on the class makes the null check and the creation one step, so concurrent first
        // calls get the same instance.
        synchronized (RequestUtils.class) {
            if (instance == null) {
                instance = new RequestUtils();
            }
            return instance;
        }

    }

    private String buildDeviceInfo(){
        // Builds a JSON object with two string fields, hardware (brand and model) and software
        // (Android version and a fixed app version of 1.0.0), which is sent as the device_info
        // header.
        HashMap<String, String> deviceInfoMap = new HashMap<>();
        String hardware = "mobileBrand:" + SystemUtils.getDeviceBrand() +
                " mobileModel:" + SystemUtils.getSystemModel();
        String software = "androidVersion:" + SystemUtils.getSystemVersion() + " appVersion:1.0.0";
        deviceInfoMap.put("hardware", hardware);
        deviceInfoMap.put("software", software);

        return JSON.toJSONString(deviceInfoMap);
    }

    /**
     * 显示等待对话框
     * @param isFullScreen 对话框是否可取消
     * @param resourceHintId   资源引用
     */
    public void showLoading(int resourceHintId, boolean isFullScreen,Activity activity) {
        // A dialog that is already showing blocks a new one, so nested calls keep a single dialog.
        // isFullScreen is passed on and becomes the dialog's cancelable flag.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = UIUtils.createLoadingDialog(resourceHintId, activity, isFullScreen);
        // For a finishing activity, the dialog is still created and stored but not shown.
        if (!activity.isFinishing()) {
            progressDialog.show();
        }

    }

    public void dismissLoading() {
        // Only a showing dialog is closed; the static reference stays and is replaced on the next
        // showLoading.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    /**
     * post
     * @param activity   调用的页面上下文
     * @param baseUrl      请求 url
     * @param params     参数
     * @param isLoading  是否显示等待框
     * @param listener   请求回调
     */
    public void postJson(final Activity activity,
                         final String baseUrl,
                         final Map<String, Object> params,
                         final boolean isLoading,
                         final RequestResultListener listener) {
        try {
            // putAll writes into the caller's own map, so after the call that map also holds the
            // common fields, overwriting any same-named keys the caller passed.
            params.putAll(buildCommonParams());


            RequestParams paramsObj = new RequestParams();
            paramsObj.values.putAll(params);

            //添加头部参数
            RequestHeaders headers = new RequestHeaders();
            // Every request carries a device id from getDeviceToken and the device_info JSON;
            // authorization is added only when a user token is stored.
            headers.addHeader("device_token", getDeviceToken(activity)
            );
            headers.addHeader("device_info", buildDeviceInfo());
            // 获得用户 token
            String userToken = (String)SPUtils.get(ConstantUtils.userTokenKey, "");
            if (!StringUtils.isEmpty(userToken)) {
                L.logDebug("RequestUtils-userToken:***");
                headers.addHeader("authorization", "Bearer " + userToken);
            }

            // 创建一个请求
            BaseRequest baseRequest = OkHttpUtils.postJson(baseUrl)
                    .upJson(new JSONObject(params).toString());

            // 设置超时时间
            baseRequest.readTimeOut(30000L);
            // Together with the read timeout above, write and connect timeouts are each 30000 ms
            // for JSON requests; post sets none of them.
            baseRequest.writeTimeOut(30000L);
            baseRequest.connTimeOut(30000L);

            // post 方法设置请求头
            baseRequest.headers(headers);

            L.logDebug("RequestUtils-请求的地址：", baseRequest.buildUrl(baseUrl, params));
            L.logDebug("RequestUtils-POST_JSON：", JSON.toJSONString(params));



            // This is stored on the shared instance, so overlapping requests overwrite each
            // other's start time, and the elapsed time logged in onResponse counts from the newest
            // request.
            requestStartTime = System.currentTimeMillis();
            L.logDebug("RequestUtils-请求发起时间", requestStartTime+"");
            baseRequest.setTag(MyApplication.getTopActivity())
                    .addParams(paramsObj);



            executeRequest(activity, baseRequest, baseUrl, isLoading, listener);



        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building the request never reach the listener. The dialog is
            // dismissed if one was requested, and a toast shows "请求失败", or the exception message
            // in debuggable builds.
            if (isLoading) {
                dismissLoading();
            }
            String resultStr = "请求失败";
            if (AppUtils.isDebuggable()) {
                resultStr = "原因：" + e.getMessage();
            }
            FollowIosToast.showToast(resultStr);
        }
    }

    private String getDeviceToken(Activity activity) {
        // The id is cached under device_imei. When that value is empty, SystemUtils.getDeviceId is
        // asked once and the answer is stored, then the stored value is read back, so the header
        // carries whatever was persisted, which may still be empty.
        String token = (String) SPUtils.get("device_imei", "");

        if (StringUtils.isEmpty(token)) {
            // 如果没有设备号，那么再去获取一次
            SPUtils.put("device_imei", SystemUtils.getDeviceId(activity));
        }
        return (String) SPUtils.get("device_imei", "");
    }

    /**
     * post
     * @param activity   调用的页面上下文
     * @param baseUrl      请求 url
     * @param params     参数
     * @param isLoading  是否显示等待框
     * @param listener   请求回调
     */
    public void post(final Activity activity,
                     final String baseUrl,
                     final Map<String, Object> params,
                     final boolean isLoading,
                     final RequestResultListener listener) {
        try {
            // Shares the params, header and logging steps of postJson but sends no JSON body and
            // sets no timeouts; the merged params go only through addParams.
            params.putAll(buildCommonParams());

            RequestParams paramsObj = new RequestParams();
            paramsObj.values.putAll(params);

            //添加头部参数
            RequestHeaders headers = new RequestHeaders();
            headers.addHeader("device_token", getDeviceToken(activity)
            );
            headers.addHeader("device_info", buildDeviceInfo());

            // 获得用户 token
            String userToken = (String)SPUtils.get(ConstantUtils.userTokenKey, "");
            if (!StringUtils.isEmpty(userToken)) {
                L.logDebug("RequestUtils-userToken:***");
                headers.addHeader("authorization", "Bearer " + userToken);


            }

            // 创建一个请求
            BaseRequest baseRequest = OkHttpUtils.post(baseUrl);

            // post 方法设置请求头
            baseRequest.headers(headers);

            L.logDebug("RequestUtils-请求的地址：", baseRequest.buildUrl(baseUrl, params));


            requestStartTime = System.currentTimeMillis();
            L.logDebug("RequestUtils-请求发起时间", requestStartTime+"");
            baseRequest.setTag(MyApplication.getTopActivity())
                    .addParams(paramsObj);



            executeRequest(activity, baseRequest, baseUrl, isLoading, listener);



        } catch (Exception e) {
            e.printStackTrace();
            if (isLoading) {
                dismissLoading();
            }
            String resultStr = "请求失败";
            if (AppUtils.isDebuggable()) {
                resultStr = "原因：" + e.getMessage();
            }
            FollowIosToast.showToast(resultStr);
        }
    }
    // 处理请求，上面两方法，只能对请求的处理逻辑进行复用
    private void executeRequest(Activity activity, BaseRequest baseRequest, final String baseUrl, final boolean isLoading, final RequestResultListener listener) {
        // Each callback uses the isLoading, baseUrl and listener captured from the caller, so one
        // listener sees all outcomes of this request.
        baseRequest.enqueue(new MyBeanCallBack<String>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Shows the loading dialog with R.string.loading as a cancelable dialog, but only
                // when loading was requested.
                if (isLoading) {
                    RequestUtils.this.showLoading(R.string.loading, true, activity);
                }
            }


            @Override
            public void onResponse(String userInfo) {
                // 获得请求结束时间
                L.logDebug("RequestUtils-请求结束时间", System.currentTimeMillis()+"");
                // 可以获得请求时间
                L.logDebug("RequestUtils-请求耗时", ((System.currentTimeMillis() - RequestUtils.getRequestStartTime(RequestUtils.this))/1000)+"秒");
                // The elapsed time logged above is in whole seconds by integer division, so 1999
                // ms logs 1.
                if (!StringUtils.isEmpty(userInfo)) {
                    L.logDebug("RequestUtils-请求到的数据:", JsonToolUtils.formatJson(userInfo));
                }
                L.logDebug("RequestUtils-请求数据:" + baseUrl);
                L.logDebug("RequestUtils-请求数据:" + userInfo);
                try {
                    // onMessage always gets the raw body first, before any parsing happens.
                    listener.onMessage(baseUrl, userInfo);
                    // A parse error, a null bean, or an exception thrown by the listener is caught
                    // and only printed, so in that case onSuccess is not reached.
                    BaseBean baseBean = JSON.parseObject(userInfo, BaseBean.class);
                    // A code above 0 is passed to onSuccess. Otherwise any server msg is shown as
                    // a toast.
                    if (baseBean.getCode() > 0) {
                        listener.onSuccess(baseUrl, userInfo);
                    } else {
                        if (!StringUtils.isEmpty(baseBean.getMsg())) {
                            FollowIosToast.showToast(baseBean.getMsg());
                        }



                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }



            @Override
            public void onAfter(@Nullable String s, Request request, Response response, @Nullable Exception e) {
                super.onAfter(s, request, response, e);
                // onAfter dismisses the dialog when loading was requested and always calls
                // onFinish with the url.
                if (isLoading) {
                    RequestUtils.this.dismissLoading();
                }
                listener.onFinish(baseUrl);

            }

            @Override
            public void onError(Request request, @Nullable Response response, @Nullable Exception e) {
                super.onError(request, response, e);

                // This is the default toast text; debuggable builds replace it with the HTTP code
                // or the exception message.
                String resultStr = "服务器离家出走了，刷新试试";
                // A response here means the server answered with an error status.
                // ConstantUtils.unauthorizedCode clears the user alias and opens LoginActivity
                // while the activity is alive, with no toast and no onErrorCode; any other code
                // shows a toast and calls onErrorCode.
                if (response != null) {
                    L.logDebug("RequestUtils-请求到的数据:失败代码：", baseUrl);
                    L.logDebug("RequestUtils-请求到的数据:失败代码：", response.code()+"");
                    L.logDebug("RequestUtils-请求到的数据:失败代码信息：", response.message() +"");

                    // 说明是请求出错
                    if(response.code() == ConstantUtils.unauthorizedCode) {
                        // 未经过认证，页面还在时清除用户数据并跳转到登录页面
                        if (activity != null && !activity.isFinishing()) {
                            // 清除用户数据
                            UserUtils.clearUserAlias();

                            // 跳转到登录页面
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                        }
                    } else {
                        if (AppUtils.isDebuggable()) {
                            resultStr = "服务器繁忙，请稍后再试，错误代码：" + response.code();
                        }
                        FollowIosToast.showToast(resultStr);
                        listener.onErrorCode(response.code());
                    }
                } else {
                    // 如果是取消请求的，这里不用做任何处理
                    if (!StringUtils.isEmpty(e.getMessage()) && !e.getMessage().contains("cancel")) {
                        L.logDebug("RequestUtils-请求到的数据:", "网络已断开");
                        if (AppUtils.isDebuggable()) {
                            resultStr = e.getMessage();
                        }
                        FollowIosToast.showToast(resultStr);

                    }
                    // onFailure is called for every failure that has no response, including
                    // cancelled requests. The toast above is skipped when the message is empty or
                    // contains "cancel".
                    listener.onFailure(baseUrl);
                }


                // The dialog is dismissed here as well as in onAfter; dismissLoading does nothing
                // when no dialog is showing.
                if (isLoading) {
                    RequestUtils.this.dismissLoading();
                }

            }


        });
    }


}
