package com.zh.networkframe.callback;

import androidx.annotation.Nullable;

import com.zh.networkframe.request.BaseRequest;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Request callback. BaseRequest calls onBefore on the caller's thread, convertResponse on the
 * OkHttp worker, and onSuccess/onError, onAfter and upProgress on the main thread.
 */
public abstract class AbsCallback<T> {

    /**
     * Used when a request is enqueued without a callback: the body is read and dropped.
     */
    public static AbsCallback CALLBACK_DEFAULT = new AbsCallback() {
        @Override
        public Object convertResponse(Response response) throws Exception {
            response.close();
            return null;
        }

        @Override
        public void onSuccess(Object o) {
        }
    };

    public void onBefore(BaseRequest request) {
    }

    public abstract T convertResponse(Response response) throws Exception;

    public abstract void onSuccess(T t);

    public void onError(Request request, @Nullable Response response, @Nullable Exception e) {
    }

    public void onAfter(@Nullable T t, Request request, Response response, @Nullable Exception e) {
    }

    public void upProgress(long bytesWritten, long totalBytes, float progress, long networkSpeed) {
    }
}
