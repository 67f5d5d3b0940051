/*
 * Privacy-consent dialog. Its text holds a link that opens WebActivity on the privacy url.
 * Agreeing stores the agreePrivacyKey preference as true and dismisses the dialog; cancelling
 * dismisses it and finishes the host activity.
 */
package com.business.init.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.business.web.WebActivity;
import com.utils.ConstantUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.ScreenUtils;

public class PrivacyDialog extends BaseDialog {
    public Context context;

    public TextView infoText, agreeButton, cancelButton;

    public PrivacyDialog(Context context) {
        super(context, R.style.dialog_style);
        // The cast in the cancel handler means the context passed in must be an Activity.
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void initViews() {
        // Taps outside the dialog do not close it, so the user has to press one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // The dialog spans the screen width minus 75dp, which leaves a margin on each side.
        windowParams.width = ScreenUtils.getInstance(context).getWidthPx() - ScreenUtils.getInstance(context).dpToPx(75);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);

        infoText = (TextView) findViewById(R.id.tv_info);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("感谢你信任并使用小栈，在您使用小栈服务前，请认真阅读《用户协议和隐私政策》的全部内容，已了解用户权力义务和个人信息处理规则。点击“同意”既表示您和您的监护人已阅读并同意全部条款。");
        //修改字体颜色
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(ConstantUtils.webUrlKey, ConstantUtils.privacyUrl);
                intent.putExtra(ConstantUtils.webTitleKey, "协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, 26, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoText.setText(spannableString);
        infoText.setMovementMethod(LinkMovementMethod.getInstance()); //监听

        // A transparent highlight stops the linked text from being shaded while it is pressed.
        infoText.setHighlightColor(Color.TRANSPARENT);

        agreeButton = (TextView) findViewById(R.id.tv_agreement);
        agreeButton.setOnClickListener(view -> {
            SPUtils.put(ConstantUtils.agreePrivacyKey, true);
            dismiss();
        });

        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(view -> {
            // The host activity is closed when the user declines.
            dismiss();
            ((Activity) context).finish();
        });
    }
}
