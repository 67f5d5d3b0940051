/*
 * Update prompt sized from the screen width. It shows the update description in a scrolling text
 * box, and for a forced update it hides the close button and cannot be cancelled. The update
 * button only notifies the listener. setData and setListener have to be called before initViews
 * builds the views, because data is read only there.
 */
package com.business.init.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.business.init.bean.UpdateBean;
import com.zh.androidtweak.utils.ScreenUtils;

public class UpdateDialog extends BaseDialog {
    public UpdateAppListener listener;
    public Context context;
    public ImageView closeButton, topImage;
    public TextView infoText, updateButton;
    public UpdateBean.DataBean data;

    public LinearLayout infoLayout;

    public UpdateDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_app;
    }

    @Override
    public void initViews() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // For example, a 1080px-wide screen where 75dp is 225px gives a width of 855.
        int width = ScreenUtils.getInstance(context).getWidthPx() - ScreenUtils.getInstance(context).dpToPx(75);
        windowParams.width = width;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);

        infoLayout = (LinearLayout) findViewById(R.id.ll_info_total);
        infoText = (TextView) findViewById(R.id.tv_info);
        updateButton = (TextView) findViewById(R.id.tv_update);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        topImage = (ImageView) findViewById(R.id.iv_top);

        LinearLayout.LayoutParams batsuParams = (LinearLayout.LayoutParams) infoLayout.getLayoutParams();
        batsuParams.width = width;
        // The height keeps a 300:350 ratio to the width, so 855 gives 855*350/300 = 997.
        // Multiplying before dividing keeps integer precision.
        batsuParams.height = width * 350 / 300;
        infoLayout.setLayoutParams(batsuParams);

        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topImage.getLayoutParams();
        topParams.width = width;
        // The top image is a third as tall as it is wide, so 855 gives 285.
        topParams.height = width / 3;
        topImage.setLayoutParams(topParams);

        LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) infoText.getLayoutParams();
        tvParams.height = ScreenUtils.getInstance(context).dpToPx(150);
        infoText.setLayoutParams(tvParams);
        // The text box has a fixed 150dp height, so a long description scrolls inside it rather
        // than growing the dialog.
        infoText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Without data the text stays as the layout sets it and cancelability is left unchanged.
        if (data != null) {
            infoText.setText(data.getDescription());
            if (data.isForced()) {
                closeButton.setVisibility(View.GONE);
                setCancelable(false);
                setCanceledOnTouchOutside(false);
            } else {
                closeButton.setVisibility(View.VISIBLE);
                setCancelable(true);
                setCanceledOnTouchOutside(true);
            }
        }

        setListeners();
    }

    private void setListeners() {
        closeButton.setOnClickListener(view -> {
            dismiss();
        });
        updateButton.setOnClickListener(view -> {
            if (listener != null) {
                // The dialog is not dismissed here; the listener decides what happens next.
                listener.onUpdate();
            }
        });
    }

    public void setData(UpdateBean.DataBean data) {
        this.data = data;
    }

    public void setListener(UpdateAppListener listener) {
        this.listener = listener;
    }

    public interface UpdateAppListener {
        void onUpdate();
    }
}
