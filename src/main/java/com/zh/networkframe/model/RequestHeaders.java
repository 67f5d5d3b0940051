/*
 * Holds request headers as one value per name in a concurrent map, where a later put for the same
 * name replaces the earlier value.
 */
package com.zh.networkframe.model;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Description :  自定义Headers
 */
public class RequestHeaders {

    public ConcurrentHashMap<String, String> values;

    private void initHeaders() {
        values = new ConcurrentHashMap<>();
    }

    public void addHeader(String key, String value) {
        // A null key or value is dropped silently; ConcurrentHashMap would reject it otherwise.
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    public RequestHeaders() {
        initHeaders();
    }

    public RequestHeaders(String key, String value) {
        initHeaders();
        addHeader(key, value);
    }

    public void merge(RequestHeaders headers) {
        if (headers == null) {
            return;
        }
        if (headers.values != null && !headers.values.isEmpty()) {
            // Incoming entries overwrite existing headers that have the same name.
            values.putAll(headers.values);
        }
    }
}
