/*
 * Adapts Glide to the preview library's IZoomMediaLoader. Both display methods load a URL into the
 * given ImageView, show the default mipmap on error and report the outcome to the library's
 * MySimpleTarget. onStop and clearMemory pass lifecycle and memory calls straight to Glide.
 */
package com.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 图片预览的加载器
 */
public class ImagePreViewLoader implements IZoomMediaLoader {
    // 加载网络原图
    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String url, ImageView imageView, @NonNull final MySimpleTarget target) {
        // Only the decoded, transformed result is kept in the disk cache, and fitCenter scales the
        // whole image into the view.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(com.lormelia.xiata.R.mipmap.bg_xiata_default)
                .fitCenter()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> glideTarget, boolean b) {
                        target.onLoadFailed(null);//通知加载失败
                        // Returning false after notifying leaves Glide to apply the error drawable
                        // itself. The library gets null rather than the GlideException.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> glideTarget, DataSource dataSource, boolean b) {
                        target.onResourceReady();//通知加载完成
                        // Returning false lets Glide still set the drawable into the view after
                        // the target has been told.
                        return false;
                    }
                })
                .into(imageView);
    }

    //加载网络原图
    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull final String url, ImageView imageView, @NonNull final MySimpleTarget target) {

        // dontAnimate drops the transition. Unlike displayImage, no disk cache strategy or scaling
        // is set, so Glide's defaults apply.
        Glide.with(fragment)
                .load(url)
                .error(com.lormelia.xiata.R.mipmap.bg_xiata_default)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> glideTarget, boolean b) {
                        target.onLoadFailed(null);//通知加载失败
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> glideTarget, DataSource dataSource, boolean b) {
                        target.onResourceReady();//通知加载完成
                        return false;
                    }

                })
                .into(imageView);
    }


    /**
     * Pausing this fragment's RequestManager holds its in-progress loads.
     */
    @Override
    public void onStop(@NonNull Fragment context) {
        // Calls onStop on what Glide.with returns for this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context context) {
        // Glide expects this on the main thread, and no thread check is made here.
        Glide.get(context).clearMemory();
    }

}
