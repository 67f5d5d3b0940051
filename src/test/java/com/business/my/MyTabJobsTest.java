/*
 * Checks the My tab and the screens it opens, with a member logged in through the test server and
 * the app driven by Robolectric. The tests cover the summary and its rows, the settings screen
 * (cache size, about page, logout confirmation), feedback with and without picked photos, and VIP
 * purchase with WeChat payment results injected through WXPayEntryActivity. Several asserts read
 * server state back through Member.profile() or read a static field of the customer-service SDK by
 * reflection. Each test logs in its own new member, so the tests share no server data.
 */
package com.business.my;

import static com.business.my.Member.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.business.init.ui.MainActivity;
import com.business.login.ui.LoginActivity;
import com.business.my.dialog.FaceToFaceDialog;
import com.business.my.ui.AboutUsActivity;
import com.business.my.ui.FavoriteActivity;
import com.business.my.ui.FootPrintActivity;
import com.business.my.ui.MemberActivity;
import com.business.my.ui.MyFragment;
import com.business.my.ui.OpinionActivity;
import com.business.my.ui.SettingActivity;
import com.business.my.ui.ShareActivity;
import com.business.notice.ui.ActivitiesNoticeActivity;
import com.business.notice.ui.NoticeActivity;
import com.business.notice.ui.OrderNoticeActivity;
import com.business.web.WebActivity;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.R;
import com.lormelia.xiata.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.utils.ConstantUtils;
import com.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import backend.TestBackend;

