/*
 * The "my" tab of the home page: it shows the user's name, portrait, membership state and counts,
 * and routes taps to other screens, some of them gated behind login. initBinding stores the
 * binding and sizes the header views from the screen width. initImmersionBar creates the presenter
 * and does the first user load, and onVisible resets the status bar and reloads user info each
 * time the tab is shown. runAfterLogin and ToLoginListener run an action only for a logged-in user
 * and otherwise open LoginActivity. Fetched user data is written to the views and also stored in
 * MyApplication.
 */
package com.business.my.ui;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.MyApplication;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentMyBinding;
import com.base.BaseFragment;
import com.bumptech.glide.Glide;
import com.business.login.ui.LoginActivity;
import com.business.my.presenter.MyPresenter;
import com.business.notice.ui.NoticeActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.utils.ImageLoadUtils;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;

/**
 * 主页-我的
 **/
public class MyFragment extends BaseFragment {

    public FragmentMyBinding binding;
    public ImmersionBar immersionBar;
    public MyPresenter presenter;

    @Override
    public int getLayoutId(){
        return R.layout.fragment_my;
    }

    /**
     * Despite its name, this creates the presenter before the first user-info load. The status bar
     * itself is handled in resetImmersionBar.
     */
    @Override
    public void initImmersionBar() {
        presenter = new MyPresenter(getActivity());
        updateUserInfo();
    }

