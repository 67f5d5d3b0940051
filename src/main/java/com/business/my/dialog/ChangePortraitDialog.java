/*
 * Shows a full-width dialog anchored to the bottom of the screen with two choices, camera or
 * album, and passes the choice to a listener. initViews sets up the window and attaches this
 * dialog as the click handler of both text views, and onClick calls the matching listener method
 * with this dialog and then dismisses it. The listener must be set through
 * setPortraitChangeListener before a tap, because with no listener a tap does nothing and the
 * dialog stays open.
 */
package com.business.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lormelia.xiata.R;
import com.base.BaseDialog;

/**
 * 修改头像的dialog
 */
public class ChangePortraitDialog extends BaseDialog implements View.OnClickListener {

    public Context context;

    public TextView cameraView;
    public TextView albumView;

    public OnPortraitChangeListener portraitChangeListener;

    public void setPortraitChangeListener(OnPortraitChangeListener changeListener) {
        this.portraitChangeListener = changeListener;
    }

    public ChangePortraitDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_portrait;
    }

    @Override
    public void initViews() {

        Window window = getWindow();
        // Gravity BOTTOM plus MATCH_PARENT width and WRAP_CONTENT height make the dialog span the
        // screen width at the bottom edge, as tall as its layout.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // A white window background fills the area behind the layout.
        window.setBackgroundDrawableResource(R.color.white);

        cameraView = findViewById(R.id.tv_camera);
        albumView = findViewById(R.id.tv_album);

        cameraView.setOnClickListener(this);
        albumView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The switch compares the clicked view's id against the two ids found in initViews; a
        // click from any other view falls through and is ignored.
        switch (v.getId()) {
            case R.id.tv_camera: {
                if (portraitChangeListener != null) {
                    portraitChangeListener.onCameraSelected(this);
                    // dismiss runs after the callback, so the listener gets the dialog while it is
                    // still showing.
                    dismiss();
                }
                break;
            }
            case R.id.tv_album: {
                if (portraitChangeListener != null) {
                    portraitChangeListener.onAlbumSelected(this);
                    dismiss();
                }
                break;
            }
        }
    }

    /**
     * Both methods receive the dialog itself, so an implementer can act on it; onClick dismisses
     * it once the call returns.
     */
    public interface OnPortraitChangeListener {
        /**
         * 调用相机
         */
        void onCameraSelected(Dialog dialog);

        /**
         * 从相册选取
         */
        void onAlbumSelected(Dialog dialog);
    }
}
