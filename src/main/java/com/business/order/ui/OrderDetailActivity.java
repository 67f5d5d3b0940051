/*
 * Shows one hotel order fetched by id and lets the user act on it according to its status.
 * initView reads the order id and overseas flag from the intent, creates the presenter and
 * registers for payment results. initData then loads the detail, and its callback stores
 * orderDetail, fills the views and calls updateStatus. updateStatus sets the status text, the
 * button labels, the visible sections and any payment countdown. The click handlers read
 * orderDetail and the labels that updateStatus wrote. A payment success, a return from a started
 * activity and the end of the countdown each reload the detail through loadDetail.
 */
package com.business.order.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityOrderDetailBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseBean;
import com.business.hotel.bean.OrderPayBean;
import com.business.hotel.dialog.MapDialog;
import com.business.hotel.ui.HotelDetailActivity;
import com.business.my.dialog.PayDialog;
import com.business.order.bean.OrderDetailBean;
import com.business.order.bean.OrderListNoticeBean;
import com.business.order.bean.OrderPassengerBean;
import com.business.order.dialog.CancelPolicyDialog;
import com.business.order.dialog.CostDetailDialog;
import com.business.order.presenter.OrderDetailPresenter;
import com.business.order.presenter.OrderListPresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.pay.PayListenerUtils;
import com.pay.PayResultListener;
import com.pay.PayUtils;
import com.utils.CommonUtils;
import com.utils.MapUtils;
import com.views.CommonDialog;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as a PayResultListener in initView and removed in onDestroy, so its payment callbacks
 * are reachable only between those two calls.
 */
public class OrderDetailActivity extends BaseActivity implements PayResultListener {

