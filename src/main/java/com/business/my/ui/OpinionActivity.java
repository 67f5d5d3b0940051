/*
 * Collects written feedback plus up to nine images and sends it in two stages. Images are picked
 * through PictureSelector once camera and storage permissions are granted, and each picker result
 * replaces selectedMedia and refreshes the grid. Pressing submit shows a loading popup, starts one
 * FileUploadTask per selected image and collects the returned file ids. When every image has
 * uploaded, or at once when none was picked, OpinionPresenter.submitOpinion sends the text and ids
 * and the screen closes. initListener uses the binding, adapter and list built in initView, so
 * initView has to run first.
 */
package com.business.my.ui;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityOpinionBinding;
import com.base.BaseActivity;
import com.business.my.adapter.OpinionImgAdapter;
import com.business.my.dialog.UploadLoadingPopupWindow;
import com.business.my.presenter.OpinionPresenter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrato.Attachment;
import com.jalrato.FileUploadTask;
import com.jalrato.LocalFile;
import com.jalrato.SingleThreadUploadingFile;
import com.utils.ConstantURL;
import com.utils.InputUtils;
import com.views.FollowIosToast;
import com.views.GridItemDecoration;
import com.zh.androidtweak.utils.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//意见反馈
public class OpinionActivity extends BaseActivity {

    public ActivityOpinionBinding binding;
    /**
     * Number of grid columns; the spacing formula in initView divides by spanCount * (spanCount -
     * 1), so this needs to be at least 2.
     */
    public int spanCount = 3;
    /**
     * Current picked images, replaced by a new list on each picker result; the submit handler
     * reads it for both the upload loop and the expected upload count.
     */
    public List<LocalMedia> selectedMedia;
    public OpinionImgAdapter imgAdapter;
    public OpinionPresenter presenter;

    @Override
    public void initListener() {
        binding.ivSubmit.setOnClickListener(v -> {
            // Reset on every submit so the success count starts at 0 and ids from an earlier
            // attempt are not sent again.
            uploadedIds = new ArrayList<>();
            uploading = false;

            // Built once and reused across submits; its dismiss listener is set again on each
            // press.
            if (loadingPopup == null) {
                loadingPopup = new UploadLoadingPopupWindow(activity);
            }
            // Dismissing the popup, by the user or after success, stops the animation and cancels
            // every upload task started so far.
            loadingPopup.setOnDismissListener(() -> {
                loadingPopup.getAnimatorSet().cancel();
                for (FileUploadTask task : uploadTasks) {
                    task.cancel(true);
                }
                uploadTasks.clear();
            });

            if (loadingPopup.getNumText() != null) {
                // Starting progress text, e.g. (0/3) when three images are selected.
                loadingPopup.getNumText().setText("上传图片中(0/" + selectedMedia.size() + ")");
            }
            if (loadingPopup.getAnimatorSet() != null) {
                loadingPopup.getAnimatorSet().start();
            }
            loadingPopup.showAt(binding.rootLayout, 0, 0);

            // The loop only starts the tasks; each result is counted later in that task's
            // onPostExecute. It uploads the compressed copy, because pickImages turns compression
            // on.
            for (int i = 0; i < selectedMedia.size(); i++) {
                uploadImage(new File(selectedMedia.get(i).getCompressPath()));
            }
            // With no images there is no upload callback to send the feedback, so it goes now.
            if (selectedMedia.isEmpty()) {
                presenter.submitOpinion(binding.etOpinion.getText().toString(), uploadedIds, () -> {
                    loadingPopup.dismiss();
                    FollowIosToast.showToast("提交成功，感谢您的意见");
                    finish();
                });
            }
        });

        // Hides the keyboard before closing so it does not stay up over the previous screen.
        binding.actionbar.backView.setOnClickListener(v -> {
            InputUtils.hideKeyboard(activity, binding.etOpinion);
            finish();
        });

        imgAdapter.setAddPicListener(() -> {
            pickImages();
        });

        // position indexes selectedMedia, the same list the preview is opened with.
        imgAdapter.setItemClickListener((view, position) -> {
            //预览
            PictureSelector.create(OpinionActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectedMedia);
        });
    }

