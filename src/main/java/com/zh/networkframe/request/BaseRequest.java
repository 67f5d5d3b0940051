/*
 * Base of fluent OkHttp requests. The constructor seeds params and headers from the common values
 * in OkHttpUtils, and subclasses supply buildBody and buildRequest. Both execute and enqueue run
 * buildBody, then wrapWithProgress, then buildRequest, then buildCall. enqueue also stores the
 * callback, calls onBefore, and posts upload progress, errors and results through the OkHttpUtils
 * delivery. On that delivery, onError or onSuccess runs before onAfter.
 */
package com.zh.networkframe.request;

import androidx.annotation.NonNull;

import com.zh.networkframe.callback.AbsCallback;
import com.zh.networkframe.https.HttpsUtils;
import com.zh.networkframe.model.RequestHeaders;
import com.zh.networkframe.model.RequestParams;
import com.zh.networkframe.utils.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

 /**
  * R is the concrete subclass, so each chained setter returns that subclass type through an
  * unchecked cast.
  */
 public abstract class BaseRequest<R extends BaseRequest> {

    public String url;

    public Object tag;

    /**
     * Timeouts are in milliseconds. A value of zero or below keeps the shared client's own timeout
     * (see buildCall).
     */
    public long readTimeout;
    public long writeTimeout;
    public long connectTimeout;

    /**
     * These are created inline before any constructor body runs, so the constructor's merge calls
     * always have a target.
     */
    public RequestParams params = new RequestParams();

    public RequestHeaders headers = new RequestHeaders();

    public AbsCallback callback;

    /**
     * When set, buildCall derives a separate client whose SSL socket factory is built from these
     * streams.
     */
    public InputStream[] certificates;

    public AbsCallback getCallback() {
        return callback;
    }

    public void setCallback(AbsCallback callback) {
        this.callback = callback;
    }

    /**
     * This constructor skips merging the common params and headers.
     */
    public BaseRequest() {}

    public BaseRequest(String url) {
        this.url = url;
        // Common values are merged first, so a later addParam or addHeader with the same key
        // overrides them.
        if (OkHttpUtils.getInstance().getCommonParams() != null) {
            params.merge(OkHttpUtils.getInstance().getCommonParams());
        }
        if (OkHttpUtils.getInstance().getCommonHeaders() != null) {
            headers.merge(OkHttpUtils.getInstance().getCommonHeaders());
        }
    }

    public R readTimeOut(long readTimeout) {
        this.readTimeout = readTimeout;
        return (R) this;
    }

    public R writeTimeOut(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return (R) this;
    }

    public R connTimeOut(long connect) {
        this.connectTimeout = connect;
        return (R) this;
    }

    public R setTag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R setUrl(@NonNull String url) {
        this.url = url;
        return (R) this;
    }

    public RequestBody wrapWithProgress(RequestBody requestBody) {
        // Requests without a body (GET, HEAD, DELETE) are passed on unwrapped
        if (requestBody == null) {
            return null;
        }
        return new ProgressRequestBody(requestBody, new ProgressRequestBody.Listener() {
            @Override
            public void onProgress(final long bytesWritten, final long totalBytes, final long speedBytes) {
                OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is read when the runnable runs, so it sees whatever
                        // enqueue stored.
                        if (getCallbackOf(BaseRequest.this) != null) {
                            // Computes the fraction as bytesWritten divided by totalBytes in
                            // float. For example, 512 of 2048 bytes gives 0.25.
                            getCallbackOf(BaseRequest.this).upProgress(bytesWritten, totalBytes,
                                    bytesWritten * 1.0f / totalBytes, speedBytes);
                        }
                    }
                });
            }
        });
    }

    public R setCertificates(@NonNull InputStream... certificates) {
        this.certificates = certificates;
        return (R) this;
    }

    public R headers(RequestHeaders headersx) {
        headers.merge(headersx);
        return (R) this;
    }

    public R addHeader(String key, String value) {
        headers.addHeader(key, value);
        return (R) this;
    }

    public R addParams(RequestParams paramsx) {
        params.merge(paramsx);
        return (R) this;
    }

    public R addParam(String key, String value) {
        params.addParam(key, value);
        return (R) this;
    }

    public R addFile(String key, File file) {
        params.addFile(key, file);
        return (R) this;
    }

    public R addFileNamed(String key, File file, String fileName) {
        params.addFileNamed(key, file, fileName);
        return (R) this;
    }

    public R addFileTyped(String key, File file, String fileName, MediaType mediaType) {
        params.addFileTyped(key, file, fileName, mediaType);
        return (R) this;
    }

    public String buildUrl(String url, Map<String, Object> params) {
        try {
            StringBuilder finalUrl = new StringBuilder();
            finalUrl.append(url);
            if (url.indexOf('&') > 0 || url.indexOf('?') > 0) {
                finalUrl.append("&");
            } else {
                finalUrl.append("?");
            }
            for (Map.Entry entry : params.entrySet()) {
                String tempValue = URLEncoder.encode("" + entry.getValue(), "UTF-8");
                finalUrl.append(entry.getKey()).append("=").append(tempValue).append("&");
            }
            finalUrl.deleteCharAt(finalUrl.length() - 1);
            return finalUrl.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }

    public Request.Builder applyHeaders(Request.Builder builder) {
        Headers.Builder temp = new Headers.Builder();
        // Builds a fresh Headers set and replaces all headers already on the builder. An empty map
        // leaves the builder untouched.
        ConcurrentHashMap<String, String> result = headers.values;
        if (result.isEmpty()) {
            return builder;
        }
        Set<String> keys = result.keySet();
        for (String key : keys) {
            temp.add(key, result.get(key));
        }
        builder.headers(temp.build());
        return builder;
    }

    public abstract RequestBody buildBody();

    public abstract Request buildRequest(RequestBody body);

    public Call buildCall(Request request) {
        // The shared client is reused when there are no per-request timeouts or certificates.
        // Otherwise newBuilder derives a client that keeps the shared settings and overrides only
        // the fields that are set. For example, readTimeout 5000 changes just the read timeout, to
        // 5 seconds.
        if (readTimeout <= 0 && writeTimeout <= 0 && connectTimeout <= 0 && certificates == null) {
            return OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        } else {
            OkHttpClient.Builder client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
            if (readTimeout > 0) {
                client.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            }
            if (writeTimeout > 0) {
                client.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            }
            if (connectTimeout > 0) {
                client.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            }
            if (certificates != null) {
                client.sslSocketFactory(HttpsUtils.getSslSocketFactory(certificates, null, null));
            }
            return client.build().newCall(request);
        }
    }

    /**
     * Runs synchronously on the calling thread and never invokes callback methods. Progress
     * reports read the stored callback, so nothing is reported if it is null.
     */
    public Response execute() throws IOException {
        return buildCall(buildRequest(wrapWithProgress(buildBody()))).execute();
    }

    public <T> void enqueue(AbsCallback<T> callback) {
        this.callback = callback;
        // A null callback is replaced with the default, so dispatch and progress never receive
        // null. onBefore runs on the calling thread before the body is built.
        if (this.callback == null) {
            this.callback = AbsCallback.CALLBACK_DEFAULT;
        }
        this.callback.onBefore(this);
        buildCall(buildRequest(wrapWithProgress(buildBody()))).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dispatchError(call.request(), null, e, getCallbackOf(BaseRequest.this));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any 4xx or 5xx status goes straight to the error path with the response and a
                // null exception, and the body is not converted.
                if (response.code() >= 400 && response.code() <= 599) {
                    dispatchError(response.request(), response, null, getCallbackOf(BaseRequest.this));
                    return;
                }
                // Conversion runs on OkHttp's callback thread. Any exception it throws is reported
                // as an error that carries the response.
                try {
                    Object t = getCallbackOf(BaseRequest.this).convertResponse(response);
                    dispatchSuccess(t, response.request(), response, getCallbackOf(BaseRequest.this));
                } catch (Exception e) {
                    dispatchError(response.request(), response, e, getCallbackOf(BaseRequest.this));
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A static accessor that the anonymous classes use to read the current callback field.
     */
    public static AbsCallback getCallbackOf(BaseRequest request) {
        return request.callback;
    }

    /**
     * Posts to the delivery so that onError and then onAfter, with a null result, run there in
     * that order.
     */
    public <T> void dispatchError(final Request request, final Response response, final Exception e, final AbsCallback<T> callback) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, response, e);
                callback.onAfter(null, request, response, e);
            }
        });
    }


    /**
     * Posts onSuccess and then onAfter, with a null exception, to the delivery in that order.
     */
    public <T> void dispatchSuccess(final T ts, final Request request, final Response response, final AbsCallback<T> callback) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(ts);
                callback.onAfter(ts, request, response, null);
            }
        });
    }
}
