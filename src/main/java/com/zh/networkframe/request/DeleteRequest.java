/*
 * Sends a DELETE without a body. Params are appended to the query by buildUrl, and the full URL is
 * written back into url before the request is built.
 */
package com.zh.networkframe.request;

import okhttp3.Request;
import okhttp3.RequestBody;

public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody buildBody() {
        return null;
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        Request.Builder builder = new Request.Builder();
        applyHeaders(builder);
        this.url = buildUrl(this.url, params.values);
        return builder.delete(requestBody).url(this.url).tag(tag).build();
    }
}
