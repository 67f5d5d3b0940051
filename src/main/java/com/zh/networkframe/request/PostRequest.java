/*
 * Sends a POST whose body is chosen in this priority order: stringBody, textBody, jsonBody,
 * byteBody, each used only when mediaType is set. Otherwise it falls back to a form body, or to
 * multipart when files exist. buildRequest then adds a Content-Length header taken from the body
 * before applying the headers.
 */
package com.zh.networkframe.request;

import com.zh.networkframe.model.RequestParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    public static final MediaType TEXT_MEDIA_TYPE = MediaType.parse("text/plain;charset=utf-8");
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");

    public MediaType mediaType;
    public String textBody;
    public String stringBody;
    public String jsonBody;
    public byte[] byteBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * Unlike the other body setters, this one leaves mediaType unchanged, so setMediaType is
     * needed before this body is used.
     */
    public PostRequest setStringBody(String body) {
        this.stringBody = body;
        return this;
    }

    public PostRequest upJson(String body) {
        this.jsonBody = body;
        this.mediaType = JSON_MEDIA_TYPE;
        return this;
    }

    public PostRequest setTextBody(String body) {
        this.textBody = body;
        this.mediaType = TEXT_MEDIA_TYPE;
        return this;
    }

    public PostRequest setByteBody(byte[] body) {
        this.byteBody = body;
        // Byte bodies are labelled with the JSON type. Call setMediaType afterwards to send them
        // with a different type.
        this.mediaType = JSON_MEDIA_TYPE;
        return this;
    }

    @Override
    public RequestBody buildBody() {
        // The first non-null body wins, and its type is whichever setter ran last. For example,
        // upJson then setTextBody sends the text body as text/plain.
        if (stringBody != null && mediaType != null) {
            return RequestBody.create(mediaType, stringBody);
        } else if (textBody != null && mediaType != null) {
            return RequestBody.create(mediaType, textBody);
        } else if (jsonBody != null && mediaType != null) {
            return RequestBody.create(mediaType, jsonBody);
        } else if (byteBody != null && mediaType != null) {
            return RequestBody.create(mediaType, byteBody);
        } else if (params.files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (String key : params.values.keySet()) {
                // Concatenating with "" turns any non-String value into its string form.
                builder.add(key, "" + params.values.get(key));
            }
            return builder.build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (!params.values.isEmpty()) {
                for (Map.Entry<String, Object> entry : params.values.entrySet()) {
                    // In the multipart path every value is cast to String.
                    builder.addFormDataPart(entry.getKey(), (String) entry.getValue());
                }
            }
            for (Map.Entry<String, RequestParams.FileWrapper> entry : params.files.entrySet()) {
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
            // The header goes into this request's headers map and replaces any earlier
            // Content-Length. Its value is the wrapped body's length.
            headers.addHeader("Content-Length", String.valueOf(requestBody.contentLength()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        applyHeaders(builder);
        return builder.post(requestBody).url(url).tag(tag).build();
    }
}
