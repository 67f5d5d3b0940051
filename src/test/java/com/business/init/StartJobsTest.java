/*
 * Drives the app through start-up and its first screens under Robolectric, from the launcher
 * intent through splash, guide and privacy to MainActivity and its tabs, the update offer and the
 * push alias. Each test starts a screen, lets queued work run by moving the main looper's clock or
 * polling with waitUntil, then reads the activities' public fields and the application's queue of
 * started intents. Tests that need another server version set the stub.latestVersion property
 * before MainActivity starts and clear it in finally. Tests that need a member log in by calling
 * the server directly and storing the token and user id in SPUtils before MainActivity starts.
 */
package com.business.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.business.index.bean.InternalCityBean;
import com.business.init.dialog.PrivacyDialog;
import com.business.init.ui.GuideActivity;
import com.business.init.ui.MainActivity;
import com.business.init.ui.SplashActivity;
import com.business.login.ui.LoginActivity;
import com.business.my.ui.CouponActivity;
import com.business.my.ui.CouponListFragment;
import com.business.web.WebActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.lormelia.db.gen.InternalCityBeanDao;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.MyApplication;
import com.lormelia.xiata.R;
import com.utils.ConstantUtils;
import com.utils.SPUtils;
import com.views.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import backend.StubServer;
import cn.jpush.android.api.JPushInterface;

/** The app starts (splash, privacy, guide, main and its tabs), offers updates, sets the push alias. */
public class StartJobsTest extends AppTest {

