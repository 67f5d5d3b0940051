/*
 * Application object that, in onCreate, publishes itself through static fields, passes a bundled
 * database asset to AssetsUtils, hooks activity lifecycle tracking and then starts the map, push,
 * image-preview and Unicorn SDKs in that order. A static initializer runs at class load, and so
 * before onCreate, and installs default SmartRefreshLayout header and footer factories. The
 * signed-in user and a shared extras bundle sit on the instance.
 */
package com.lormelia.xiata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.lormelia.db.gen.DaoSession;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.business.my.bean.UserInfoBean;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.previewlibrary.ZoomMediaLoader;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.utils.ActivityLifeUtils;
import com.utils.AssetsUtils;
import com.utils.GLUnicornImageLoader;
import com.utils.ImagePreViewLoader;
import com.utils.L;
import com.zh.androidtweak.utils.VLogUtils;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate; null if read before the application object is created.
     */
    public static MyApplication instance;

    /**
     * Updated on every resume and never cleared on destroy, so it can still point at an activity
     * that has finished.
     */
    public static Activity topActivity;

    public UserInfoBean userInfo = null;

    /**
     * Never replaced here, so every caller reaching it through instance shares the same entries.
     */
    public Bundle extras = new Bundle();

    public static Context appContext;

    /**
     * Nothing in this class assigns it except setDaoSession, so getDaoSession returns null until
     * some caller installs a session.
     */
    public static DaoSession daoSession;

    public static Context getAppContext() {
        return appContext;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Only resume and destroy change state: resume marks the top activity and adds it to
     * ActivityLifeUtils, and destroy removes it, while the other callbacks only log. addActivity
     * runs on every resume, so it receives the same activity each time that activity returns to
     * the foreground.
     */
    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

                L.logDebug("activity", "onActivityCreated");
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

                VLogUtils.d("activity", "onActivityDestroyed");
                ActivityLifeUtils.removeActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

                L.logDebug("activity", "onActivityPaused");
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

                L.logDebug("activity", "onActivityResumed");
                setTopActivity(activity);
                ActivityLifeUtils.addActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

                VLogUtils.i("activity", "onActivitySaveInstanceState");
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

                L.logDebug("activity", "onActivityStarted");
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

                L.logDebug("activity", "onActivityStopped");
            }
        });
    }

    public static Activity getTopActivity() {
        return topActivity;
    }

    public static void setTopActivity(Activity topActivity) {
        MyApplication.topActivity = topActivity;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Set before anything else because the asset copy below reads appContext, and early
        // callers of getAppContext would otherwise get null.
        appContext = this;
        instance = this;

        MultiDex.install(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Replace the default VM policy with a fresh one so file:// URIs can be shared
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        AssetsUtils.copyAssetToDatabase(appContext, "jbinfo.db");

        registerLifecycleCallbacks();

        SDKInitializer.initialize(this);
        // Once the map SDK is initialised, it is told to use the BD09LL coordinate system.
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // Debug logging is switched off before init, so the push SDK starts without it.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        ZoomMediaLoader.getInstance().init(new ImagePreViewLoader());


        Unicorn.init(this, "YOUR_UNICORN_APP_KEY", createUnicornOptions(), new GLUnicornImageLoader(this));
    }

    /**
     * Sets only statusBarNotificationConfig, to a fresh default config; every other option keeps
     * its YSFOptions default.
     */
    private YSFOptions createUnicornOptions() {

        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();

        return options;
    }

    static {
        // Runs once at class load: refresh layouts then get a ClassicsHeader with primary colours
        // cl_f2f2f2 and black, and a ClassicsFooter with drawable size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.cl_f2f2f2, android.R.color.black);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20.0F));
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Passing null clears the stored user, after which getUserInfo returns null.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static void setDaoSession(DaoSession daoSession) {
        MyApplication.daoSession = daoSession;
    }
}
