/*
 * Shows a centered dialog with a QR code drawn from a content string and a close button. initViews
 * sets the width to 70% of the screen width, renders a 150dp square code with ZXingUtils and shows
 * it once.
 */
package com.business.my.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.utils.ZXingUtils;
import com.zh.androidtweak.utils.ScreenUtils;

/**
 * 面对面二维码弹窗
 */
public class FaceToFaceDialog extends BaseDialog {

    public Context context;

    public ImageView closeView;
    public ImageView qrCodeView;

    public String content;

    public FaceToFaceDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    /**
     * Null becomes "". The code image is built only in initViews and this setter does not redraw
     * it, so content set after the views are built does not appear.
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_face_to_face;
    }

    @Override
    public void initViews() {

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // For a screen 1080 px wide, the width is (int)(1080 * 0.7) = 756 px.
        double scale = ScreenUtils.getInstance(context).getWidthPx();
        params.width = (int) (scale * 0.7);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        closeView = findViewById(R.id.iv_close);
        qrCodeView = findViewById(R.id.iv_qr_code);

        // The same pixel count is used for width and height, so the bitmap is square; at a density
        // of 3, 150dp gives 450 px.
        int size = ScreenUtils.getInstance(context).dpToPx(150);
        Bitmap qrBitmap = ZXingUtils.createQrCode(content, size, size);
        qrCodeView.setImageBitmap(qrBitmap);

        closeView.setOnClickListener(v -> dismiss());
    }
}
