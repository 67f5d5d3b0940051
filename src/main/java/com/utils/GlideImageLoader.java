/*
 * Banner image loader that loads each path through Glide as a center-cropped Bitmap, falling back
 * to a fixed drawable on error.
 */
package com.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lormelia.xiata.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.youth.banner.loader.ImageLoader;

/**
 * 自定义图片加载器
 */
public class GlideImageLoader extends ImageLoader {

    /**
     * Using path as the signature adds it to Glide's cache key; the raw RequestBuilder casts only
     * keep the chained calls compiling.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(path)
                .centerCrop())
                .error(R.drawable.xiata))
                .signature(new ObjectKey(path)))
                .into(imageView);
    }
}
