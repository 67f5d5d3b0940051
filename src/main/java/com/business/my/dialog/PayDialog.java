/*
 * Shows a payment sheet at the bottom of the screen where the user picks one of two methods and
 * confirms. Tapping a method row sets payType to 1 or 2 and swaps the two check icons, and the pay
 * button passes the current payType to OnPayListener and dismisses. The amount shows as "￥"
 * followed by money, written by initViews or later by setMoney.
 */
package com.business.my.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.zh.androidtweak.utils.StringUtils;

/**
 * 支付弹窗
 */
public class PayDialog extends BaseDialog {

    public Context context;

    public OnPayListener payListener;

    public ImageView closeView;
    public ImageView wxCheckView;
    public ImageView zfbCheckView;
    public RelativeLayout wxLayout;
    public RelativeLayout zfbLayout;
    public TextView payButton;
    public TextView moneyView;

    /**
     * Starts at 1, so pressing pay before tapping either row reports 1.
     */
    public int payType = 1; //1是微信 2是支付宝
    public String money;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public void initViews() {

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The window background is a drawable resource, and the sheet fills the width under it.
        window.setBackgroundDrawableResource(R.drawable.shape_solid_white_corner_top_5);

        closeView = findViewById(R.id.iv_close);
        wxCheckView = findViewById(R.id.iv_wx_check);
        zfbCheckView = findViewById(R.id.iv_zfb_check);
        wxLayout = findViewById(R.id.rl_wx);
        zfbLayout = findViewById(R.id.rl_zfb);
        payButton = findViewById(R.id.tv_pay);
        moneyView = findViewById(R.id.tv_money);

        // money set before the dialog is built shows here; setMoney shows later ones. An empty
        // value leaves the layout's own text in place.
        if (!StringUtils.isEmpty(money)) {
            moneyView.setText("￥" + money);
        }
        // Runs after every findViewById above, because the listeners it attaches use those fields.
        bindListeners();
    }

    public void setMoney(String money) {
        // Null becomes "", and an empty value keeps whatever text moneyView already shows instead
        // of clearing it.
        this.money = money == null ? "" : money;
        // Before initViews, moneyView is null, so the value is only stored and shown when the
        // views are built.
        if (moneyView != null && !StringUtils.isEmpty(this.money)) {
            moneyView.setText("￥" + this.money);
        }
    }

    private void bindListeners() {

        closeView.setOnClickListener(v -> dismiss());

        wxLayout.setOnClickListener(v -> {
            payType = 1;
            // The check state is drawn by swapping background drawables, so the two icons always
            // show opposite states after a tap.
            wxCheckView.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_pay_checked));
            zfbCheckView.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_pay_unchecked));
        });

        zfbLayout.setOnClickListener(v -> {
            payType = 2;
            wxCheckView.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_pay_unchecked));
            zfbCheckView.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_pay_checked));
        });

        // The dialog closes on pay even with no listener, and then the choice is lost.
        payButton.setOnClickListener(v -> {
            if (payListener != null) {
                payListener.onPayTypeSelected(payType);
            }
            dismiss();
        });
    }

    public void setOnPayListener(OnPayListener payListener) {
        this.payListener = payListener;
    }

    public interface OnPayListener {
        /**
         * Receives 1 or 2, the only values the two row handlers assign.
         */
        void onPayTypeSelected(int payType);
    }
}
