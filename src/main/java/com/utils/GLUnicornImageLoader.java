/*
 * Image loader for the qiyukf Unicorn SDK backed by Glide: asynchronous requests decode a Bitmap
 * and hand it to the SDK's listener, while synchronous requests are not served.
 */
package com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GLUnicornImageLoader implements UnicornImageLoader {

    public Context context;

    public GLUnicornImageLoader(Context context) {
        // Holding the application context ties Glide requests to the app's lifetime and keeps no
        // reference to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 不支持同步请求图片，始终返回 null
     *
     * @param uri
     * @param width
     * @param height
     * @return
     */
    @Override
    public Bitmap loadImageSync(final String uri, int width, int height) {
        return null;
    }

    /**
     * 异步请求图片
     *
     * @param uri
     * @param width
     * @param height
     * @param listener
     */
    @Override
    public void loadImage(final String uri, int width, int height, final ImageLoaderListener listener) {
        if (width <= 0 || height <= 0) {
            // A non-positive size is replaced with SIZE_ORIGINAL so the image decodes at its own
            // dimensions; if either side is non-positive, both sides are replaced.
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }
        // A new CustomTarget is made per call and only its success callback does anything; on
        // failure or when the load is cleared the listener is not called, so a caller waiting on
        // it gets no answer in those cases.
        Glide.with(context).asBitmap().load(uri)
                .into(new CustomTarget<Bitmap>(width, height) {
                    /**
                     * 成功加载图片回调
                     * @param resource
                     * @param transition
                     */
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // 这里返回值就是异步请求图片的 Bitmap 对象
                        if (null != listener) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
