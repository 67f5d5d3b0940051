/*
 * Forwards a click to onSingleClick only when at least CLICK_INTERVAL ms have passed since the
 * last accepted click.
 */
package com.zh.androidtweak.utils;

import android.view.View;

/**
 * @Description: 防连点事件
 */

public abstract class OnMultiClickListener implements View.OnClickListener {

    /**
     * 点击时间的间隔默认：1000ms
     */
    public static final int CLICK_INTERVAL = 1000;
    /**
     * 上次点击的时间
     */
    public static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();

        // lastClickTime is static, so a click at 5000 ms blocks every listener until 6000 ms.
        if (currentTime - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    /**
     * 在CLICK_INTERVAL时间内无法再次进入点击事件
     *
     * @param v
     */
    public abstract void onSingleClick(View v);
}