    public ActivityOrderDetailBinding binding;
    public OrderDetailPresenter presenter;
    public CountDownTimer countDownTimer;
    public PayDialog payDialog;
    /**
     * Defaults to 0 when the intent carries no id, and showPayDialog does nothing for id 0.
     */
    public int orderId;
    /**
     * Null until the first successful load. The hotel, map, phone and rebook handlers check it, so
     * taps before the load do nothing.
     */
    public OrderDetailBean.DataBean orderDetail;
    public MapDialog mapDialog;
    public CostDetailDialog costDetailDialog;
    public CancelPolicyDialog cancelPolicyDialog;
    /**
     * Shown in the policy row and the policy dialog when the order's cancellation policy is empty.
     */
    public String defaultCancelPolicy = "暂无酒店退订政策消息，请您联系该酒店";
    public double longitude;// 经度
    public double latitude;// 纬度
    public String hotelName;
    /**
     * Sent with the id in the detail request. It is read from the intent and defaults to false.
     */
    public boolean oversea;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        orderId = getIntent().getIntExtra("orderId", 0);
        oversea = getIntent().getBooleanExtra("oversea", false);
        presenter = new OrderDetailPresenter(this);
        // Pairs with removeListener in onDestroy.
        PayListenerUtils.getInstance().addListener(this);
    }

    @Override
    public void initData() {
        loadDetail();
    }

    /**
     * Fetches the order and refreshes the detail views. It runs on start, after a payment success,
     * on return from a started activity and when the countdown ends, so it must stay safe to
     * repeat.
     */
    private void loadDetail() {
        presenter.getOrderDetail(orderId, oversea, new OrderDetailPresenter.OrderDetailListener() {
            @Override
            public void onDetailLoaded(OrderDetailBean.DataBean dataBean) {
                // A null result leaves the screen and orderDetail as they were.
                if (dataBean == null) {
                    return;
                }
                // Must be stored before updateStatus and fillPassengers run, because both read
                // orderDetail directly.
                orderDetail = dataBean;
                updateStatus(dataBean.getOrder_status(), dataBean.getExpired_in());
                // 入住人显示
                fillPassengers();

                // Kept in fields for the map dialog, which takes them only when it is first
                // created.
                longitude = dataBean.getLongitude();
                latitude = dataBean.getLatitude();
                binding.tvCheckData.setText(dataBean.getCheck_in_date() + "至" + dataBean.getCheck_out_date());
                binding.tvUserMobile.setText(dataBean.getTelephone());
                binding.tvOrderId.setText(dataBean.getOrder_no());
                binding.tvOrderTime.setText(dataBean.getOrder_time());
                hotelName = dataBean.getHotel_name();
                binding.tvHotelName.setText(dataBean.getHotel_name());
                binding.tvFee.setText("￥" + dataBean.getFee());
                binding.tvHotelLoc.setText(dataBean.getAddress());
                // With no invoice, the name row reads "not needed" and the email row hides. That
                // same null invoice is what makes the name row open the invoice form in
                // initListener.
                if (dataBean.getInvoice() != null) {
                    binding.tvInvoiceName.setText(dataBean.getInvoice().getName());
                    binding.tvInvoiceEmail.setText(dataBean.getInvoice().getEmail());
                    binding.tvInvoiceEmail.setVisibility(View.VISIBLE);
                } else {
                    binding.tvInvoiceName.setText("不需要");
                    binding.tvInvoiceEmail.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(dataBean.getCancellation_policy())) {
                    binding.tvCancelPolicy.setText(dataBean.getCancellation_policy());
                } else {
                    binding.tvCancelPolicy.setText(defaultCancelPolicy);
                }
                // Example: 2 nights, 1 room and room type Twin give "2晚  1间  Twin".
                binding.tvRoomInfo.setText(dataBean.getNight_count() + "晚  " + dataBean.getRoom_count() + "间  " + dataBean.getRoom_type_name());
            }
        });
    }

    @Override
    public void initListener() {
        // 跳转到酒店详情
        binding.layoutHotel.setOnClickListener(v -> {
            if (orderDetail != null) {
                // The hotel id and overseas flag reach HotelDetailActivity through CommonUtils,
                // not through intent extras. The rebook action below makes the same call.
                CommonUtils.saveHotelInfo(orderDetail.getHotel_id(), orderDetail.isOver_seas());
                startActivity(new Intent(activity, HotelDetailActivity.class));
            }
        });
        // 地图定位
        binding.layoutMap.setOnClickListener(v -> {
            if (orderDetail != null) {
                // At least one of the two supported map apps must be installed, otherwise a toast
                // asks the user to install one.
                if (!MapUtils.isAmapInstalled() && !MapUtils.isBaiduMapInstalled()) {
                    FollowIosToast.showToast("请安装高德地图或者百度地图");
                } else {
                    // The dialog is built once, with the name and coordinates held at that moment,
                    // and is reused on later taps.
                    if (mapDialog == null) {
                        mapDialog = new MapDialog(activity, hotelName, longitude, latitude);
                    }
                    mapDialog.show();
                }
            }
        });
        // 拨打酒店电话
        binding.layoutPhone.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
            // An empty hotel phone makes the tap do nothing.
            if (orderDetail != null && !StringUtils.isEmpty(orderDetail.getHotel_phone())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + orderDetail.getHotel_phone());
                intent.setData(data);
                startActivity(intent);
            }
        });
        // 再次预定或支付
        binding.tvPay.setOnClickListener(v -> {
            // The action is chosen by the label that updateStatus wrote, so any change to those
            // strings must be matched here.
            String text = binding.tvPay.getText().toString().trim();
            if ("再次预定".equals(text)) {
                if (orderDetail != null) {
                    CommonUtils.saveHotelInfo(orderDetail.getHotel_id(), orderDetail.isOver_seas());
                    startActivity(new Intent(activity, HotelDetailActivity.class));
                }
            } else if ("立即支付".equals(text)) {
                showPayDialog();
            }
        });
        // 其他操作
        binding.tvCancel.setOnClickListener(v -> {
            // Dispatches on the label from updateStatus. Delete covers status 0 and status 5
            // upward, cancel covers statuses 1 and 2, and review covers 3 and 4. Any other label
            // does nothing.
            String text = binding.tvCancel.getText().toString().trim();
            if ("删除订单".equals(text)) {
                CommonDialog commonDialog = new CommonDialog(activity, "您确定要删除订单吗？", "关闭", "确定");
                commonDialog.setDialogListener(new CommonDialog.OnCommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteOrder(orderId, new OrderDetailPresenter.OrderDeleteListener() {
                            @Override
                            public void onDeleteSuccess(BaseBean baseBean) {
                                FollowIosToast.showToast("删除成功");
                                // Tells EventBus subscribers that the order list changed, before
                                // this screen closes.
                                EventBus.getDefault().post(new OrderListNoticeBean(true));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                commonDialog.show();
            } else if ("取消订单".equals(text)) {
                CommonDialog commonDialog = new CommonDialog(activity, "您确定要取消订单吗？", "关闭", "确定");
                commonDialog.setDialogListener(new CommonDialog.OnCommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.cancelOrder(orderId, new OrderDetailPresenter.OrderCancelListener() {
                            @Override
                            public void onCancelSuccess(BaseBean baseBean) {
                                // The toast shows the message returned with the result rather than
                                // a fixed text.
                                FollowIosToast.showToast(baseBean.getMsg());
                                // The order lists refresh through EventBus, as after a delete.
                                EventBus.getDefault().post(new OrderListNoticeBean(true));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                commonDialog.show();
            } else if ("去点评".equals(text)) {
                // Passes the order id and the hotel name to the review form.
                Intent intent = new Intent(activity, AddReviewsActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("hotelName", orderDetail.getHotel_name());
                startActivity(intent);
            }
        });
        // 查看退款详情
        binding.llRefundProgress.setOnClickListener(v -> {
            Intent intent = new Intent(activity, RefundDetailsActivity.class);
            startActivity(intent);
        });
        // 返回
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // 费用明细
        binding.layoutCostDetail.setOnClickListener(v -> {
            // Created once and reused. It is given no order data here.
            if (costDetailDialog == null) {
                costDetailDialog = new CostDetailDialog(activity);
            }
            costDetailDialog.show();
        });
        // 取消政策
        binding.llCancelInfo.setOnClickListener(v -> {
            // The policy text is set on every tap, so the reused dialog always follows the latest
            // loaded order.
            if (cancelPolicyDialog == null) {
                cancelPolicyDialog = new CancelPolicyDialog(activity);
            }
            if (orderDetail != null && !StringUtils.isEmpty(orderDetail.getCancellation_policy())) {
                cancelPolicyDialog.setPolicyText(orderDetail.getCancellation_policy());
            } else {
                cancelPolicyDialog.setPolicyText(defaultCancelPolicy);
            }
            cancelPolicyDialog.show();
        });
        // 补开发票: an order without one (不需要) opens the invoice form for this order.
        binding.tvInvoiceName.setOnClickListener(v -> {
            if (orderDetail != null && orderDetail.getInvoice() == null) {
                Intent intent = new Intent(activity, InvoiceActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("switch", true);
                // Request code 1000. onActivityResult reloads whatever the code or result.
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the invoice form: reload, so a submitted invoice shows.
        loadDetail();
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        // Where dark status bar text is supported, the bar is reset and re-initialised and the
        // vTop view is shown. Otherwise vTop is hidden.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.reset();
            immersionBar.init();
            binding.vTop.setVisibility(View.VISIBLE);
        } else {
            binding.vTop.setVisibility(View.GONE);
        }
    }

    /**
     * Passengers arrive as a JSON string that is parsed into name lists, and names are paired by
     * index. Overseas orders give "Last/First" for adults, then children: adults Li/Lei and
     * Wang/Fang with child Li/Xiao give "Li/Lei,Wang/Fang,Li/Xiao". Domestic orders list adults
     * only, as "LastFirst", giving "LiLei,WangFang".
     */
    private void fillPassengers() {
        OrderPassengerBean passengerBean = JSON.parseObject(orderDetail.getPassengers(), OrderPassengerBean.class);
        StringBuilder builder = new StringBuilder();
        if (orderDetail.isOver_seas()) {// 国外
            // 成人
            for (int i = 0; i < passengerBean.getAdult_first_names().size(); i++) {
                if (i == 0) {
                    builder.append(passengerBean.getAdult_last_names()
                            .get(i)).append("/").append(passengerBean.getAdult_first_names().get(i));
                } else {
                    builder.append(",");
                    builder.append(passengerBean.getAdult_last_names()
                            .get(i)).append("/").append(passengerBean.getAdult_first_names().get(i));
                }

            }
            // 儿童
            for (int i = 0; i < passengerBean.getChildren_first_names().size(); i++) {
                // The first child gets no leading comma only when no adult name was written.
                if (StringUtils.isEmpty(builder.toString()) && i == 0){
                    builder.append(passengerBean.getChildren_last_names()
                            .get(i)).append("/").append(passengerBean.getChildren_first_names().get(i));
                }else {
                    builder.append(",");
                    builder.append(passengerBean.getChildren_last_names()
                            .get(i)).append("/").append(passengerBean.getChildren_first_names().get(i));
                }
            }
        } else {
            // The domestic loop is bounded by the last-name list and puts no separator between
            // surname and given name.
            for (int i = 0; i < passengerBean.getAdult_last_names().size(); i++) {
                if (i == 0) {
                    builder.append(passengerBean.getAdult_last_names()
                            .get(i)).append(passengerBean.getAdult_first_names().get(i));
                } else {
                    builder.append(",");
                    builder.append(passengerBean.getAdult_last_names()
                            .get(i)).append(passengerBean.getAdult_first_names().get(i));
                }

            }
        }
        binding.tvPassengers.setText(builder.toString());
    }

    /**
     * Opens the reused pay dialog. The chosen pay type goes to presenter.payOrder, and on success
     * PayUtils starts the payment with the returned prepare id. Outcome handling lives in the
     * PayResultListener methods below.
     */
    private void showPayDialog() {
        if (orderId == 0) {
            return;
        }
        if (payDialog == null) {
            payDialog = new PayDialog(activity);
        }
        if (orderDetail != null) {
            // The amount is the loaded fee. Before any load, it is not set here.
            payDialog.setMoney("" + orderDetail.getFee());
        }
        // The listener is set on every open. It captures payType, so the type chosen in the dialog
        // is also the one given to PayUtils.pay once the prepare id returns.
        payDialog.setOnPayListener(payType -> presenter.payOrder(orderId, payType, new OrderListPresenter.OnPayListener() {
            @Override
            public void onPaySuccess(OrderPayBean payNowBean) {
                PayUtils.init(activity);
                PayUtils.pay(payType, payNowBean.getPrepare_id());
            }
        }));
        payDialog.show();
    }

    /**
     * 根据订单状态设置状态文字、按钮文字及各区域的显示
     *
     * @param orderStatus 订单状态
     * @param leftTime    剩余支付时间（秒）
     */
    @SuppressLint("SetTextI18n")
    private void updateStatus(int orderStatus, int leftTime) {
        String status;
        String remind = "感谢你的预定，期待你的下次使用。";
        // The defaults suit finished orders: delete on the left button and rebook on the right.
        // Each case overrides only what differs.
        String btn1 = "删除订单";
        String btn2 = "再次预定";
        // Example: status 1 gives "booking", a cancel button on the left and rebook on the right.
        // Status 9, or any value without a case, falls to the default "ended".
        switch (orderStatus) {
            case 0:// 待付款
                status = "待付款";
                remind = "请在30分钟之内完成付款，过时订单会自动取消。";
                btn2 = "立即支付";
                break;
            case 1:// 预定中
                status = "预定中";
                remind = "房间正在预定中，请耐心等待。";
                btn1 = "取消订单";
                break;
            case 2:// 待入住
                status = "待入住";
                remind = "房间将为你整晚保留，请安心入住。";
                btn1 = "取消订单";
                break;
            case 3:// 已离店
                status = "已离店";
                remind = "感谢你的预定，期待你的下次使用。";
                btn1 = "去点评";
                break;
            case 4:// 超时未入住
                status = "超时未入住";
                remind = "感谢你的预定，期待你的下次使用。";
                btn1 = "去点评";
                break;
            case 5:// 取消预定中
                status = "取消预定中";
                remind = "正在取消订单";
                break;
            case 6:// 退款中
                status = "退款中";
                remind = "订单已取消";
                break;
            case 7:// 已取消
                status = "已取消";
                remind = "订单已取消";
                break;
            case 8:// 已退款
                status = "已退款";
                remind = "订单已取消";
                break;
            default:// 已结束
                status = "已结束";
                remind = "订单已取消";
                break;
        }
        binding.tvStatus.setText(status);
        binding.tvStatusInfo.setText(remind);
        binding.tvCancel.setText(btn1);
        binding.tvPay.setText(btn2);

        // Statuses 1, 5 and 6 hide the bottom bar and its shadow, so no action buttons show while
        // booking, cancelling or refunding. This reads orderDetail, which loadDetail has already
        // set to the same order.
        if (orderDetail.getOrder_status() == 1 || orderDetail.getOrder_status() == 5 || orderDetail.getOrder_status() == 6) {
            binding.ivShadow.setVisibility(View.GONE);
            binding.llBot.setVisibility(View.GONE);
        } else {
            binding.ivShadow.setVisibility(View.VISIBLE);
            binding.llBot.setVisibility(View.VISIBLE);
        }
        // Only the refunding status shows the refund-progress row, which opens
        // RefundDetailsActivity.
        if (orderStatus == 6) {// 退款中
            binding.llRefundProgress.setVisibility(View.VISIBLE);
            binding.vRefundProgress.setVisibility(View.VISIBLE);
        } else {
            binding.llRefundProgress.setVisibility(View.GONE);
            binding.vRefundProgress.setVisibility(View.GONE);
        }
        // The policy row stays visible for statuses 0, 1, 2 and 5 and for any value without a
        // case.
        if (orderStatus == 7 || orderStatus == 3 || orderStatus == 4 || orderStatus == 6 || orderStatus == 8) {// 已取消/已离店/超时未入住/退款中/已退款
            binding.llCancelInfo.setVisibility(View.GONE);
            binding.vCancelInfo.setVisibility(View.GONE);
        } else {
            binding.llCancelInfo.setVisibility(View.VISIBLE);
            binding.vCancelInfo.setVisibility(View.VISIBLE);
        }
        // 倒计时
        String finalStatus = status;
        // A reload replaces the countdown that is running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Example: leftTime 125 runs for 125000 ms, ticking each second. A tick with 65000 ms left
        // gives m 65, minute 1 and second 5, shown as "1 : 05" after the status. A left time of
        // zero starts no countdown.
        if (orderStatus == 0 && leftTime != 0) {// 待付款，展示倒计时
            countDownTimer = new CountDownTimer(leftTime * 1000, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {

                    long m = millisUntilFinished / 1000;
                    long minute = m / 60;
                    long second = m % 60;
                    if (second >= 10) {
                        binding.tvStatus.setText(finalStatus + "      " + minute + " : " + second);
                    } else {
                        binding.tvStatus.setText(finalStatus + "      " + minute + " : 0" + second);
                    }
                }

                @Override
                public void onFinish() {
                    // 倒计时完成之后刷新订单
                    loadDetail();
                }
            };
            countDownTimer.start();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks and its final reload no longer touch the views once the
        // screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PayListenerUtils.getInstance().removeListener(this);
    }

    @Override
    public void onPaySuccess() {
        FollowIosToast.showToast(getResources().getString(R.string.pay_success));
        // The reload picks up the new status. If the order is no longer awaiting payment,
        // updateStatus cancels the countdown and changes the buttons.
        loadDetail();
    }

    @Override
    public void onPayError() {
        // Failure and cancel only show a toast. The status and buttons stay as loaded, so the pay
        // button stays available.
        FollowIosToast.showToast(getResources().getString(R.string.pay_error));
    }

    @Override
    public void onPayCancel() {
        FollowIosToast.showToast(getResources().getString(R.string.pay_cancel));
    }
}
