/*
 * Sends a GET whose params are appended to the query. url stays the base address, and the built
 * URL is kept in requestUrl.
 */
package com.zh.networkframe.request;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends BaseRequest<GetRequest> {

    public String requestUrl;

    public GetRequest(String url) {
        super(url);
        this.requestUrl = url;
    }

    @Override
    public RequestBody buildBody() {
        return null;
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        Request.Builder builder = new Request.Builder();
        applyHeaders(builder);
        // The URL is rebuilt from the unchanged base url on each call, so params appear only once.
        this.requestUrl = buildUrl(url, params.values);
        return builder.get().url(this.requestUrl).tag(tag).build();
    }
}
