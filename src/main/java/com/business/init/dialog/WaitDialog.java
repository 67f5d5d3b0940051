/*
 * Download progress dialog that reports progress through ProgressListener. onProgress moves the
 * bar and rewrites the message with the percentage.
 */
package com.business.init.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.business.init.impl.ProgressListener;
import com.zh.androidtweak.utils.ScreenUtils;

public class WaitDialog extends BaseDialog implements ProgressListener {
    public ProgressBar progressBar;
    public TextView messageText;
    public Context context;

    public WaitDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress;
    }

    @Override
    public void onProgress(int progress) {
        // The null checks let progress arrive before initViews has found the views; such early
        // updates are simply ignored.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        if (messageText != null) {
            // For a progress of 42 the message ends in "42%".
            messageText.setText("请等待，已下载" + progress + "%");
        }
    }

    @Override
    public void initViews() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ScreenUtils.getInstance(context).getWidthPx() - ScreenUtils.getInstance(context).dpToPx(75);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        messageText = (TextView) findViewById(R.id.tv_tv);
    }
}
