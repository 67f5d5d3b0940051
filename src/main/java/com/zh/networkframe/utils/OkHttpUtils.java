package com.zh.networkframe.utils;

import android.os.Handler;
import android.os.Looper;

import com.zh.networkframe.model.RequestHeaders;
import com.zh.networkframe.model.RequestParams;
import com.zh.networkframe.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Holds the shared client and the main-thread handler, and makes the requests. Both are created
 * on first use.
 */
public class OkHttpUtils {

    private static OkHttpUtils instance;

    private OkHttpClient okHttpClient;
    private Handler delivery;

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient();
        delivery = new Handler(Looper.getMainLooper());
    }

    public static OkHttpUtils getInstance() {
        synchronized (OkHttpUtils.class) {
            if (instance == null) {
                instance = new OkHttpUtils();
            }
            return instance;
        }
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * A post whose body is then set with upJson.
     */
    public static PostRequest postJson(String url) {
        return new PostRequest(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /**
     * The app sets no common params, so BaseRequest adds none.
     */
    public RequestParams getCommonParams() {
        return null;
    }

    /**
     * The app sets no common headers, so BaseRequest adds none.
     */
    public RequestHeaders getCommonHeaders() {
        return null;
    }
}
