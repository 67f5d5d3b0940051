/*
 * Checks `WebActivity` as started with a URL under `webUrlKey` and an optional title under
 * `webTitleKey`. The page must load with JavaScript enabled. A given title is kept even when the
 * page reports its own, and without one the page's title is shown. The tests call the
 * `WebChromeClient` and `WebViewClient` held by `ShadowWebView` directly, to play the page
 * reporting a title or following a link, then read what the screen did.
 */
package com.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.lormelia.xiata.AppTest;
import com.utils.ConstantUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen, opened with a page and a title as the agreement links open it. */
public class WebJobsTest extends AppTest {

    @Test
    public void showsThePageUnderItsTitleAndFollowsItsLinks() {
        String page = ConstantUtils.privacyUrl;
        WebActivity web = openPage(page, "协议");
        WebView view = web.binding.webView;
        ShadowWebView shadow = shadowOf(view);
        assertEquals(page, shadow.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // The page reports a different title, but the given 协议 must stay in the action bar.
        shadow.getWebChromeClient().onReceivedTitle(view, "隐私政策");
        assertEquals("协议", web.binding.actionbar.title.getText().toString());

        String next = ConstantUtils.privacyUrl + "#terms";
        // A link within the same page is loaded in the web view, and returning true means the
        // client handled it itself.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertEquals(next, shadow.getLastLoadedUrl());
        // A `tel:` link is not loaded. It is handed to an `ACTION_VIEW` intent carrying the same
        // URI, which the application shadow records.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "tel:057487654321"));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals(Uri.parse("tel:057487654321"), call.getData());

        click(web.binding.actionbar.back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutATitleThePagesOwnIsShownAndAnAppLinkWithoutTheAppIsRefused() {
        WebActivity web = openPage(ConstantUtils.privacyUrl, null);
        WebView view = web.binding.webView;
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "隐私政策");
        // With no title in the intent, the title the page reports is shown.
        assertEquals("隐私政策", web.binding.actionbar.title.getText().toString());

        // `checkActivities(true)` makes starting an intent with no matching activity fail as on a
        // device, so the `weixin:` link has no app to open. The client still returns true, shows
        // the toast and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business"));
        assertEquals("应用未安装，请先下载应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static WebActivity openPage(String url, String title) {
        // A null `title` is still put as an extra, which is how the second test gets a screen
        // without a given title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(ConstantUtils.webUrlKey, url).putExtra(ConstantUtils.webTitleKey, title);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }
}