    @Override
    public void initView() {
        // Mail, share, customer service, settings and the VIP status label open without a login
        // check; the other entries go through runAfterLogin.
        binding.ivMail.setOnClickListener(view -> getActivity().startActivity(new Intent(getActivity(), NoticeActivity.class)));

        binding.llFootprint.setOnClickListener(view -> runAfterLogin(()-> getActivity().startActivity(new Intent(getActivity(), FootPrintActivity.class))));

        binding.llLike.setOnClickListener(view -> runAfterLogin(()-> getActivity().startActivity(new Intent(getActivity(), FavoriteActivity.class))));

        binding.llCoupon.setOnClickListener(view -> runAfterLogin(()-> getActivity().startActivity(new Intent(getActivity(), CouponActivity.class))));

        binding.llShareApp.setOnClickListener( view -> getActivity().startActivity(new Intent(getActivity(), ShareActivity.class)));

        binding.llKefu.setOnClickListener(view -> {
            // 打开客服页面
            ConsultSource source = new ConsultSource("","TEST", "custom information string");
            // Opens the customer service screen from the Unicorn SDK, with no login needed.
            Unicorn.openServiceActivity(getActivity(), "客服中心", source);
        });

        binding.ivSetting.setOnClickListener(view -> getActivity().startActivity(new Intent(getActivity(), SettingActivity.class)));

        binding.llOpinion.setOnClickListener(view -> runAfterLogin(()-> {
            Intent intent = new Intent(getActivity(), OpinionActivity.class);
            getActivity().startActivity(intent);
        }));

        binding.llCommonInfo.setOnClickListener(view -> runAfterLogin(()-> getActivity().startActivity(new Intent(getActivity(), GeneralInfoActivity.class))));

        binding.llVip.setOnClickListener(view -> runAfterLogin(()-> getActivity().startActivity(new Intent(getActivity(), UserInfoActivity.class))));

        // This label opens MemberActivity directly; login is checked there only when the user taps
        // pay.
        binding.tvVipStatus.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MemberActivity.class);
            getActivity().startActivity(intent);
        });
    }


    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {
        binding = (FragmentMyBinding) viewDataBinding;
        // resetImmersionBar assigns immersionBar, and the next lines assign it again right away.
        resetImmersionBar();
        int screenWidthPx = ScreenUtils.getInstance(getActivity()).getWidthPx();
        immersionBar = ImmersionBar.with(getActivity());


        RelativeLayout.LayoutParams layoutParams1 = ((RelativeLayout.LayoutParams) binding.llIcon.getLayoutParams());
        if (ImmersionBar.isSupportStatusBarDarkFont()){
            // The icon row gets 35 dp of top margin when a dark status bar font is supported, and
            // 25 dp otherwise.
            layoutParams1.topMargin = ScreenUtils.getInstance(getActivity()).dpToPx(35);
        }else {
            layoutParams1.topMargin = ScreenUtils.getInstance(getActivity()).dpToPx(25);
        }

        binding.llIcon.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) binding.llTop.getLayoutParams());
        layoutParams.width = screenWidthPx;
        // Keeps a 375:300 shape; a 1080 px width gives 864 px.
        layoutParams.height = screenWidthPx * 300 / 375;
        binding.llTop.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = ((RelativeLayout.LayoutParams) binding.ivRadian.getLayoutParams());
        layoutParams2.width = screenWidthPx;
        // 73.5 makes this a double; 1080 * 73.5 / 375 = 211.68, and the cast truncates it to 211.
        layoutParams2.height = (int) (screenWidthPx * 73.5 / 375);
        binding.ivRadian.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 = ((RelativeLayout.LayoutParams) binding.rlCard.getLayoutParams());
        // At density 3, 1080 - 225 = 855 px wide and 855 * 130 / 300 = 370 px tall after
        // truncation.
        layoutParams3.width = screenWidthPx - ScreenUtils.getInstance(getActivity()).dpToPx(75);
        layoutParams3.height = layoutParams3.width * 130 / 300;
        binding.rlCard.setLayoutParams(layoutParams3);

    }

    /**
     * The bar is reset and re-initialised only on devices that support a dark font; elsewhere it
     * is left as it is.
     */
    private void resetImmersionBar() {
        immersionBar = ImmersionBar.with(getActivity());
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.reset();
            //调用
            immersionBar.init();
        }
    }

    private void updateUserInfo() {
        if (isLoggedIn()) {
            presenter.loadUserInfo(data -> {
                // A null result leaves whatever the views showed before.
                if (data != null) {

                    // An empty nickname falls back to the mobile number.
                    if (!StringUtils.isEmpty(data.getNick_name())) {
                        binding.tvName.setText(data.getNick_name());
                    } else {
                        binding.tvName.setText(data.getMobile_no());
                    }

                    // A portrait id of 0 skips loading, so the image already shown stays in place.
                    if (data.getPortrait_file_id() != 0) {
                        ImageLoadUtils.loadCircleImage(getActivity(), binding.ivPortrait, data.getPortrait_file_id() + "", 30, R.mipmap.ic_user_portrait);
                    }

                    if (data.isSvip_flag()) {
                        binding.ivVip.setBackground(ContextCompat.getDrawable(getActivity(),  R.mipmap.ic_vip));
                        binding.tvVipStatus.setText("立即续费");
                        // Members see the expiry date and a renew label; others see the open label
                        // and a promotional line.
                        binding.tvInfo.setText("有效期至" + data.getSvip_date());
                    } else {
                        binding.ivVip.setBackground(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_not_vip));
                        binding.tvVipStatus.setText("立即开通");
                        binding.tvInfo.setText("即开即享，尊享超值特权");
                    }

                    // The counts are turned into strings because setText(int) would treat a number
                    // as a resource id.
                    binding.tvCouponCount.setText(data.getCoupon_num() + "");
                    binding.tvFootprintCount.setText(data.getFootprint_num() + "");
                    binding.tvLikeCount.setText(data.getFavorite_num() + "");
                    ((MyApplication) getActivity().getApplicationContext()).setUserInfo(data);
                }
            });
        } else {
                // Logged-out state: a login prompt, the default portrait, non-member styling and
                // zero counts.
                binding.tvName.setText("请登录");

                Glide.with(getActivity()).load(R.mipmap.ic_default_portrait).into(binding.ivPortrait);

                binding.ivVip.setBackground(ContextCompat.getDrawable(getActivity(),R.mipmap.ic_not_vip));
                binding.tvVipStatus.setText("立即开通");
                binding.tvInfo.setText("即开即享，尊享超值特权");

                binding.tvCouponCount.setText("0");
                binding.tvLikeCount.setText("0");
                binding.tvFootprintCount.setText("0");
        }
    }

    /**
     * The action runs at once when logged in; after going to LoginActivity it is not run again
     * automatically.
     */
    private void runAfterLogin(ToLoginListener listener) {
        if (isLoggedIn()) {
            listener.onLoggedIn();
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onVisibleFirst() {
        // Only the bar is reset here; the first user load already happened in initImmersionBar.
        resetImmersionBar();
    }

    @Override
    public void onVisible() {
        resetImmersionBar();

        // Reloading on every show picks up login, logout or membership changes made on other
        // screens.
        updateUserInfo();
    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * A single-method interface, so callers of runAfterLogin can pass a lambda.
     */
    public interface ToLoginListener {
        void onLoggedIn();
    }
}
