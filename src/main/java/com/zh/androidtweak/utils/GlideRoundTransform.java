/*
 * Glide transformation that redraws a bitmap at its own size with rounded corners, painting it
 * through a clamped shader onto a pooled or new ARGB_8888 bitmap. The radius is given in dp and
 * converted to pixels with the system display density. Each constructor also writes its pixel
 * radius into a static field, which the public two-argument roundBitmap uses.
 */
package com.zh.androidtweak.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Shared by all instances: holds the radius of the last constructed transform, or zero before
     * any.
     */
    public static float radius = 0f;

    private final float mRadius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // For example, the default 4 dp at density 3.0 gives a 12 px radius.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        radius = mRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform,
                            int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source size.
        return roundBitmap(pool, toTransform, mRadius);
    }

    /**
     * 对图片的四个角按圆角半径进行裁剪
     */
    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        return roundBitmap(pool, source, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source, float radius) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Putting the rounded radius into the key keeps transforms with different radii in
        // separate cache entries, e.g. 12 px appends "12".
        messageDigest.update((GlideRoundTransform.class.getName()
                + Math.round(mRadius)).getBytes());
    }
}
