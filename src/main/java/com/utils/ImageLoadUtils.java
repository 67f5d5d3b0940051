/*
 * Loads remote, resource and default images into ImageView through Glide, and manages Glide's
 * caches. Remote loaders build a URL from a path. That path gets either the ConstantURL.serverUrl
 * prefix, or the ConstantURL.imageByWidthUrl prefix plus a pixel width, and the full URL becomes
 * the cache key through ObjectKey. The cache helpers share the image_manager_disk_cache folder
 * under getCacheDir: clearAllCache clears and deletes it, and getCacheSize measures it with
 * getFolderSize and formats the total with formatSize.
 */
package com.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lormelia.xiata.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImageLoadUtils {

    //加载图片
    public static void loadImage(Context mContext, ImageView mImageView, String path) {

        // An empty path does nothing, so the view keeps its old image. A non-empty path always
        // gives a non-empty prefixed URL, so loadImageIfViewPresent's default-image branch is
        // never reached from here.
        if (!StringUtils.isEmpty(path)) {
            loadImageIfViewPresent(mContext,mImageView,ConstantURL.serverUrl+path);
        }
    }


    //加载头像
    public static void loadCircleImage(Context mContext, ImageView mImageView, String path, int w, int defResID) {

        if (!StringUtils.isEmpty(path)) {
            // The width is converted from dp to pixels and sent as the w parameter. Because the
            // ObjectKey covers the full URL, each width gets its own cache entry.
            int size = ScreenUtils.getInstance(mContext).dpToPx(w);
            String url = ConstantURL.imageByWidthUrl + path + "&w=" + size;

            Glide.with(mContext).load(url).signature(new ObjectKey(url)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mImageView);
        } else {
            // With no path, the caller's resource is shown without the circle crop.
            Glide.with(mContext).load(defResID).into(mImageView);
        }

    }

    //加载头像 带圆角
    public static void loadRoundedImage(Context mContext, ImageView mImageView, String path, int w, int round) {

        if (!StringUtils.isEmpty(path)) {
            // Both values go from dp to pixels. Unlike loadCircleImage, an empty path leaves the
            // view unchanged.
            int pxRound = ScreenUtils.getInstance(mContext).dpToPx(round);
            int size = ScreenUtils.getInstance(mContext).dpToPx(w);
            String url = ConstantURL.imageByWidthUrl + path + "&w=" + size;

            Glide.with(mContext).load(url).signature(new ObjectKey(url)).apply(RequestOptions.bitmapTransform(new RoundedCorners(pxRound))).into(mImageView);
        }
    }

    //加载头像 带圆角
    public static void loadRoundedImageWithDefault(Context mContext, ImageView mImageView, String path, int round) {

        // The radius is computed before the branch so the default image gets the same corners. The
        // path is loaded as a full URL with no server prefix.
        int pxRound = ScreenUtils.getInstance(mContext).dpToPx(round);
        if (!StringUtils.isEmpty(path)) {

            Glide.with(mContext).load(path).signature(new ObjectKey(path)).apply(RequestOptions.bitmapTransform(new RoundedCorners(pxRound))).into(mImageView);
        } else {
            Glide.with(mContext).load(R.mipmap.bg_xiata_default).apply(RequestOptions.bitmapTransform(new RoundedCorners(pxRound)))
                    .into(mImageView);
        }
    }

    public static void loadResourceImage(Context mContext, ImageView mImageView, int resId) {
        // A resource id of 0 means no resource, so the default mipmap is shown instead.
        if (resId != 0) {
            Glide.with(mContext).load(resId).into(mImageView);
        } else {
            Glide.with(mContext).load(R.mipmap.bg_xiata_default).into(mImageView);
        }
    }

    //若View存在则加载图片
    public static void loadImageIfViewPresent(Context activity, ImageView imageView, String url) {

        // A null view ends the call. With a view present, an empty URL shows the default mipmap.
        if (imageView != null) {
            if (!StringUtils.isEmpty(url)) {
                Glide.with(activity).load(url).signature(new ObjectKey(url)).into(imageView);
            } else {
                Glide.with(activity).load(R.mipmap.bg_xiata_default).into(imageView);
            }
        }
    }

    //清除Glide内存缓存
    public static void clearMemoryCache(Context activity) {
        try {
            // Glide clears memory only on the main thread, so a call from any other thread does
            // nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {//主线程
                Glide.get(activity).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除Glide磁盘缓存
    public static void clearDiskCache(final Context activity) {
        try {
            // Glide needs disk clearing off the main thread. From the main thread the work moves
            // to a new thread, and this method returns before it ends. Exceptions are dropped
            // without being logged.
            if (Looper.myLooper() == Looper.getMainLooper()) {//主线程
                new Thread(() -> Glide.get(activity).clearDiskCache()).start();
            } else {//不是主线程
                Glide.get(activity).clearDiskCache();
            }
        } catch (Exception e) {
        }
    }

    //清除全部缓存
    public static void clearAllCache(Context activity) {
        //清除Glide磁盘缓存
        clearDiskCache(activity);
        //清除Glide内存缓存
        clearMemoryCache(activity);
        //清除文件缓存
        deleteFiles(activity.getCacheDir() + "/image_manager_disk_cache", true);

    }

    //删除指定文件或目录
    public static void deleteFiles(String filePath, boolean isInclude) {
        // The walk is depth-first and children are always removed with isInclude true. The start
        // path is removed only when isInclude is set and it is a file or an emptied directory, so
        // false empties the folder but keeps it. Each recursive call has its own try, so an
        // exception is printed and ends only the level where it occurs.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {
                    File[] listFile = file.listFiles();
                    for (File f : listFile) {
                        deleteFiles(f.getAbsolutePath(), true);
                    }
                }
                if (isInclude) {
                    if (!file.isDirectory()) {//如果不是目录(文件夹)
                        file.delete();
                    } else {
                        if (file.listFiles().length == 0) {//如果目录为空
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //获取指定目录下所有文件大小
    public static long getFolderSize(File file) throws Exception {
        // On an exception the sum gathered so far is returned, so the size can undercount instead
        // of failing.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File f : fileList) {
                if (f.isDirectory()) {
                    size = size + getFolderSize(f);
                } else {
                    size = size + f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    //获取缓存大小
    public static String getCacheSize(Context mContext) {
        try {
            return formatSize(getFolderSize(new File(mContext.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while measuring reports 0MB.
        return "0MB";
    }


    //转换文件大小
    public static String formatSize(double size) {
        // The value moves up one unit per 1024 while the next unit stays at least 1, and is
        // rounded HALF_UP to two places. For 1536 this gives 1.5 kB and less than 1 MB, so the
        // result is 1.50KB. An input of 500 prints as 500.0Byte because size is a double.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, RoundingMode.HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "TB";
    }


    public static void loadImageWithPlaceholder(Context mContext, ImageView mImageView, String s, int i, int mipmap) {
        if (!StringUtils.isEmpty(s)) {
            // A non-empty s loads at width i with a 1 dp corner radius. An empty s shows mipmap
            // with no rounding.
            loadRoundedImage(mContext, mImageView, s, i, 1);
        } else {
            Glide.with(mContext).load(mipmap).into(mImageView);
        }
    }
}
