/*
 * Lets the user rate an order, write text and attach up to nine gallery or camera images, then
 * publishes the review through AddReviewsPresenter. A publish tap first uploads each selected
 * image with its own FileUploadTask while a loading popup counts finished uploads. When the count
 * of returned file ids reaches the number of selected images, sendReview posts score, text and ids
 * together. Dismissing the popup cancels every registered task. initView must run before initData
 * and initListener, since both use the binding, and the listeners also need the adapter built in
 * initData.
 */
package com.business.order.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityAddReviewsBinding;
import com.base.BaseActivity;
import com.business.my.dialog.UploadLoadingPopupWindow;
import com.business.order.adapter.AddReviewsAadapter;
import com.business.order.presenter.AddReviewsPresenter;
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
import com.views.FollowIosToast;
import com.views.GridItemDecoration;
import com.zh.androidtweak.utils.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddReviewsActivity extends BaseActivity {

    public ActivityAddReviewsBinding  binding;
    public AddReviewsAadapter         adapter;
    /**
     * Current image selection. Each gallery result replaces it, and its size is the target count
     * that triggers sending the review.
     */
    public List<LocalMedia>           selectedMedia;
    public AddReviewsPresenter        presenter;
    /**
     * Rating truncated to int. 0 means not yet rated and blocks publishing.
     */
    public int                        score;
    /**
     * Taken from the "orderId" extra, and 0 when the extra is absent.
     */
    public int                        orderId;
    /**
     * Server file ids collected from finished uploads. A new list is made on each publish tap, so
     * ids from an earlier attempt are not counted.
     */
    public List<Integer>              attachmentIds;
    /**
     * Holds only the most recently created task; uploadTasks keeps every task so the popup's
     * dismiss listener can cancel them.
     */
    public FileUploadTask             uploadTask;
    public List<FileUploadTask>       uploadTasks = new ArrayList<>();
    // 上传loading框
    public UploadLoadingPopupWindow   loadingPopup;

    /**
     * Asks for camera and storage access and opens the image picker only when all three are
     * granted. The picked images come back through onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void requestPermission() {
        XXPermissions.with(this)
                .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> permissions, boolean isAll) {
                        if(isAll) {
                            // Passing selectedMedia preselects the current images, so the result
                            // holds the full new selection rather than only additions. Compression
                            // is on, and uploadImage reads the compressed path.
                            PictureSelector.create(AddReviewsActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(9)
                                    .minSelectNum(1)
                                    .imageSpanCount( 4)
                                    .cameraFileName("")
                                    .selectionMode( 2)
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
                    public void noPermission(List<String> permissions, boolean isNever) {
                        // Permanent denial and one-time denial show different messages; both leave
                        // the selection unchanged.
                        if(isNever) {
                            FollowIosToast.showToast(getResources().getString(R.string.always_not_permit));
                        } else {
                            FollowIosToast.showToast(getResources().getString(R.string.not_permit));
                        }
                    }
                });
    }

    /**
     * The publish text is highlighted when there is text, at least one image, or a rating label
     * shown. statusText only becomes visible through the rating listener, so it means a rating was
     * given.
     */
    private void updatePublishColor(){
        if(binding.wordsInput.getText().toString().length() > 0 || selectedMedia.size()>0 || binding.statusText.getVisibility()==View.VISIBLE)
            binding.actionbar.rightText.setTextColor(ContextCompat.getColor(activity,R.color.main_color));
        else
            binding.actionbar.rightText.setTextColor(ContextCompat.getColor(activity,R.color.cl_333));
    }

    @Override
    public void initData() {
        selectedMedia = new ArrayList<>();
        adapter = new AddReviewsAadapter(activity,selectedMedia);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        // Spacing for three 100dp columns after 60dp of margins, split into six gaps. For example,
        // on a 1080px screen where dpToPx(60) is 120 and dpToPx(100) is 200: (1080 - 120 - 600) /
        // 6 = 60px.
        int spac= (ScreenUtils.getInstance(activity).getWidthPx()-ScreenUtils.getInstance(activity).dpToPx(60)-ScreenUtils.getInstance(activity).dpToPx(100)*3)/6;
        binding.photoList.addItemDecoration(new GridItemDecoration(spac, 3, ScreenUtils.getInstance(activity).dpToPx(15)));
        binding.photoList.setLayoutManager(gridLayoutManager);
        binding.photoList.setAdapter(adapter);

    }

    @Override
    public void initListener() {

        binding.ratingBar.setOnRatingChangeListener(ratingCount -> score = (int) ratingCount);

        binding.actionbar.rightText.setOnClickListener(v -> {
            // Only a rating is required; text and images are optional.
            if(score == 0){
                FollowIosToast.showToast("请先打分");
                return;
            }

            attachmentIds = new ArrayList<>();
            // 上传loading框
            if(loadingPopup == null){
                loadingPopup =  new UploadLoadingPopupWindow(activity);
            }
            // Closing the loading popup stops its animation and cancels every upload task started
            // so far.
            loadingPopup.setOnDismissListener(()->{
                // 取消动画
                loadingPopup.getAnimatorSet().cancel();
                // 取消任务
                for(FileUploadTask task : uploadTasks){
                    task.cancel(true);
                }
                uploadTasks.clear();
            });
            // The counter starts at zero of the total, e.g. 0/3 for three images, and each
            // successful upload advances it.
            if(loadingPopup.getNumText() != null){
                loadingPopup.getNumText().setText("上传图片中(0/"+selectedMedia.size()+")");
            }
            if(loadingPopup.getAnimatorSet() != null){
                loadingPopup.getAnimatorSet().start();
            }
            loadingPopup.showAt(binding.rootLayout,0,0);
            // Uploads run independently. The review is sent by whichever successful upload makes
            // the id count equal the selection size, not by this loop.
            for(int i = 0;i<selectedMedia.size();i++){
                uploadImage(new File(selectedMedia.get(i).getCompressPath()));
            }
            // With no images there is no upload to wait for, so the review is sent at once.
            if(selectedMedia.isEmpty()){
                sendReview();
            }
        });

        // 此监听会替换上面的监听，因此在这里同样记录分数
        binding.ratingBar.setOnRatingChangeListener(ratingCount -> {
            score = (int) ratingCount;
            binding.statusText.setVisibility(View.VISIBLE);
            // Ratings above 3 (4 or 5) get the first label, above 1 up to 3 get the second, and 1
            // or less get the third.
            if(ratingCount>3f)
                binding.statusText.setText("好评");
            else if(ratingCount>1f)
                binding.statusText.setText("中评");
            else
                binding.statusText.setText("差评");
            updatePublishColor();
        });

        binding.actionbar.back.setOnClickListener(view -> finish());

        // Tapping the add tile in the grid goes through the permission request before the picker
        // opens.
        adapter.setOnAddPicClickListener(this::requestPermission);

        // Tapping an image previews the whole selection, starting at the tapped position.
        adapter.setOnItemClickListener((view, position) -> PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)// xml设置主题
                .openExternalPreview(position, selectedMedia));


        binding.wordsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated on every edit so the publish color follows the text becoming empty
                // or non-empty.
                updatePublishColor();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous selection.
        if (resultCode != RESULT_OK)return;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The list is replaced rather than edited, so the adapter is handed the new instance
            // as well.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            adapter.setData(selectedMedia);
            updatePublishColor();
        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_reviews);
        // The "hotelName" extra becomes the page title.
        String title = getIntent().getStringExtra("hotelName");
        orderId = getIntent().getIntExtra("orderId",0);
        binding.actionbar.title.setText(title);
        binding.actionbar.rightText.setText("发表");
        binding.actionbar.rightText.setTextColor(ContextCompat.getColor(activity,R.color.cl_333));
        presenter = new AddReviewsPresenter(this);
    }

    /**
     * Sends the order id, score, current text and collected ids. On success it dismisses the
     * popup, which also fires the dismiss listener that cancels and clears the tasks, and then it
     * closes the page.
     */
    private void sendReview(){
        String content = binding.wordsInput.getText().toString();
        presenter.addReviews(orderId, score, content, attachmentIds, () -> {
            loadingPopup.dismiss();
            FollowIosToast.showToast("提交成功，感谢您的评论");
            finish();
        });
    }

    @SuppressLint("StaticFieldLeak")
    private void uploadImage(File file){
        // Builds one upload for one file. Its completion callback both updates the popup counter
        // and decides when to send the review.
        uploadTask = new FileUploadTask(activity, ConstantURL.serverUrl) {

            @Override
            public void onProgressUpdate(Double... values) {
                super.onProgressUpdate(values);
            }

            @Override
            public void onPostExecute(Attachment attachment) {
                super.onPostExecute(attachment);
                // Results whose id is not positive are ignored, so they neither advance the
                // counter nor trigger sending.
                if(attachment.id > 0){
                    attachmentIds.add(attachment.file.fileId);
                    if(loadingPopup.getNumText() != null){
                        loadingPopup.getNumText().setText("上传图片中("+attachmentIds.size()+"/"+selectedMedia.size()+")");
                    }
                    // With 3 images, the third successful result makes the count 3 of 3 and sends
                    // the review exactly once.
                    if(attachmentIds.size() == selectedMedia.size()){
                        sendReview();
                    }
                }
            }
        };

        Attachment attachment = new Attachment();
        attachment.relatedType = 2;
        attachment.relatedId = 0;
        attachment.type = 1;
        LocalFile theLocalFile = new LocalFile(file.getName(), file.getAbsolutePath(), file.length());
        attachment.file =  new SingleThreadUploadingFile(theLocalFile);
        // The task is registered before it starts, so a dismissal right after execute still
        // reaches it.
        uploadTasks.add(uploadTask);
        uploadTask.execute(attachment);

    }
}
