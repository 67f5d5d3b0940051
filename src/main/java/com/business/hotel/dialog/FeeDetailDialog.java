/*
 * Shows a fee breakdown as a full-width sheet at the bottom of the screen and reports when the
 * user confirms it. initViews places and sizes the window, looks up the four amount views and the
 * confirm view, then wires the confirm click. The amount views are public and are filled by the
 * caller, because nothing here sets their text.
 */
package com.business.hotel.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.base.BaseDialog;

public class FeeDetailDialog extends BaseDialog {
    public TextView tvTotalMoney;
    public TextView tvReduction;
    public TextView tvTax;
    public TextView tvRealFee;
    public TextView tvConfirm;

    public OnFeeConfirmListener feeConfirmListener;

    public FeeDetailDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    public void setFeeConfirmListener(OnFeeConfirmListener feeConfirmListener) {
        this.feeConfirmListener = feeConfirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fee_detail;
    }

    @Override
    public void initViews() {
        //设置 宽高 位置
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A MATCH_PARENT width with a WRAP_CONTENT height makes the sheet span the screen but only
        // grow as tall as the layout. The changed attributes take effect only once they are
        // written back with setAttributes.
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.drawable.shape_solid_white_top_corner_10);

        tvTax = findViewById(R.id.tv_tax);
        tvTotalMoney = findViewById(R.id.tv_total_money);
        tvReduction = findViewById(R.id.tv_reduction);
        tvRealFee = findViewById(R.id.tv_real_fee);
        tvConfirm = findViewById(R.id.tv_confirm);

        initClickListeners();
    }

    private void initClickListeners() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirm click works without a listener: the callback is skipped but the dialog
                // still closes. When a listener is set, it runs before the dismissal.
                if (feeConfirmListener != null) {
                    feeConfirmListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public interface OnFeeConfirmListener {
        void onConfirm();
    }
}
