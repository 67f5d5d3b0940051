package com.zh.networkframe.callback;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns the response body into T: the raw text when T is String, otherwise the body parsed by
 * fastjson. The result is handed to onResponse.
 */
public abstract class MyBeanCallBack<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) throws Exception {
        String body = response.body().string();
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            return (T) body;
        }
        return JSON.parseObject(body, type);
    }

    @Override
    public void onSuccess(T t) {
        onResponse(t);
    }

    public abstract void onResponse(T t);
}
