/*
 * Shows the user's profile and lets the user change the avatar or open the screens for mobile,
 * name, email and real-name status. The profile is reloaded through UserInfoPresenter on every
 * onResume, so edits made in those screens show on return, and userInfo stays null until the first
 * load returns. An avatar change runs through a permission request, ChangePortraitDialog, the
 * camera or gallery, onActivityResult via PhotoUtils, a save to file and a FileUploadTask upload,
 * and the avatar view is then reloaded by the new file id. onResume needs the presenter that
 * initData creates.
 */
package com.business.my.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityUserInfoBinding;
import com.base.BaseActivity;
import com.business.my.bean.UserInfoBean;
import com.business.my.dialog.ChangePortraitDialog;
import com.business.my.presenter.UserInfoPresenter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jalrato.Attachment;
import com.jalrato.FileUploadTask;
import com.jalrato.LocalFile;
import com.jalrato.SingleThreadUploadingFile;
import com.soundcloud.android.crop.Crop;
import com.utils.ConstantURL;
import com.utils.ImageLoadUtils;
import com.utils.PhotoUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

import java.io.File;
import java.util.List;

//个人资料
public class UserInfoActivity extends BaseActivity {
    public ActivityUserInfoBinding binding;
    public UserInfoPresenter presenter;
    public ChangePortraitDialog portraitDialog;
    public UserInfoBean userInfo;
    /**
     * Set when the camera is launched and read back in onActivityResult for the captured photo, so
     * it has to survive until that result arrives.
     */
    public String photoPath;
    public Bitmap photoBitmap;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        binding.actionbar.titleText.setText("个人资料");
    }

    @Override
    public void initData() {
        presenter = new UserInfoPresenter(this);
    }

    @Override
    public void initListener() {
        binding.llItemTwo.setOnClickListener(v -> startActivity(new Intent(activity, ChangeNameActivity.class)));

        binding.llItemThree.setOnClickListener(v -> {
            Intent intent = new Intent(activity, EmailActivity.class);
            // Email is passed only once the profile has loaded; before that the email screen
            // starts without it.
            if (userInfo != null) {
                intent.putExtra("emailData", userInfo.getEmail());
            }
            startActivity(intent);
        });

        binding.llItemOne.setOnClickListener(v -> startActivity(new Intent(activity, ChangeMobileActivity.class)));

        binding.actionbar.backView.setOnClickListener(v -> finish());

        binding.llItemFour.setOnClickListener(v -> {
            // The real-name screen opens only after the profile has loaded, because it receives
            // the whole bean.
            if (userInfo != null) {
                Intent intent = new Intent(activity, RealNameActivity.class);
                intent.putExtra("realNameData", userInfo);
                startActivity(intent);
            }
        });

        binding.llItemFive.setOnClickListener(v -> {
            requestPhotoPermission();
        });
    }

    public void requestPhotoPermission() {
        XXPermissions.with(UserInfoActivity.this)
                .permission("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            // Built once and reused; its listener is set again each time the
                            // permissions pass.
                            if (portraitDialog == null) {
                                portraitDialog = new ChangePortraitDialog(activity);
                            }
                            portraitDialog.setPortraitChangeListener(new ChangePortraitDialog.OnPortraitChangeListener() {
                                @Override
                                public void onCameraSelected(Dialog dialog) {
                                    // The returned path is kept in photoPath for handling the
                                    // camera result.
                                    photoPath = PhotoUtils.launchCamera(UserInfoActivity.this);
                                }

                                @Override
                                public void onAlbumSelected(Dialog dialog) {
                                    PhotoUtils.pickImage(UserInfoActivity.this);
                                }
                            });
                            portraitDialog.show();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            FollowIosToast.showToast(getResources().getString(R.string.always_not_permit));
                        } else {
                            FollowIosToast.showToast(getResources().getString(R.string.not_permit));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Gallery pick, camera capture and crop results all go through PhotoUtils, which is given
        // photoPath for the camera case; any other request code is ignored.
        if (requestCode == Crop.REQUEST_CROP || requestCode == Crop.REQUEST_PICK
                || requestCode == PhotoUtils.CAMERA_REQUEST_CODE) {
            photoBitmap = PhotoUtils.onActivityResult(activity, this, photoPath, 40, 40, requestCode, resultCode, data);
            // Only a non-null bitmap is saved to a file and uploaded.
            if (photoBitmap != null) {
                uploadPortrait(PhotoUtils.saveAvatar(activity, photoBitmap));
            }
        }
    }

    private void uploadPortrait(File file) {
        // This task is not kept in a field; its result only updates the avatar view.
        AsyncTask<Attachment, Double, Attachment> uploadTask = new FileUploadTask(activity, ConstantURL.serverUrl) {
            // runs on UI thread
            @Override
            public void onProgressUpdate(Double... progress) {
                super.onProgressUpdate(progress);
            }

            @Override
            public void onPostExecute(Attachment attachment) {
                super.onPostExecute(attachment);
                // On success, the avatar is reloaded by passing fileId as a string, the
                // same way onResume uses portrait_file_id.
                if (attachment.id > 0) {// upload successfully
                    ImageLoadUtils.loadCircleImage(activity, binding.avatarImage, "" + attachment.file.fileId, 30, R.mipmap.ic_user_portrait);
                }
            }
        };

        Attachment attachment = new Attachment();
        attachment.relatedType = 0;//user id
        attachment.relatedId = 0;
        attachment.type = 1;//photo

        LocalFile localFile = new LocalFile(file.getName(), file.getAbsolutePath(), file.length());
        SingleThreadUploadingFile uploadingFile = new SingleThreadUploadingFile(localFile);

        attachment.file = uploadingFile;
        uploadTask.execute(attachment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from any edit screen refreshes every row and
        // replaces userInfo.
        presenter.loadUserInfo(userInfoBean -> {
            // A null result keeps the previous userInfo and row texts.
            if (userInfoBean != null) {
                userInfo = userInfoBean;
                //头像
                if (userInfoBean.getPortrait_file_id() != 0) {
                    // A portrait id of 0 skips loading and leaves the current image in place.
                    ImageLoadUtils.loadCircleImage(activity, binding.avatarImage, "" + userInfoBean.getPortrait_file_id(), 30, R.mipmap.ic_user_portrait);
                }
                // An empty name marks the user as not verified and a non-empty one as verified,
                // the same test RealNameActivity uses to pick its layout.
                if (StringUtils.isEmpty(userInfoBean.getName())) {
                    binding.tvItemFour.setText("未认证");
                } else {
                    binding.tvItemFour.setText("已认证");
                }
                binding.tvItemThree.setText(userInfoBean.getNick_name());
                // A missing email shows placeholder text instead of an empty row.
                if (!StringUtils.isEmpty(userInfoBean.getEmail())) {
                    binding.tvItemOne.setText(userInfoBean.getEmail());
                } else {
                    binding.tvItemOne.setText("未知");
                }
                binding.tvItemTwo.setText(userInfoBean.getMobile_no());
            }
        });
    }
}
