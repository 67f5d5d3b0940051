/*
 * Member centre screen: it sizes the header card and benefit images from the screen width, turns
 * the top bar black once the page scrolls, runs the membership purchase and reacts to payment
 * results. The activity registers itself as a PayResultListener in initView and removes itself in
 * onDestroy, so payment callbacks reach it only while it exists. Buying goes from llPay to a
 * PayDialog, then presenter.payMembership, then PayUtils.pay with the returned prepare id.
 * orderPay keeps that order so onPaySuccess can report it to the server. onResume refreshes the
 * buy label from the user's membership flag.
 */
package com.business.my.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityMemberBinding;
import com.base.BaseActivity;
import com.business.hotel.bean.OrderPayBean;
import com.business.login.ui.LoginActivity;
import com.business.my.bean.VipListBean;
import com.business.my.dialog.PayDialog;
import com.business.my.presenter.MemberPresenter;
import com.business.web.WebActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.pay.PayListenerUtils;
import com.pay.PayResultListener;
import com.pay.PayUtils;
import com.utils.ConstantURL;
import com.utils.ConstantUtils;
import com.utils.RequestUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;

/**
 * 会员中心
 **/
public class MemberActivity extends BaseActivity implements PayResultListener {

    public MemberPresenter presenter;
    public PayDialog payDialog;
    public ActivityMemberBinding binding;
    public List<String> labels;
    public List<Integer> amounts;
    public List<VipListBean> vipList;


    public OrderPayBean orderPay;

    @Override
    public void initImmersionBar() {
        // When a dark status bar font is supported, the bar is black with light text; otherwise
        // the same black bar gets a 0.3 alpha instead of a font setting.
        immersionBar = ImmersionBar.with(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .init();
        } else {
            immersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.black)
                    .statusBarAlpha(0.3f)
                    .init();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member);
        int screenWidthPx = ScreenUtils.getInstance(activity).getWidthPx();
        // Shared width for the card images: on a 1080 px screen at density 3, 1080 - 228 = 852 px.
        int cardWidth = screenWidthPx - ScreenUtils.getInstance(activity).dpToPx(76);


        LinearLayout.LayoutParams layoutParams8 = ((LinearLayout.LayoutParams) binding.clCard.getLayoutParams());
        layoutParams8.width = screenWidthPx;
        // Keeps a 750:638 shape; a 1080 px width gives 1080 * 638 / 750 = 918 px.
        layoutParams8.height = screenWidthPx * 638 / 750;
        binding.clCard.setLayoutParams(layoutParams8);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivVip.getLayoutParams();
        layoutParams.width = cardWidth;
        // Keeps a 300:160 shape; 852 * 160 / 300 = 454.4, which integer division truncates to 454.
        layoutParams.height = layoutParams.width * 160 / 300;
        binding.ivVip.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams paramsHotel = (LinearLayout.LayoutParams) binding.ivHotelDis.getLayoutParams();
        paramsHotel.width = cardWidth;
        // The multiplication comes before the division so precision is not lost early; 180 * 852 /
        // 287 = 534 px.
        paramsHotel.height = 180 * paramsHotel.width / 287;
        binding.ivHotelDis.setLayoutParams(paramsHotel);

        LinearLayout.LayoutParams paramsKf = (LinearLayout.LayoutParams) binding.ivKefu.getLayoutParams();
        paramsKf.width = cardWidth;
        paramsKf.height = 180 * paramsKf.width / 301;
        binding.ivKefu.setLayoutParams(paramsKf);

        LinearLayout.LayoutParams paramsVc = (LinearLayout.LayoutParams) binding.ivVoucher.getLayoutParams();
        paramsVc.width = cardWidth;
        paramsVc.height = 180 * paramsVc.width / 300;
        binding.ivVoucher.setLayoutParams(paramsVc);

        // Paired with removeListener in onDestroy, so the registration lasts only for this
        // activity's life.
        PayListenerUtils.getInstance().addListener(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void initData() {


        presenter = new MemberPresenter(this);

        // View.setOnScrollChangeListener needs API 23; on older devices the top bar is simply
        // black all the time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.svScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // After 20 px of scroll the bar turns black; at the top it is transparent again,
                // over the card image.
                if (scrollY > 20) {
                    binding.clTop.setBackgroundColor(ContextCompat.getColor(activity,R.color.black));
                } else {
                    binding.clTop.setBackgroundColor(ContextCompat.getColor(activity,R.color.transparent));
                }
            });
        } else {
            binding.clTop.setBackgroundColor(ContextCompat.getColor(activity,R.color.black));
        }
    }

    @Override
    public void initListener() {
        binding.vBack.setOnClickListener(view -> finish());

        binding.llAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra(ConstantUtils.webUrlKey, ConstantUtils.privacyUrl);
            intent.putExtra(ConstantUtils.webTitleKey, "协议");
            startActivity(intent);
        });

        binding.llPay.setOnClickListener(view -> {

            // Logged-out users are sent to LoginActivity instead of seeing the pay dialog.
            if (isLoggedIn()) {
                if (payDialog == null) {
                    payDialog = new PayDialog(activity);
                }

                // The amount shown is fixed at "99" and does not come from vipList or amounts.
                payDialog.setMoney("99");

                // The pay step runs only when an order with a non-empty prepare id comes back;
                // otherwise nothing happens and no message is shown. orderPay is set before paying
                // so onPaySuccess can report this order.
                payDialog.setOnPayListener(payType -> presenter.payMembership(payType, orderBean -> {
                    if (orderBean != null && !StringUtils.isEmpty(orderBean.getPrepare_id())) {
                        orderPay = orderBean;
                        PayUtils.init(activity);
                        PayUtils.pay(payType, orderBean.getPrepare_id());
                    }

                }));
                payDialog.show();
            } else {
                startActivity(new Intent(activity, LoginActivity.class));
            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is created in initData, so this assumes initData has run before the first
        // onResume.
        if (isLoggedIn()) {
            presenter.loadUserInfo(userInfoBean -> {
                // A null result leaves the button label as it was.
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isSvip_flag()) {
                    binding.tvBuy.setText("立即续费");
                } else {
                    binding.tvBuy.setText("立即开通");
                }
            });
        }
    }

    @Override
    public void onPaySuccess() {
        FollowIosToast.showToast(getResources().getString(R.string.pay_success));
        // Only a positive order id is reported, as type 0 with that id; the reply is not used.
        if (orderPay != null && orderPay.getOrder_id() > 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 0);
            map.put("id", orderPay.getOrder_id());
            RequestUtils.getInstance().post(this, ConstantURL.clientPaySuccessUrl, map, false, new RequestResultListener() {
                @Override
                public void onSuccess(String code, String message) {
                    super.onSuccess(code, message);
                }
            });
        }
        // The screen closes after success whether or not a report was sent.
        finish();
    }

    @Override
    public void onPayError() {
        // On error or cancel the screen stays open, so the user can try paying again.
        FollowIosToast.showToast(getResources().getString(R.string.pay_error));
    }

    @Override
    public void onPayCancel() {
        FollowIosToast.showToast(getResources().getString(R.string.pay_cancel));
    }
}
