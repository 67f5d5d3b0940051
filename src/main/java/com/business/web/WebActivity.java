/*
 * Shows a web page whose url and optional title come from intent extras. initView binds the layout
 * and reads the extras, and initData then loads the url and sets up the settings, a
 * WebChromeClient for the title and a BridgeWebViewClient for links. initData uses the binding and
 * url set in initView, so initView must run first. The back button closes the activity.
 */
package com.business.web;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityWebBinding;
import com.base.BaseActivity;
import com.utils.ConstantUtils;
import com.zh.androidtweak.utils.StringUtils;

public class WebActivity extends BaseActivity {

    public ActivityWebBinding binding;

    public String url;
    public String title;

    @Override
    public void initData() {

        // A null or empty url loads nothing, leaving the page blank.
        if (!StringUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);//是否显示网络图片
        webSettings.setSupportZoom(true);//是否使用缩放的功能 启动缩放机制
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//加载策略
        webSettings.setPluginState(WebSettings.PluginState.ON);//NORMAL,ON,OFF
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);//定位支持
        webSettings.setGeolocationDatabasePath(ConstantUtils.databasesPath);//定位持久化设置
        webSettings.setDomStorageEnabled(true);//dom storage支持
        webSettings.setAllowFileAccess(true);//允许加载本地文件
        if (Build.VERSION.SDK_INT >= 16) {
            // File access is allowed above, but pages loaded from file URLs may not read other
            // files or reach other origins.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js打开窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("UTF-8");//编码
        binding.webView.requestFocus();//获取焦点

        //滚动条样式
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setVerticalScrollBarEnabled(false);//隐藏滚动条
        binding.webView.setHorizontalScrollBarEnabled(false);
        //开启WebView调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //Android 5.0上WebView默认不允许加载Http与Https混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content instead of blocking all
            // of it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //设置缓存
        webSettings.setAppCacheEnabled(true);
        // getDir creates the folder in app-private storage if it is missing.
        webSettings.setAppCachePath(activity.getApplicationContext().getDir("cache", 0).getPath());
        // 5 × 1024 × 1024 = 5,242,880 bytes.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);//设置缓冲大小，5M
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(activity.getApplicationContext().getDir("db", 0).getPath());

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                //优先使用传入的标题，否则使用网页标题
                if (!StringUtils.isEmpty(title)) {
                    binding.actionbar.title.setText(title);
                } else if (s != null) {
                    binding.actionbar.title.setText(s);
                }
            }
        });
        // This activity is the context BridgeWebViewClient uses to start outside apps.
        binding.webView.setWebViewClient(new BridgeWebViewClient(activity, binding.webView));
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        // Either extra is null when the intent does not carry it.
        url = getIntent().getStringExtra(ConstantUtils.webUrlKey);
        title = getIntent().getStringExtra(ConstantUtils.webTitleKey);

    }

    @Override
    public void initListener() {

        // Back finishes the activity at once instead of stepping back through the page history.
        binding.actionbar.back.setOnClickListener(v -> finish());

    }
}