/** The My tab and its messages: summary, its rows, settings, feedback and VIP membership. */
public class MyTabJobsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }


    @Test
    public void myTabShowsTheSummaryAndOpensItsScreens() {
        String mobile = Member.logIn();
        // Taking one discount before the screen loads is what makes the coupon count read "1" a
        // few lines down.
        Member.post("/api/discount/take", "id=1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tab_my));
        MyFragment my = main.get().myFragment;
        // The name is loaded asynchronously; waiting for the mobile number proves the profile
        // request has finished before the counts are read.
        waitUntil("the member", () -> my.binding.tvName.getText().toString().equals(mobile));
        assertEquals("1", my.binding.tvCouponCount.getText().toString());
        assertEquals("即开即享，尊享超值特权", my.binding.tvInfo.getText().toString());

        click(my.binding.llFootprint);
        click(next(FootPrintActivity.class).binding.actionbar.rightText);
        assertEquals("清空了", ShadowToast.getTextOfLatestToast());

        click(my.binding.llLike);
        FavoriteActivity favorites = next(FavoriteActivity.class);
        click(favorites.binding.actionbar.rightText);
        assertEquals("完成", favorites.binding.actionbar.rightText.getText().toString());

        click(my.binding.ivMail);
        NoticeActivity notices = next(NoticeActivity.class);
        click(notices.binding.llActivity);
        next(ActivitiesNoticeActivity.class);
        click(notices.binding.llOrder);
        next(OrderNoticeActivity.class);

        click(my.binding.llShareApp);
        click(next(ShareActivity.class).binding.ivFaceToFace);
        FaceToFaceDialog share = (FaceToFaceDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.content.endsWith("/api/app/download/xiata.apk"));
        assertNotNull(share.qrCodeView.getDrawable());

        // Customer service opens through the Qiyu stand-in, which has no chat screen.
        shadowOf(app()).clearNextStartedActivities();
        click(my.binding.llKefu);
        assertNull(shadowOf(app()).getNextStartedActivity());
        click(my.binding.tvVipStatus);
        next(MemberActivity.class);
    }

    @Test
    public void settingsShowAndClearTheCacheAndLogOutOnConfirm() throws Exception {
        // This runs before logIn(), so there is no token yet and exit is refused with a toast
        // instead of a confirmation dialog.
        SettingActivity loggedOut = start(SettingActivity.class);
        click(loggedOut.binding.tvExit);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        String mobile = Member.logIn();
        File cache = new File(app().getCacheDir(), "image_manager_disk_cache/cached-image");
        cache.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cache)) {
            // 1536 bytes make the cache figure predictable: 1536 / 1024 = 1.50, shown as "1.50KB".
            out.write(new byte[1536]);
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tab_my));
        MyFragment my = main.get().myFragment;
        waitUntil("the member", () -> my.binding.tvName.getText().toString().equals(mobile));
        click(my.binding.ivSetting);
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("1.50KB", settings.binding.tvCache.getText().toString());
        click(settings.binding.llCache);
        // Clearing finishes on a later main-looper turn, so the looper is advanced one second
        // before the size is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0MB", settings.binding.tvCache.getText().toString());
        assertFalse(cache.exists());

        click(settings.binding.llAboutUs);
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals("版本号 V1.0.0", about.binding.versionText.getText().toString());
        click(about.binding.divider);
        assertEquals(ConstantUtils.privacyUrl, shadowOf(next(WebActivity.class).binding.webView).getLastLoadedUrl());

        // The field is captured before exit so the identity check after "cancel" can prove the
        // user was not replaced or cleared.
        Object serviceUser = customerServiceUser();
        assertNotNull(serviceUser);
        click(settings.binding.tvExit);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertTrue(serviceUser == customerServiceUser());
        assertFalse(settings.isFinishing());
        click(settings.binding.tvExit);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Confirming logout clears the SDK user, empties the stored token and opens LoginActivity,
        // in that order of checks.
        assertNull(customerServiceUser());
        assertEquals("", SPUtils.get(ConstantUtils.userTokenKey, ""));
        assertTrue(settings.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void feedbackIsSentWithoutPhotos() {
        Member.logIn();
        OpinionActivity opinion = start(OpinionActivity.class);
        click(opinion.binding.ivSubmit);
        // An empty opinion is refused without closing the screen; the wait covers a toast posted
        // after the click.
        waitUntil("the refusal", () -> "请填写您的意见或建议".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(opinion.isFinishing());

        opinion.binding.etOpinion.setText("希望增加更多海外城市");
        click(opinion.binding.ivSubmit);
        waitUntil("the feedback sent", opinion::isFinishing);
        assertEquals("提交成功，感谢您的意见", ShadowToast.getTextOfLatestToast());
        // On success the loading popup must have been dismissed before the screen finishes.
        assertFalse(opinion.loadingPopup.isShowing());
    }

    @Test
    public void feedbackIsSentWithPickedPhotosUploadedInChunks() throws IOException {
        Member.logIn();
        OpinionActivity opinion = start(OpinionActivity.class);
        // Permissions are granted up front so that the click on the add-photo cell starts the
        // picker, as the next lines expect.
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        // Row 0 of the photo grid is the cell that opens the picker.
        click(row(opinion.binding.rvData, 0).findViewById(R.id.iv_img));
        ShadowActivity screen = shadowOf(opinion);
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);

        List<LocalMedia> picked = new ArrayList<>();
        picked.add(photo("big.jpg", 150_000));
        picked.add(photo("small.jpg", 2_000));
        // putIntentResult packs the picked list into the result intent the screen would get back
        // from the picker.
        screen.receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The counter shows picked photos out of nine: two photos give "(2/9)".
        assertEquals("2.添加图片信息(2/9)", opinion.binding.tvText2.getText().toString());

        opinion.binding.etOpinion.setText("房间照片与实际不符");
        click(opinion.binding.ivSubmit);
        waitUntil("the feedback sent", opinion::isFinishing);
        // Each of the two photos, 150,000 and 2,000 bytes, yields one uploaded id.
        assertEquals(2, opinion.uploadedIds.size());
        assertEquals("提交成功，感谢您的意见", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipOrderIsCreatedAndThePaymentResultComesBackThroughWeChat() {
        // Without a login, paying only leads to the login screen.
        MemberActivity loggedOut = start(MemberActivity.class);
        click(loggedOut.binding.llPay);
        next(LoginActivity.class);

        Member.logIn();
        MemberActivity member = start(MemberActivity.class);
        click(member.binding.llPay);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay));
        // WeChat Pay can't be reached here, so the payment fails at once.
        waitUntil("the payment", () -> member.orderPay != null);
        assertEquals(member.getString(R.string.pay_error), ShadowToast.getTextOfLatestToast());
        // orderPay being set proves the order was created; the server must still report no VIP,
        // because nothing has been paid yet.
        assertFalse(Member.profile().getBooleanValue("svip_flag"));

        payResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(member.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
        // A cancelled payment shows its toast but leaves the member screen open for another try.
        assertFalse(member.isFinishing());

        // markPaid settles the order on the server first, so the ERR_OK result below finds it paid
        // and the profile then reports VIP.
        assertTrue(TestBackend.markPaid(member.orderPay.getOrder_id()));
        payResult(BaseResp.ErrCode.ERR_OK);
        assertEquals(member.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(member.isFinishing());
        assertTrue(Member.profile().getBooleanValue("svip_flag"));
        MemberActivity renew = start(MemberActivity.class);
        // A fresh member screen for a VIP member offers renewal once its data has loaded.
        waitUntil("the renew offer", () -> renew.binding.tvBuy.getText().toString().equals("立即续费"));
    }

    /** The WeChat app hands its payment answer to WXPayEntryActivity. */
    private static void payResult(int errCode) {
        // An empty Intent is enough because the response is handed straight to onResp rather than
        // parsed from the intent.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        // The entry activity finishes itself after handling any result, cancel or success.
        assertTrue(entry.isFinishing());
    }

    /** The user the Qiyu stand-in was told about (null after its logout). */
    private static Object customerServiceUser() throws ReflectiveOperationException {
        // userInfo is static, so it is read with a null receiver after setAccessible lifts its
        // access check.
        java.lang.reflect.Field field = Unicorn.class.getDeclaredField("userInfo");
        field.setAccessible(true);
        return field.get(null);
    }

    private static LocalMedia photo(String name, int size) throws IOException {
        File file = new File(app().getCacheDir(), name);
        byte[] bytes = new byte[size];
        // Random bytes give each photo a distinct content of exactly the requested size.
        new Random().nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // Both the path and the compressed path name the same file, flagged as compressed, so
        // either path read for the upload yields these bytes.
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        return media;
    }
}
