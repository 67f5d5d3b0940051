/*
 * Share screen with a back button and a face-to-face share dialog that displays the app download
 * address.
 */
package com.business.my.ui;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityShareBinding;
import com.base.BaseActivity;
import com.business.my.dialog.FaceToFaceDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.utils.ConstantURL;

//分享
public class ShareActivity extends BaseActivity {

    public ActivityShareBinding binding;

    @Override
    public void initImmersionBar() {
        // The bar is reset and initialised only when the device supports dark status-bar text;
        // otherwise it is created but left uninitialised.
        immersionBar = ImmersionBar.with(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.reset();
            immersionBar.init();
        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.tvBack.setOnClickListener(v -> finish());

        binding.ivFaceToFace.setOnClickListener(v -> {
            //面对面分享
            FaceToFaceDialog faceToFaceDialog = new FaceToFaceDialog(activity);
            // The dialog receives the server base URL followed by the fixed APK download path.
            faceToFaceDialog.setContent(ConstantURL.serverUrl + "/api/app/download/xiata.apk");
            faceToFaceDialog.show();
        });
    }
}