    private void pickImages() {
        // Asks for camera and both storage permissions in one request. The picker allows 1 to 9
        // images, offers a camera entry, compresses the chosen files and is seeded with
        // selectedMedia so earlier picks stay checked; its result comes back in onActivityResult
        // under CHOOSE_REQUEST.
        XXPermissions.with(OpinionActivity.this)
                .permission("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // The picker opens only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (isAll) {
                            //图片选择
                            PictureSelector.create(OpinionActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(9)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .cameraFileName("")
                                    .selectionMode(2)
                                    .isSingleDirectReturn(false)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .glideOverride(160, 160)
                                    .imageFormat(".PNG")
                                    .sizeMultiplier(0.5f)
                                    .compress(true)
                                    .previewEggs(true)
                                    .minimumCompressSize(100)
                                    .selectionMedia(selectedMedia)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick decides which of the two denial messages is shown.
                        if (quick) {
                            FollowIosToast.showToast(getResources().getString(R.string.always_not_permit));
                        } else {
                            FollowIosToast.showToast(getResources().getString(R.string.not_permit));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The returned list replaces the field rather than being appended to it.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // The counter is out of 9 to match maxSelectNum in pickImages.
            binding.tvText2.setText("2.添加图片信息(" + selectedMedia.size() + "/9)");
            imgAdapter.setMediaList(selectedMedia);
        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opinion);
        binding.actionbar.titleText.setText("反馈意见");

        presenter = new OpinionPresenter(this);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.ivSubmit.getLayoutParams();
        // The submit button is the screen width minus 58 dp, and its height keeps a 317:100 ratio;
        // e.g. 906 px wide gives 906 * 100 / 317 = 285 px after integer division.
        int submitWidth = ScreenUtils.getInstance(activity).getWidthPx() - ScreenUtils.getInstance(activity).dpToPx(58);
        int submitHeight = submitWidth * 100 / 317;

        lp.width = submitWidth;
        lp.height = submitHeight;
        binding.ivSubmit.setLayoutParams(lp);

        ConstraintLayout.LayoutParams lpR = (ConstraintLayout.LayoutParams) binding.rvData.getLayoutParams();
        // A bottom margin equal to the button height keeps the image grid clear of the submit
        // button.
        lpR.bottomMargin = submitHeight;
        binding.rvData.setLayoutParams(lpR);

        selectedMedia = new ArrayList<>();
        imgAdapter = new OpinionImgAdapter(activity, selectedMedia);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
        // Cell gap from the width left after 40 dp of padding and spanCount cells of 100 dp; e.g.
        // a 1080 px screen where 40 dp is 120 px and 100 dp is 300 px gives (1080 - 120 - 900) / 6
        // = 10 px.
        int space = (ScreenUtils.getInstance(activity).getWidthPx() - ScreenUtils.getInstance(activity).dpToPx(40) - ScreenUtils.getInstance(activity).dpToPx(100) * spanCount) / (spanCount * (spanCount - 1));
        binding.rvData.addItemDecoration(new GridItemDecoration(space, spanCount, ScreenUtils.getInstance(activity).dpToPx(15)));
        binding.rvData.setLayoutManager(layoutManager);
        binding.rvData.setAdapter(imgAdapter);
    }

    @Override
    public void initData() {

    }

    /**
     * File ids from the successful uploads of the current submit; comparing its size with
     * selectedMedia.size() decides when the feedback is sent.
     */
    public List<Integer> uploadedIds;
    public boolean uploading;
    /**
     * Holds only the most recently created task; uploadTasks keeps every one so they can all be
     * cancelled.
     */
    public FileUploadTask uploadTask;
    public List<FileUploadTask> uploadTasks = new ArrayList<>();
    public UploadLoadingPopupWindow loadingPopup;

    /**
     * The anonymous task subclass holds a reference to the activity, hence the lint suppression.
     * Builds a feedback-typed attachment for one file and starts its upload.
     */
    @SuppressLint("StaticFieldLeak")
    private void uploadImage(File file) {
        uploadTask = new FileUploadTask(activity, ConstantURL.serverUrl) {
            // runs on UI thread
            @Override
            public void onProgressUpdate(Double... progress) {
                super.onProgressUpdate(progress);
            }

            @Override
            public void onPostExecute(Attachment attachment) {
                super.onPostExecute(attachment);
                // Only attachments with a positive id are counted; any other result adds nothing
                // to the tally.
                if (attachment.id > 0) {// upload successfully
                    uploadedIds.add(attachment.file.fileId);
                    if (loadingPopup.getNumText() != null) {
                        loadingPopup.getNumText().setText("上传图片中(" + uploadedIds.size() + "/" + selectedMedia.size() + ")");
                    }
                    // The feedback is sent once, when the tally reaches the image count, e.g. on
                    // the third success of three.
                    if (uploadedIds.size() == selectedMedia.size()) {
                        uploading = true;
                        String content = binding.etOpinion.getText().toString();
                        presenter.submitOpinion(content, uploadedIds, () -> {
                            if (loadingPopup != null) {
                                // Dismissing runs the listener set on submit, which also cancels
                                // and clears the upload tasks.
                                loadingPopup.dismiss();
                                FollowIosToast.showToast("提交成功，感谢您的意见");
                                finish();
                            }
                        });
                    }
                }
            }
        };

        Attachment attachment = new Attachment();
        attachment.relatedType = 1;//用户反馈id
        attachment.relatedId = 0;
        attachment.type = 1;//photo

        LocalFile localFile = new LocalFile(file.getName(), file.getAbsolutePath(), file.length());
        SingleThreadUploadingFile uploadingFile = new SingleThreadUploadingFile(localFile);

        attachment.file = uploadingFile;
        // Registered before execute so that dismissing the popup can cancel it while it is still
        // running.
        uploadTasks.add(uploadTask);
        uploadTask.execute(attachment);
    }
}
