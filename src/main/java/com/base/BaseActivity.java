/*
 * Fixes the setup order for subclasses. onCreate plays the enter transition, then calls initView,
 * onSetup, the optional status bar styling, initData and initListener in that order, and finish
 * plays the matching exit transition. It also offers a login check based on a stored token.
 */
package com.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lormelia.xiata.R;
import com.gyf.barlibrary.ImmersionBar;
import com.utils.ConstantUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.StringUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate before any init hook runs, so every hook can use it. It is null
     * before onCreate.
     */
    public Context activity;
    public String className = getClass().getName();
    public ImmersionBar immersionBar;

    public abstract void initData();

    public abstract void initListener();

    public abstract void initView();

    /**
     * 是否沉浸
     */
    public boolean shouldInitImmersionBar() {
        return true;
    }

    /**
     * Both branches fit system windows and use a white status bar. Where dark status bar text is
     * supported it is switched on; otherwise the bar gets alpha 0.3 instead.
     */
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_white_fff).statusBarDarkFont(true).init();
        } else {
            immersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.color_white_fff)
                    .statusBarAlpha(0.3f)
                    .init();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so this exit animation replaces the default one.
        overridePendingTransition(R.anim.fragment_left_in, R.anim.fragment_right_out);
    }

    /**
     * 是否登录
     */
    public boolean isLoggedIn() {
        // True when the token stored under userTokenKey is non-empty. A missing key falls back to
        // "", which counts as logged out.
        return !StringUtils.isEmpty((String) SPUtils.get(ConstantUtils.userTokenKey, ""));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fragment_right_in, R.anim.fragment_left_out);
        activity = this;
        initView();
        // onSetup receives the saved state after the views exist. The default does nothing.
        onSetup(savedInstanceState);
        if (shouldInitImmersionBar()) {
            initImmersionBar();
        }
        initData();
        initListener();
    }

    public void onSetup(Bundle savedInstanceState) {

    }
}
