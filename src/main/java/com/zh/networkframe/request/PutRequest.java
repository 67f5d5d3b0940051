/*
 * Sends a PUT whose body comes from params: a urlencoded form when there are no files, and
 * multipart form data otherwise. Before the headers are applied, a Content-Length header is set
 * from the body's length. url is used as given, so params never go into the query.
 */
package com.zh.networkframe.request;

import com.zh.networkframe.model.RequestParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody buildBody() {
        // With no files, the form body carries every value.
        if (params.files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (String key : params.values.keySet()) {
                // A value that is not a String is sent as its string form.
                builder.add(key, String.valueOf(params.values.get(key)));
            }
            return builder.build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (!params.values.isEmpty()) {
                for (Map.Entry<String, Object> entry : params.values.entrySet()) {
                    // In the multipart path each value is cast to String.
                    builder.addFormDataPart(entry.getKey(), (String) entry.getValue());
                }
            }
            for (Map.Entry<String, RequestParams.FileWrapper> entry : params.files.entrySet()) {
                // The file is read when the request body is written, using the media type stored
                // for its upload part.
                RequestBody fileBody = RequestBody.create(entry.getValue().mediaType, entry.getValue().file);
                builder.addFormDataPart(entry.getKey(), entry.getValue().fileName, fileBody);
            }
            return builder.build();
        }
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        Request.Builder builder = new Request.Builder();
        try {
            // This replaces any earlier Content-Length in this request's headers map with the
            // length of the wrapped body.
            headers.addHeader("Content-Length", String.valueOf(requestBody.contentLength()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        applyHeaders(builder);
        return builder.put(requestBody).url(url).tag(tag).build();
    }

}
