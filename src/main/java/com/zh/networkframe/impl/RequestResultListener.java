package com.zh.networkframe.impl;

/**
 * 封装的请求响应实现
 */
public abstract class RequestResultListener {
    /**
     * 请求成功回调
     *
     * @param url     请求地址
     * @param result 返回的json字符串
     */
    public void onSuccess(String url, String result) {

    }

    /**
     * 请求失败回调
     *
     * @param url 请求地址
     */
    public void onFailure(String url) {

    }

    /**
     * 请求失败回调
     * 排查原因时使用详细版
     *
     * @param code    失败code
     * @param message 失败信息
     * @param rutUrl  请求地址
     */
    public void onFailureDetail(String code, String message, String rutUrl) {

    }

    /**
     * 请求结束回调
     */
    public void onFinish(String url) {

    }

    /**
     * 服务器消息回调
     * 服务器接口使用code来区分时，可实现
     *
     * @param code    消息code
     * @param message 消息内容
     */
    public void onMessage(String code, String message) {

    }

    /**
     * 返回码回调
     *
     * @param code 返回码
     */
    public void onErrorCode(int code) {

    }
}