    /**
     * One application object serves both the permission grants and the queue of started activities
     * that the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartGoesThroughGuideAndPrivacyToMain() {
        // After launch returns, the splash delay has passed, so the guide screen has already been
        // started.
        SplashActivity splash = launch();
        GuideActivity guide = next(GuideActivity.class);
        // A finishing splash shows that it handed over to the guide and does not stay underneath
        // it.
        assertTrue(splash.isFinishing());
        PrivacyDialog privacy = guide.privacyDialog;
        assertTrue(privacy.isShowing());
        // the user opens the agreement from the link in the text, then agrees
        TextView info = privacy.infoText;
        ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class)[0].onClick(info);
        // getNextStartedActivity removes the intent from the queue, so a later read sees only
        // screens started after the link tap.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL is built from server.baseUrl(), so the check holds on whatever port the
        // server runs.
        assertEquals(server.baseUrl() + "/uploads/privacy.html", web.getStringExtra(ConstantUtils.webUrlKey));
        click(privacy.agreeButton);
        // Agreeing closes the dialog but leaves the guide open; only the skip tap below moves on
        // to MainActivity.
        assertFalse(privacy.isShowing());
        click(guide.binding.tvSkipToMain);

        MainActivity main = next(MainActivity.class);
        assertTrue(guide.isFinishing());
        assertTrue(main.homeFragment.isVisible());
        // the city table that MyApplication copied is the one MainActivity opened
        List<String> cities = MyApplication.getDaoSession().getInternalCityBeanDao().queryBuilder()
                .where(InternalCityBeanDao.Properties.Level_id.eq(2)).build().list().stream()
                .map(InternalCityBean::getName).collect(Collectors.toList());
        // Passing cities.toString() as the message prints the whole list of names if the city is
        // missing.
        assertTrue(cities.toString(), cities.contains("宁波市"));
    }

    @Test
    public void laterStartGoesFromSplashStraightToHome() {
        // With firstUseAppKey already stored as true, the launch skips the guide, and MainActivity
        // opens on its first tab.
        SPUtils.put(ConstantUtils.firstUseAppKey, true);
        launch();
        MainActivity main = next(MainActivity.class);
        assertTrue(main.binding.rbTab1.isChecked());
        assertTrue(main.homeFragment.isVisible());
    }

    @Test
    public void refusingPrivacyClosesGuide() {
        launch();
        GuideActivity guide = next(GuideActivity.class);
        click(guide.privacyDialog.cancelButton);
        assertTrue(guide.isFinishing());
        // Refusing must start nothing, so the queue of started activities stays empty.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The default of false means that a missing key also counts as not agreed.
        assertFalse((boolean) SPUtils.get(ConstantUtils.agreePrivacyKey, false));
    }

    @Test
    public void ordersTabAsksLoggedOutUserToLogInAndBackTwiceExits() {
        // No login happened in this test, so MainActivity starts with no member.
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_order));
        // The orders tab does not switch tabs for a logged-out user; it starts LoginActivity, and
        // the first tab stays checked.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.binding.rbTab1.isChecked());
        assertTrue(main.homeFragment.isVisible());
        assertFalse(main.orderFragment.isVisible());

        click(main.findViewById(R.id.tab_my));
        assertTrue(main.myFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        assertEquals("请登录", main.myFragment.binding.tvName.getText().toString());

        main.onBackPressed();
        // The first back press only shows a toast and keeps the screen open; the second press,
        // right after it, finishes MainActivity.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerServerVersionIsOfferedAndDownloadedFromServer() throws IOException {
        // The update check then reports 1.0.10, and the test expects MainActivity to offer it.
        System.setProperty("stub.latestVersion", "1.0.10");
        try {
            MainActivity main = start(MainActivity.class);
            // The dialog appears only after the start-up calls have answered, so the test polls
            // for it instead of checking once.
            waitUntil("update dialog", () -> main.updateDialog != null && main.updateDialog.isShowing());
            assertEquals("1. 优化酒店搜索体验\n2. 修复已知问题", main.updateDialog.infoText.getText().toString());
            // The binder has to be registered before the update tap, because the download starts
            // from that tap.
            bindDownloadService();
            click(main.updateDialog.updateButton);
            assertFalse(main.updateDialog.isShowing());
            // FileDownloader hands its progress to the main thread with short delays, so the clock must move
            waitUntil("download", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return main.downloadDone;
            });
            // try-with-resources closes the zip file; the version.txt entry holds the same string
            // as the property, which shows that the file came from this server.
            try (ZipFile apk = new ZipFile(main.apkPath)) {
                assertEquals("1.0.10", new String(apk.getInputStream(apk.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8));
            }
            // installing from this app is not allowed yet, so it asks for that permission
            assertTrue(ShadowDialog.getLatestDialog() instanceof CommonDialog);
            // The permission dialog must be both the latest dialog and still on screen.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.clearProperty("stub.latestVersion");
        }
    }

    @Test
    public void olderServerVersionIsNotOffered() {
        System.setProperty("stub.latestVersion", "0.9.9");
        try {
            MainActivity main = start(MainActivity.class);
            // settle lets the start-up calls finish, so the missing dialog below is not just a
            // check made too early.
            settle();
            assertNull(main.updateDialog);
            // A null latest dialog means that no dialog of any kind was shown, not only that
            // updateDialog stayed unset.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            System.clearProperty("stub.latestVersion");
        }
    }

    @Test
    public void loggedInStartSetsPushAliasToUserId() throws Exception {
        // The id that login stored comes from the data object of the server reply.
        int userId = login("13900170007").getJSONObject("data").getIntValue("id");
        start(MainActivity.class);
        // the push stand-in keeps the alias it was given
        Field alias = JPushInterface.class.getDeclaredField("alias");
        // The field is private and static, so it is opened by reflection and read with a null
        // instance.
        alias.setAccessible(true);
        assertEquals(String.valueOf(userId), alias.get(null));
    }

    @Test
    public void couponUseNowReturnsToHomeTab() throws IOException {
        String token = login("13900170008").getString("token");
        // The member takes coupon 1 at the server before the app starts, and the test expects code
        // 1 in the reply.
        assertEquals(1, call("/api/discount/take", token, new JSONObject().fluentPut("id", 1)).getIntValue("code"));
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_my));
        click(main.myFragment.binding.llCoupon);
        CouponActivity coupons = next(CouponActivity.class);
        CouponListFragment unused = coupons.allCouponsFragment;
        waitUntil("coupon row", () -> {
            // Each poll moves the clock 20 ms, so replies that are handed to the main thread with
            // a delay get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return unused.binding.couponList.getChildCount() == 1;
        });
        // The single row's fast-use button finishes CouponActivity and brings MainActivity back to
        // its first tab.
        click(unused.binding.couponList.getChildAt(0).findViewById(R.id.fl_fast_use));
        assertTrue(coupons.isFinishing());
        assertTrue(main.binding.rbTab1.isChecked());
        assertTrue(main.homeFragment.isVisible());
    }

    // ---- helpers

    /** The user starts the app from the launcher and allows what the splash screen asks for; its timer runs out. */
    private SplashActivity launch() {
        // Granting all three permissions in advance means the splash screen never waits on a
        // permission prompt.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        // The package manager supplies the same launch intent that the launcher would send.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // A single step of 2 seconds runs every main-thread task posted with a delay of up to that
        // length before the splash is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    /** Android binds the download service the manifest declares; under Robolectric its binder has to be handed over. */
    private void bindDownloadService() {
        Class<FileDownloadService.SeparateProcessService> type = FileDownloadService.SeparateProcessService.class;
        // The service is created so that its binder can come from onBind, as a real bind would get
        // it.
        FileDownloadService service = Robolectric.buildService(type).create().get();
        // Robolectric hands this binder to any bindService call for this component name, so
        // FileDownloader gets the service in the same process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(new Intent(app, type)));
    }

    /** Logs in at the server as LoginActivity does and keeps what it keeps (token, and user id through UserUtils). */
    private static JSONObject login(String mobile) throws IOException {
        // Requesting a code first makes the server hold a code for this number, which lastSmsCode
        // then reads back.
        call("/api/sms/code", null, new JSONObject().fluentPut("mobile_no", mobile));
        JSONObject reply = call("/api/member_token/by_verifycode", null,
                new JSONObject().fluentPut("mobile_no", mobile).fluentPut("verify_code", StubServer.lastSmsCode(mobile)));
        SPUtils.put(ConstantUtils.userTokenKey, reply.getString("token"));
        // The token and user id go under the same keys the app reads, so the screens started
        // afterwards see a logged-in member.
        SPUtils.put(ConstantUtils.userIdKey, reply.getJSONObject("data").getIntValue("id"));
        return reply;
    }
}
