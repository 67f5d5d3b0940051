/*
 * Sends a PATCH whose body is built from params: a urlencoded form when there are no files, and
 * multipart form data otherwise. url is used as given, so params never go into the query.
 */
package com.zh.networkframe.request;

import com.zh.networkframe.model.RequestParams;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PatchRequest extends BaseRequest<PatchRequest> {

    public PatchRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody buildBody() {
        // With no files, each value becomes a form field. Every value is cast to String.
        if (params.files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (String key : params.values.keySet()) {
                builder.add(key, (String) params.values.get(key));
            }
            return builder.build();
        } else {
            // With files, the text values become parts first, and then each file is added as a
            // part carrying its upload name and media type.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (!params.values.isEmpty()) {
                for (Map.Entry<String, Object> entry : params.values.entrySet()) {
                    builder.addFormDataPart(entry.getKey(), (String) entry.getValue());
                }
            }
            for (Map.Entry<String, RequestParams.FileWrapper> entry : params.files.entrySet()) {
                // The file body refers to the File itself, so its content is read when the request
                // is written, not here.
                RequestBody fileBody = RequestBody.create(entry.getValue().mediaType, entry.getValue().file);
                builder.addFormDataPart(entry.getKey(), entry.getValue().fileName, fileBody);
            }
            return builder.build();
        }
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        Request.Builder builder = new Request.Builder();
        applyHeaders(builder);
        return builder.patch(requestBody).url(url).tag(tag).build();
    }
}
