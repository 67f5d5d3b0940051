/*
 * Covers login through the login screen against the server: by captcha and SMS code, with wrong
 * input refused, with the close button and the agreement link, and by WeChat followed by phone
 * binding. An activity that opens another screen on top is paused by hand and resumed afterwards,
 * as on a device, so that its reload on resume runs. Each test uses a new random mobile number,
 * and it reads the SMS code and the captcha answer back from StubServer. WeChat answers are handed
 * straight to WXEntryActivity.onResp.
 */
package com.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.business.init.ui.MainActivity;
import com.business.login.ui.BindMobileActivity;
import com.business.login.ui.LoginActivity;
import com.business.my.ui.MyFragment;
import com.business.web.WebActivity;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.R;
import com.lormelia.xiata.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.utils.ConstantUtils;
import com.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import backend.StubServer;

/** Log in by SMS code and by WeChat with a bound phone, from the login screen to the server stand-in. */
public class LoginJobsTest extends AppTest {

    /**
     * Returns the current application on each call, for the shadow calls that read the queue of
     * started activities.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }


    @Test
    public void logInWithCaptchaAndSmsShowsTheMemberOnTheMyTab() {
        // A new random number keeps this test clear of members that other tests created at the
        // server.
        String mobile = newMobile();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tab_my));
        MyFragment my = main.get().myFragment;
        assertEquals("请登录", my.binding.tvName.getText().toString());

        click(my.binding.llVip);
        // MainActivity is paused as it would be under the login screen; the resume below makes it
        // reload the My tab.
        main.pause();
        LoginActivity login = next(LoginActivity.class);
        requestSms(login, mobile);
        login.binding.etCode.setText(StubServer.lastSmsCode(mobile));
        click(login.binding.tvLogin);
        // The login screen closes only after the server's reply has been handled, so the test
        // polls for it.
        waitUntil("the login screen closes", login::isFinishing);

        // The stored token and mobile number are what the later screens use to tell that someone
        // is logged in.
        assertFalse(((String) SPUtils.get(ConstantUtils.userTokenKey, "")).isEmpty());
        assertEquals(mobile, SPUtils.get(ConstantUtils.userMobileKey, ""));
        main.resume();
        // The My tab shows the number only after the reload that the resume sets off.
        waitUntil("the member on the My tab", () -> my.binding.tvName.getText().toString().equals(mobile));
        assertEquals("立即开通", my.binding.tvVipStatus.getText().toString());
    }

    @Test
    public void mistakesOnLoginAreToldAndNobodyIsLoggedIn() {
        String mobile = newMobile();
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.tvLogin);
        // An empty mobile field is refused at once with a toast, before any captcha or server
        // call.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        waitUntil("the captcha", () -> login.imageCode != null);
        // The current captcha id is kept so that the check below can tell when a new captcha has
        // been drawn.
        String captchaId = login.imageCode.getCaptcha_id();
        login.binding.etMobile.setText(mobile);
        login.binding.etImgCode.setText("WRONG");
        click(login.binding.tvGetSms);
        // A wrong image code makes the screen fetch a new captcha, and no SMS code is recorded for
        // the number.
        waitUntil("a new captcha", () -> !login.imageCode.getCaptcha_id().equals(captchaId));
        assertTrue(ShadowToast.showedToast("请正确输入图形验证码"));
        assertNull(StubServer.lastSmsCode(mobile));

        requestSms(login, mobile);
        String code = StubServer.lastSmsCode(mobile);
        // The wrong code is picked to differ from the real one, so it is never accepted by chance:
        // if the real code is 000000, the test types 111111, and otherwise 000000.
        login.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        click(login.binding.tvLogin);
        waitUntil("the refusal", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and no token is stored.
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.get(ConstantUtils.userTokenKey, ""));
    }

    @Test
    public void closeAndAgreement() {
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.tvAgreement);
        WebActivity web = next(WebActivity.class);
        // Only the end of the URL is checked, so the test does not depend on the server's host and
        // port.
        assertTrue(shadowOf(web.binding.webView).getLastLoadedUrl().endsWith("/uploads/privacy.html"));
        assertEquals("协议", web.getIntent().getStringExtra(ConstantUtils.webTitleKey));

        click(login.binding.ivClose);
        assertTrue(login.isFinishing());
        // A plain close starts nothing behind the login screen.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // After a changed mobile number, closing the login screen goes on to the main screen.
        Intent afterChange = new Intent(app(), LoginActivity.class).putExtra("toLogin", "ChangeMobileSuccess");
        // This screen is built with the intent that carries the toLogin extra, so its close leads
        // on to MainActivity.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, afterChange).setup().get();
        click(again.binding.ivClose);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatSignInBindsAPhoneAndLogsIn() {
        String mobile = newMobile();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        click(login.binding.ibWxLogin);
        // Robolectric has no WeChat app, so the tap only shows a toast, and the test hands the
        // answer to WXEntryActivity itself.
        assertEquals("您还未安装微信客户端/微信版本过低", ShadowToast.getTextOfLatestToast());

        // The WeChat app answers the sign-in request through WXEntryActivity, then the login screen shows again.
        controller.pause();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // The code contains this run's number, so each test sends its own code.
        resp.code = "wx-code-" + mobile;
        // Only an answer with this state leads to the bind screen; the next test shows that an
        // answer with another state starts nothing.
        resp.state = "wx_xiata_login";
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // Clearing the queue drops whatever the WeChat step has started so far, so the waits below
        // see only screens started after the resume.
        shadowOf(app()).clearNextStartedActivities();
        controller.resume();
        // peekNextStartedActivity leaves the intent in the queue, so next can still take the bind
        // screen from it.
        waitUntil("the bind screen", () -> shadowOf(app()).peekNextStartedActivity() != null);

        BindMobileActivity bind = next(BindMobileActivity.class);
        bind.binding.mobileInput.setText(mobile);
        click(bind.binding.getSmsText);
        waitUntil("the SMS", () -> ShadowToast.showedToast("短信发送成功，请注意查收"));
        bind.binding.codeInput.setText(StubServer.lastSmsCode(mobile));
        click(bind.binding.loginText);
        // Binding the phone and logging in end with MainActivity being started, and the login then
        // stores the token and the mobile number.
        waitUntil("the main screen", () -> shadowOf(app()).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals("", SPUtils.get(ConstantUtils.userTokenKey, ""));
        assertEquals(mobile, SPUtils.get(ConstantUtils.userMobileKey, ""));
    }

    @Test
    public void weChatAnswerWithAnotherStateIsNotExchanged() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-forged";
        resp.state = "another_app";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        shadowOf(app()).clearNextStartedActivities();
        controller.resume();
        // settle gives pending work time to run, so the empty queue shows that nothing was started
        // at all, not just that nothing had been started yet.
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Types the mobile number and the captcha the server drew, and asks for the SMS code. */
    private static void requestSms(LoginActivity login, String mobile) {
        waitUntil("the captcha", () -> login.imageCode != null);
        login.binding.etMobile.setText(mobile);
        // The server's answer for the captcha on screen is typed, so the SMS request passes the
        // image-code check.
        login.binding.etImgCode.setText(StubServer.captchaAnswer(login.imageCode.getCaptcha_id()));
        // The button must be enabled; a click on a disabled button would do nothing, and the wait
        // for the SMS toast would fail with a less clear message.
        assertTrue(login.binding.tvGetSms.isEnabled());
        click(login.binding.tvGetSms);
        waitUntil("the SMS", () -> ShadowToast.showedToast("短信发送成功，请注意查收"));
    }

    private static String newMobile() {
        // nextInt(90000000) gives 0 to 89999999, and adding 10000000 keeps the result at eight
        // digits, so every number has 11 digits; for example, 0 gives 13710000000.
        return "137" + (10000000 + new Random().nextInt(90000000));
    }
}
