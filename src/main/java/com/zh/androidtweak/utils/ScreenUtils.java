/*
 * Reads screen size and density from an Activity's default display and converts between px, dp and
 * sp. getInstance caches one instance, replacing it whenever an Activity is passed; resource
 * lookups go through the application context.
 */
package com.zh.androidtweak.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * @Description: 屏幕分辨率工具类
 */
public class ScreenUtils {
    public Display display;
    public DisplayMetrics metrics = new DisplayMetrics();
    public static ScreenUtils instance;
    public Context context;

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the first
     * getInstance call therefore needs one.
     */
    public ScreenUtils(Context context) {
        // 获取屏幕参数
        display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        this.context = context.getApplicationContext();
    }

    public static ScreenUtils getInstance(Context context) {
        if (instance == null || context instanceof Activity) {
            instance = new ScreenUtils(context);
        }
        return instance;
    }

    /**
     * 获取屏幕高度 DP
     */
    public int getHeightDp() {
        // Truncates: 1920 px at density 3.0 gives 640 dp.
        return (int) (display.getHeight() / metrics.density);
    }

    /**
     * 获取屏幕宽度 DP
     */
    public int getWidthDp() {
        return (int) (display.getWidth() / metrics.density);
    }

    /**
     * 获取屏幕高度 PX
     */
    public int getHeightPx() {
        return display.getHeight();
    }

    /**
     * 获取屏幕宽度 PX
     */
    public int getWidthPx() {
        return display.getWidth();
    }

    /**
     * px 转换成dp
     */
    public int pxToDp(int pxValue) {
        return (int) (pxValue / metrics.density);
    }

    /**
     * sp 转 像素
     */
    public int spToPx(final int sp) {
        final float scale = context.getResources()
                .getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to nearest: 14 sp at scaledDensity 2.75 gives 39 px.
        return (int) (sp * scale + 0.5f);
    }

    /**
     * dp 转 像素
     */
    public int dpToPx(int pxValue) {
        // The argument is in dp; the result truncates, e.g. 10 dp at density 2.625 gives 26 px.
        return (int) (pxValue * metrics.density);
    }

    /**
     * 屏幕密度
     */
    public int getDensityDpi() {
        return context.getResources()
                .getDisplayMetrics().densityDpi;
    }

}
