/*
 * Shows the cancellation policy in a full-width dialog anchored to the screen bottom, with its
 * prefix drawn in the theme color. setPolicyText must run before initViews, which reads policyText
 * to build the text.
 */
package com.business.order.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseDialog;

public class CancelPolicyDialog extends BaseDialog {
    public EditText editText;
    /**
     * If still null when initViews runs, string concatenation writes the word null after the
     * prefix.
     */
    public String policyText;
    public Context context;

    public CancelPolicyDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.drawable.shape_solid_white_top_corner_10);

        editText = (EditText) findViewById(R.id.et_text);
        // 前缀"温馨提示："使用主题色
        SpannableString spannableString = new SpannableString("温馨提示：" + policyText);
        // The span covers indices 0 to 5, exactly the five characters of the prefix, so the policy
        // text that follows keeps the default color; changing the prefix means changing the 5.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        editText.setText(spannableString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cancel_policy;
    }
}
