/*
 * Exercises the profile screen and the screens it opens, each change going to the test server and
 * the profile then read again. A member is logged in, UserInfoActivity is built and its load
 * awaited, then one flow runs per test: nickname, mobile number, e-mail binding, and avatar from
 * album or camera. Codes the server sends (SMS, e-mail, captcha answers) are read back from
 * StubServer so the forms can be filled as a user would. The profile controller is paused before
 * each child screen and resumed after it closes, so the profile reloads and shows the change.
 */
package com.business.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.business.init.ui.MainActivity;
import com.business.login.ui.LoginActivity;
import com.business.my.ui.ChangeMobileActivity;
import com.business.my.ui.ChangeNameActivity;
import com.business.my.ui.EmailActivity;
import com.business.my.ui.RealNameActivity;
import com.business.my.ui.UserInfoActivity;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.StubServer;

/** The profile and what it changes, from UserInfoActivity to the server stand-in and back. */
public class ProfileJobsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }


    @Test
    public void profileShowsTheMemberAndTheNicknameChanges() {
        String mobile = Member.logIn();
        ActivityController<UserInfoActivity> profile = openProfile(mobile);
        // A new member has neither real-name verification nor an e-mail, so both rows show their
        // default text.
        assertEquals("未认证", profile.get().binding.tvItemFour.getText().toString());
        assertEquals("未知", profile.get().binding.tvItemOne.getText().toString());

        click(profile.get().binding.llItemFour);
        RealNameActivity realName = next(RealNameActivity.class);
        // For an unverified member the real-name screen shows its background panel and hides the
        // other one.
        assertEquals(View.VISIBLE, realName.binding.llBg.getVisibility());
        assertEquals(View.GONE, realName.binding.llUnReal.getVisibility());

        click(profile.get().binding.llItemTwo);
        // Pausing the profile now lets resume() below make it reload the nickname.
        profile.pause();
        ChangeNameActivity changeName = next(ChangeNameActivity.class);
        click(changeName.binding.tvConfirm);
        // The empty-name refusal is checked at once, with no wait, so it comes without a request.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // Twenty-one characters is one over the 20 allowed; this refusal is awaited, so it arrives
        // asynchronously after the click.
        changeName.binding.etName.setText("夏".repeat(21));
        click(changeName.binding.tvConfirm);
        waitUntil("the refusal", () -> "昵称需为1到20个字符".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(changeName.isFinishing());
        // The surrounding spaces are dropped: " 小夏 " is shown on the profile as "小夏".
        changeName.binding.etName.setText(" 小夏 ");
        click(changeName.binding.tvConfirm);
        waitUntil("the name screen closes", changeName::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        profile.resume();
        waitUntil("the new nickname", () -> profile.get().binding.tvItemThree.getText().toString().equals("小夏"));
    }

    @Test
    public void mobileNumberChangesWithCaptchaAndSmsToTheNewNumber() {
        String mobile = Member.logIn();
        String newMobile = Member.newMobile();
        ActivityController<UserInfoActivity> profile = openProfile(mobile);
        click(profile.get().binding.llItemOne);
        profile.pause();
        ChangeMobileActivity change = next(ChangeMobileActivity.class);
        // The captcha image loads asynchronously; its id is needed to look up the answer below.
        waitUntil("the captcha", () -> change.imageCode != null);
        change.binding.fourthInput.setText(mobile);
        change.binding.thirdInput.setText(newMobile);
        change.binding.secondInput.setText(StubServer.captchaAnswer(change.imageCode.getCaptcha_id()));
        click(change.binding.actionText);
        waitUntil("the SMS", () -> ShadowToast.showedToast("短信发送成功，请注意查收"));

        String code = StubServer.lastSmsCode(newMobile);
        // Picks a code certain to differ from the real one: if the real code is 000000, 111111 is
        // sent, otherwise 000000.
        change.binding.firstInput.setText(code.equals("000000") ? "111111" : "000000");
        click(change.binding.submitText);
        waitUntil("the refusal", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must not start any activity.
        assertNull(shadowOf(app()).getNextStartedActivity());

        change.binding.firstInput.setText(code);
        click(change.binding.submitText);
        // peek leaves the intent queued so next() can still take the login screen.
        waitUntil("the login screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        LoginActivity login = next(LoginActivity.class);
        assertEquals(newMobile, Member.profile().getString("mobile_no"));

        // Closing that login screen goes on to the main screen.
        click(login.binding.ivClose);
        // Closing the login screen opened after the number change starts MainActivity rather than
        // simply closing.
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        profile.resume();
        waitUntil("the new number", () -> profile.get().binding.tvItemTwo.getText().toString().equals(newMobile));
    }

    @Test
    public void emailIsBoundWithCaptchaAndEmailedCode() {
        String mobile = Member.logIn();
        String email = "m" + mobile + "@example.com";
        ActivityController<UserInfoActivity> profile = openProfile(mobile);
        click(profile.get().binding.llItemThree);
        profile.pause();
        EmailActivity bind = next(EmailActivity.class);
        // With no e-mail bound yet, the old-address section stays hidden.
        assertEquals(View.GONE, bind.binding.llOld.getVisibility());
        bind.binding.etNewEmail.setText(email);

        // Asking for the code before the captcha has come does nothing.
        bind.imageCode = null;
        bind.binding.etImgCode.setText("ABCD");
        click(bind.binding.tvGetSms);
        // Tapping the captcha image fetches a new one, refilling imageCode.
        click(bind.binding.ivImgCode);
        waitUntil("a new captcha", () -> bind.imageCode != null);
        assertNull(StubServer.lastEmailCode(email));

        bind.binding.etImgCode.setText(StubServer.captchaAnswer(bind.imageCode.getCaptcha_id()));
        click(bind.binding.tvGetSms);
        waitUntil("the e-mail", () -> ShadowToast.showedToast("邮件发送成功，请注意查收"));
        bind.binding.etCode.setText(StubServer.lastEmailCode(email));
        click(bind.binding.tvConfirm);
        waitUntil("the e-mail screen closes", bind::isFinishing);
        profile.resume();
        waitUntil("the e-mail on the profile", () -> profile.get().binding.tvItemOne.getText().toString().equals(email));
    }

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndShown() throws IOException {
        String mobile = Member.logIn();
        ActivityController<UserInfoActivity> controller = openProfile(mobile);
        UserInfoActivity profile = controller.get();
        ShadowActivity screen = shadowOf(profile);
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        click(profile.binding.llItemFive);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_album));
        // Choosing the album closes the chooser dialog before the gallery starts.
        assertFalse(dialog.isShowing());

        // The gallery hands back the picked photo, the cropper the square it cut.
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked photo is returned as a file Uri, which the screen passes on to the cropper.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("picked.png", 400))));
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the crop result itself, a 300×300 PNG at the output Uri the crop intent
        // named.
        writePhoto(new File(cropped.getPath()), 300);
        screen.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));

        // A positive portrait file id on the server proves the cropped image was uploaded and
        // linked to the member.
        waitUntil("the uploaded avatar", () -> Member.profile().getIntValue("portrait_file_id") > 0);
        waitUntil("the avatar shown", () -> profile.binding.avatarImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void takenPhotoGoesToTheCropper() throws IOException {
        String mobile = Member.logIn();
        UserInfoActivity profile = openProfile(mobile).get();
        ShadowActivity screen = shadowOf(profile);
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        // The camera needs storage to write to; the cropped photo then goes on as in the album case.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            click(profile.binding.llItemFive);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera));
            ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            Uri taken = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            writePhoto(new File(taken.getPath()), 300);
            // No result data is needed: the camera writes to the EXTRA_OUTPUT file, which was
            // filled just above.
            screen.receiveResult(camera.intent, Activity.RESULT_OK, null);
        } finally {
            // The storage state is set back to removed whether or not the steps above pass.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        }
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        // The cropper is started with the taken photo as its data.
        assertNotEquals(null, crop.intent.getData());
    }

    private static ActivityController<UserInfoActivity> openProfile(String mobile) {
        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class).setup();
        // The profile loads asynchronously; seeing the member's number proves the load finished.
        waitUntil("the profile", () -> profile.get().binding.tvItemTwo.getText().toString().equals(mobile));
        return profile;
    }

    private static File photo(String name, int size) throws IOException {
        File file = new File(app().getFilesDir(), name);
        writePhoto(file, size);
        return file;
    }

    private static void writePhoto(File file, int size) throws IOException {
        // Parent folders are made first because the crop and camera output paths may sit in
        // folders that do not exist yet.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // A size×size single-colour bitmap gives a decodable image of known dimensions, e.g. 300
        // gives a 300×300 square.
        bitmap.eraseColor(Color.rgb(30, 144, 255));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
