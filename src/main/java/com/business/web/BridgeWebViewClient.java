/*
 * Decides where each link clicked in a WebView goes. Apk links, tel links, a few app schemes and
 * any other non-web scheme are handed to other apps through intents. Web and wvjbscheme links load
 * in the stored webView, and about:blank keeps the default behaviour. Every branch except
 * about:blank returns true, so the WebView never navigates on its own.
 */
package com.business.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zh.androidtweak.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {

    public WebView webView;
    public Context context;

    public BridgeWebViewClient(Context context, WebView contentWebView) {
        this.context = context;
        this.webView = contentWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // The decoded form is used only for the ".apk" test, so an encoded link such as
        // "app%2Eapk" still matches. Malformed escapes throw IllegalArgumentException and leave
        // the raw url in place.
        String decodedUrl = url;
        try {
            decodedUrl = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (decodedUrl.contains(".apk")) {
            //点击后跳转外部下载apk
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
            return true;
        } else if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            return true;
        } else if (url.startsWith("mqqwpa:") || url.startsWith("mqqapi:") || url.startsWith("tmast:")) {
            final String finalUrl = url;
            // These schemes are launched 500 ms later through a Handler on the current thread's
            // looper. Any failure is only printed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);

            return true;
        } else if (!url.startsWith("http:") && !url.startsWith("https:") && !url.startsWith("wvjbscheme:")) {//处理intent协议
            Intent intent;
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                return true;
            }
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "应用未安装，请先下载应用", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else if ("about:blank".equals(url)) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        if (StringUtils.isEmpty(url)) {//处理空url
            return true;
        }
        // Loads into the webView given to the constructor, not the view argument.
        webView.loadUrl(url);
        return true;
    }
}
