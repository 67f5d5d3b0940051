/*
 * Wraps another RequestBody and passes through its length and type, while counting bytes as they
 * are written through a CountingSink. After every write, the listener receives the cumulative
 * bytes, the total length and the average speed. Each writeTo call resets the start time and
 * creates a new counter, so a repeated write counts again from zero.
 */
package com.zh.networkframe.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    public long startTime;//上传开始时间

    public RequestBody body;

    public Listener listener;

    public CountingSink countingSink;

    public ProgressRequestBody(RequestBody requestBody, Listener listener) {
        this.body = requestBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        this.startTime = System.currentTimeMillis();//开始上传的时间
        this.countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        body.writeTo(bufferedSink);
        // The flush pushes the bytes still held in the buffer through the counting sink, so the
        // final progress report is made before writeTo returns.
        bufferedSink.flush();
    }

    public final class CountingSink extends ForwardingSink {
        public long bytesWritten = 0;
        public long totalLength = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Bytes are counted only after the delegate accepts them.
            super.write(source, byteCount);
            if (totalLength <= 0) {
                // Because the total is fetched lazily, a length of -1 is requested again on each
                // later write.
                totalLength = contentLength();
            }
            bytesWritten += byteCount;
            // Speed is measured in bytes per whole elapsed second, and anything under one second
            // counts as 1. For example, 3000 bytes after 1500 ms gives 3000 B/s.
            long second = (System.currentTimeMillis() - getStartTime(ProgressRequestBody.this)) / 1000;
            if (second == 0) {
                second = second + 1;
            }
            long speed = bytesWritten / second;//上传速度
            // Called on whichever thread writes the body. BaseRequest moves the call onto its
            // delivery.
            listener.onProgress(bytesWritten, totalLength, speed);
        }
    }

    public static long getStartTime(ProgressRequestBody requestBody) {
        return requestBody.startTime;
    }

    public interface Listener {
        void onProgress(long currentBytes, long totalBytes, long networkSpeed);
    }


}
