/*
 * Collects guest names and contact details for one hotel room rate, checks them, creates the order
 * through CheckInfoPresenter and then starts payment. The rate and room type come in as JSON
 * intent extras, while the stay dates, the domestic or overseas flag and the room and adult counts
 * are read from SPUtils. initData builds the guest rows and both adapters, and initListener then
 * attaches listeners to those adapters. Guest rows change when the user edits them, when names
 * come back from PassengerListActivity and when the room choice changes. Payment outcomes arrive
 * through the PayResultListener callbacks, which are registered in initView and removed in
 * onDestroy.
 */
package com.business.hotel.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityCheckInInfoBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.business.hotel.adapter.InternalAdapter;
import com.business.hotel.adapter.OverseaAdapter;
import com.business.hotel.adapter.OverseaEditAdapter;
import com.business.hotel.bean.ItemRoomInfoBean;
import com.business.hotel.bean.OrderPassengerInfoBean;
import com.business.hotel.bean.OrderPayBean;
import com.business.hotel.bean.OverseaPassengerBean;
import com.business.hotel.bean.RoomTypesBean;
import com.business.hotel.dialog.FeeDetailDialog;
import com.business.hotel.dialog.OrderInfoDialog;
import com.business.hotel.presenter.CheckInfoPresenter;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.dialog.RoomSelectDialog;
import com.business.index.ui.CheckInConditionsActivity;
import com.business.my.bean.InvoiceBean;
import com.business.my.bean.PassengerBean;
import com.business.my.dialog.PayDialog;
import com.business.order.ui.InvoiceActivity;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.pay.PayListenerUtils;
import com.pay.PayResultListener;
import com.pay.PayUtils;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.utils.CommonUtils;
import com.utils.ConstantURL;
import com.utils.DateUtils;
import com.utils.RecyclerViewUtils;
import com.utils.RequestUtils;
import com.utils.SPUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：填写入住信息页面
 */
public class CheckInInfoActivity extends BaseActivity implements PayResultListener {
    public ActivityCheckInInfoBinding binding;
    public InternalAdapter internalAdapter;
    public OverseaAdapter overseaAdapter;
    public OverseaSelectResultBean overseaSelectResult;
    /**
     * Filled by submitOrder and passed to the presenter alongside lastNames; both lists get an
     * entry for the same row at the same time, so index i of each belongs to the same guest.
     */
    public List<String> firstNames;
    public List<String> lastNames;
    /**
     * One row per booked room; null when the hotel is overseas.
     */
    public List<OrderPassengerInfoBean> internalPassengers;  // 国内房间人数列表
    /**
     * One entry per overseas room, each holding its own guest rows; null for domestic hotels.
     */
    public List<OverseaPassengerBean> overseaPassengers;  // 海外房间人数列表
    public OrderInfoDialog orderInfoDialog;
    public boolean oversea;  // 是否是海外酒店
    public RoomSelectDialog roomSelectDialog;
    public PayDialog payDialog;
    public CheckInfoPresenter presenter;
    public RoomTypesBean roomType;     // 房型的基本信息
    public ItemRoomInfoBean itemRoomInfo;
    /**
     * Read from SPUtils, defaulting to 1; sets how many rows initInternalPassengers creates and
     * how many complete rows submitOrder demands.
     */
    public int internalRoomNum;  // 国内酒店下单的房间数量
    public FeeDetailDialog feeDetailDialog;
    /**
     * Kept from the order-creation callback so onPaySuccess can report the order id after payment.
     */
    public OrderPayBean orderPay;
    public static final int REQUEST_PASSENGER_LIST = 1002;
    public static final int REQUEST_CONDITIONS = 1003;
    public static final int REQUEST_INVOICE = 1000;
    public static final int REQUEST_PICK_CONTACT = 1001;
    public InvoiceBean invoice;
    /**
     * Both days stay null when SPUtils holds no stored day; submitOrder sends them as they are.
     */
    public CalendarDay firstDay = null;
    public CalendarDay lastDay = null;
    /**
     * Index of the overseas room whose add-person button was tapped last; fillPassengers writes
     * the returned names into that room.
     */
    public int passengerPosition;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in_info);
        PayListenerUtils.getInstance().addListener(this);

        // The selected rate plan: room id, meal id, price, rate code and cancellation policies,
        // all used later by submitOrder and showCancelPolicy.
        itemRoomInfo = JSON.parseObject(getIntent().getStringExtra("price_items"), ItemRoomInfoBean.class);
        roomType = JSON.parseObject(getIntent().getStringExtra("room_type"), RoomTypesBean.class);
        binding.tvValue9.setText(roomType.getName());

        // Stay days are stored as CalendarDay JSON; the label joins the stored month and day
        // fields with 月 and 日, so month 5 and day 3 display as 5月3日.
        String startDay1 = (String) SPUtils.get("firstSelectDay", "");
        if (!StringUtils.isEmpty(startDay1)) {
            firstDay = JSON.parseObject(startDay1, CalendarDay.class);
            binding.tvTitle2.setText(firstDay.getMonth() + "月" + firstDay.getDay() + "日");
        }
        String endDay1 = (String) SPUtils.get("lastSelectDay", "");
        if (!StringUtils.isEmpty(endDay1)) {
            lastDay = JSON.parseObject(endDay1, CalendarDay.class);
            binding.tvTitle4.setText(lastDay.getMonth() + "月" + lastDay.getDay() + "日");
        }
        // The night count is worked out from the two days read above, including the case where one
        // was not stored.
        binding.tvTitle7.setText("共" + DateUtils.daysBetween(firstDay, lastDay) + "晚");

        // This label shows the rate's price, which reloadRoomInfo may later replace.
        binding.moneyAmount.setText("￥" + CommonUtils.formatTwoDecimals(itemRoomInfo.getPrice()));
    }

    @Override
    public void initData() {
        presenter = new CheckInfoPresenter(this);
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvList1, 1);
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvList2, 1);

        // The overseas flag picks which of the two layouts and passenger models this screen uses.
        oversea = (boolean) SPUtils.get("isOversea", false);
        firstNames = new ArrayList<>();
        lastNames = new ArrayList<>();
        if (oversea) {
            binding.rvList2.setVisibility(View.VISIBLE);
            binding.llSection6.setVisibility(View.GONE);
            binding.tvValue11.setVisibility(View.GONE);
            binding.llSection8.setVisibility(View.VISIBLE);
            binding.tvValue3.setVisibility(View.GONE);
            // A disabled row does not respond to taps, so overseas guests cannot open the invoice
            // screen; the label tells them to get the invoice at the hotel desk instead.
            binding.llSection7.setEnabled(false);
            binding.llInternal.setVisibility(View.GONE);

            binding.llSection3.setVisibility(View.VISIBLE);
            binding.tvValue2.setText("请到酒店前台索取发票");

            overseaPassengers = new ArrayList<>();

            // The selection must load first, because initOverseaPassengers reads its room and
            // adult counts.
            loadOverseaSelectResult();
            initOverseaPassengers();
        } else {
            binding.rvList2.setVisibility(View.GONE);
            binding.llSection6.setVisibility(View.VISIBLE);
            binding.tvValue2.setText("不需要");
            binding.tvValue11.setVisibility(View.GONE);
            binding.llSection3.setVisibility(View.GONE);
            binding.llSection8.setVisibility(View.GONE);
            binding.tvValue3.setVisibility(View.VISIBLE);
            binding.llSection7.setEnabled(true);

            binding.llInternal.setVisibility(View.VISIBLE);

            internalPassengers = new ArrayList<>();
            // The room count must load first, because initInternalPassengers uses it to size the
            // list.
            loadInternalRoomNum();
            initInternalPassengers();
        }

        // Both adapters are built in either mode so that initListener can attach listeners to each
        // one.
        overseaAdapter = new OverseaAdapter(activity, overseaPassengers);
        internalAdapter = new InternalAdapter(activity, internalPassengers);

        binding.rvList2.setAdapter(overseaAdapter);
        binding.rvList1.setAdapter(internalAdapter);

        showCancelPolicy();
    }

    @Override
    public void initListener() {
        // 选择入住人
        binding.tvTitle1.setOnClickListener(v -> {
            // Picked guests come back as REQUEST_PASSENGER_LIST and are copied into the rows by
            // fillPassengers.
            startActivityForResult(new Intent(activity, PassengerListActivity.class), REQUEST_PASSENGER_LIST);
        });
        // 选择房间
        binding.llSection9.setOnClickListener(v -> {
            // Overseas room and guest counts are changed on the conditions screen; its
            // REQUEST_CONDITIONS result rebuilds the rows.
            if (oversea) {
                startActivityForResult(new Intent(activity, CheckInConditionsActivity.class), REQUEST_CONDITIONS);
                return;
            }
            if (roomSelectDialog == null) {
                roomSelectDialog = new RoomSelectDialog(activity);
            }
            // The listener is set again on every tap. It ignores roomNumber and re-reads the count
            // from SPUtils, then rebuilds empty rows (dropping typed names), refreshes the price
            // in the background and hands the new rows to the adapter.
            roomSelectDialog.setOnRoomSelectedListener(roomNumber -> {
                // 刷新房间数和入住人列表
                loadInternalRoomNum();
                initInternalPassengers();
                reloadRoomInfo();
                internalAdapter.setData(internalPassengers);
            });
            roomSelectDialog.show();
        });

        // Each name half has its own validity flag. A rejected edit clears the flag and turns the
        // tvValue10 hint red. An accepted edit sets the flag, stores the text and restores the
        // normal colour. The domestic check in submitOrder counts only rows where both flags are
        // set.
        internalAdapter.setEditErrorListener(new OverseaEditAdapter.OnEditErrorListener() {
            @Override
            public void onInvalidInput(int position, boolean numberLast) {
                binding.tvValue10.setTextColor(ContextCompat.getColor(activity, R.color.cl_ff4e4e));
                if (numberLast) {
                    internalPassengers.get(position).setLastRight(false);
                } else {
                    internalPassengers.get(position).setFirstRight(false);
                }
            }

            @Override
            public void onValidInput(int position, boolean numberLast, String text) {
                binding.tvValue10.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
                if (numberLast) {
                    internalPassengers.get(position).setLastRight(true);
                    internalPassengers.get(position).setLastName(text);
                } else {
                    internalPassengers.get(position).setFirstRight(true);
                    internalPassengers.get(position).setFirstName(text);
                }
            }
        });

        // 用户输入
        overseaAdapter.setPassengerInfoListener(new OverseaAdapter.OnOverseaPassengerInfoListener() {
            // A rejected edit only clears that half's flag; a name stored by an earlier accepted
            // edit stays in place.
            @Override
            public void onPassengerInfoError(int numberPosition, int passengerPosition, boolean lastNumber) {
                if (lastNumber) {
                    overseaPassengers.get(numberPosition).getPassengerList().get(passengerPosition).setLastRight(false);
                } else {
                    overseaPassengers.get(numberPosition).getPassengerList().get(passengerPosition).setFirstRight(false);
                }
            }

            @Override
            public void onPassengerInfoChanged(int numberPosition, int passengerPosition, boolean lastNumber, String text) {
                if (lastNumber) {
                    overseaPassengers.get(numberPosition).getPassengerList().get(passengerPosition).setLastRight(true);
                    overseaPassengers.get(numberPosition).getPassengerList().get(passengerPosition).setLastName(text);
                } else {
                    overseaPassengers.get(numberPosition).getPassengerList().get(passengerPosition).setFirstRight(true);
                    overseaPassengers.get(numberPosition).getPassengerList().get(passengerPosition).setFirstName(text);
                }
            }
        });
        overseaAdapter.setAddPersonListener(position -> {
            // The room index is saved before leaving the screen so that onActivityResult knows
            // which room's rows to fill.
            this.passengerPosition = position;
            startActivityForResult(new Intent(activity, PassengerListActivity.class), REQUEST_PASSENGER_LIST);
        });

        // 添加联系人
        binding.tvTitle6.setOnClickListener(v -> {
            pickContact();
        });
        // 返回
        binding.ivAvatar.setOnClickListener(v -> {
            finish();
        });

        // 提交订单
        binding.tvTitle5.setOnClickListener(v -> {
            submitOrder();
        });

        // 费用明细
        binding.tvTitle8.setOnClickListener(v -> {
            if (feeDetailDialog == null) {
                feeDetailDialog = new FeeDetailDialog(activity);
            }
            // Confirming in the fee dialog runs the same checks as the submit button; the listener
            // is set again on every open.
            feeDetailDialog.setFeeConfirmListener(() -> {
                submitOrder();
            });
            feeDetailDialog.show();
            // The room total and the amount paid both show the rate's single price, read when the
            // dialog opens, so they include any update made by reloadRoomInfo.
            String money = "￥" + CommonUtils.formatTwoDecimals(itemRoomInfo.getPrice());
            feeDetailDialog.tvTotalMoney.setText("房费总额  " + money);
            feeDetailDialog.tvRealFee.setText("实付  " + money);
        });

        // 发票信息
        binding.llSection7.setOnClickListener(v -> {
            Intent intent = new Intent(activity, InvoiceActivity.class);
            // With an existing invoice, the switch extra is true and the bean is passed so the
            // invoice screen opens already filled in.
            if (invoice != null) {
                intent.putExtra("switch", true);
                intent.putExtra("invoiceBean", invoice);
            } else {
                intent.putExtra("switch", false);
            }
            startActivityForResult(intent, REQUEST_INVOICE);
        });

        binding.tvValue6.setOnClickListener(v -> {
            if (orderInfoDialog == null) {
                orderInfoDialog = new OrderInfoDialog(activity);
            }
            // The current rate and room type are passed on each open, so a price refreshed by
            // reloadRoomInfo is included.
            orderInfoDialog.setRoomInfo(itemRoomInfo);
            orderInfoDialog.setRoomType(roomType);
            orderInfoDialog.setOrderListener(() -> {
                submitOrder();
            });
            orderInfoDialog.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored, so backing out of a screen leaves guests, invoice
        // and phone as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PASSENGER_LIST:
                // The chosen guests arrive as a JSON string inside a serializable extra; an empty
                // or missing list leaves the rows untouched.
                List<PassengerBean> passengerList = JSON.parseArray((String) data.getSerializableExtra("passengerList"), PassengerBean.class);
                if (passengerList != null && passengerList.size() > 0) {
                    fillPassengers(passengerList);
                }
                break;
            case REQUEST_INVOICE:
                // A null invoice means the user turned invoicing off, so the labels go back to 不需要
                // and the detail views are hidden.
                invoice = (InvoiceBean) data.getSerializableExtra("invoiceInfo");
                if (invoice != null) {
                    binding.tvValue11.setVisibility(View.VISIBLE);
                    binding.tvValue2.setText(invoice.getName());
                    binding.tvValue11.setText(invoice.getEmail());
                    binding.tvValue1.setVisibility(View.VISIBLE);
                } else {
                    binding.tvValue1.setVisibility(View.GONE);
                    binding.tvValue11.setVisibility(View.GONE);
                    binding.tvValue2.setText("不需要");
                }
                break;
            case REQUEST_PICK_CONTACT:
                if (data != null) {
                    readContact(data);
                }
                break;
            case REQUEST_CONDITIONS:
                // Both modes refresh the price. Overseas bookings also rebuild every room's rows
                // from the new selection, which clears names already entered.
                reloadRoomInfo();  // 入住条件改变后重新加载

                if (oversea) {
                    loadOverseaSelectResult();
                    initOverseaPassengers();
                    overseaAdapter.setData(overseaPassengers);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener balances the addListener call in initView, so the shared
        // PayListenerUtils instance stops keeping this finished screen.
        PayListenerUtils.getInstance().removeListener(this);
    }

    @Override
    public void onPaySuccess() {
        FollowIosToast.showToast(getResources().getString(R.string.pay_success));
        // The server is told about the payment only when an order with a positive id was created.
        // The request uses type 1 and its response is not used.
        if (orderPay != null && orderPay.getOrder_id() > 0) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("type", 1);
            param.put("id", orderPay.getOrder_id());
            RequestUtils.getInstance().post(this, ConstantURL.clientPaySuccessUrl, param, false, new RequestResultListener() {
                @Override
                public void onSuccess(String errorCode, String e) {
                    super.onSuccess(errorCode, e);
                }
            });
        }
        // The screen closes right away and does not wait for the notify request.
        finish();
    }

    @Override
    public void onPayError() {
        // On error or cancel the screen stays open, and submitting again reuses the same pay
        // dialog.
        FollowIosToast.showToast(getResources().getString(R.string.pay_error));
    }

    @Override
    public void onPayCancel() {
        FollowIosToast.showToast(getResources().getString(R.string.pay_cancel));
    }

    // 重新加载房间信息
    private void reloadRoomInfo() {
        // The presenter fetches current availability. Every room type's price items are scanned
        // for one with the same room id and meal id as the chosen rate; if several match, the last
        // one wins, and if none match, the old price stays. For example, with room id 12 and meal
        // id 3, an item with those ids priced 480 replaces the price and the label shows 480
        // formatted to two decimals.
        presenter.requestCheckInfo(bookable -> {
            // The chosen rate plan's price for the stay and the rooms now chosen.
            for (RoomTypesBean type : bookable.getData().getRoom_types()) {
                for (ItemRoomInfoBean item : type.getPrice_items()) {
                    if (item.getRoom_id() == itemRoomInfo.getRoom_id() && item.getMeal_id() == itemRoomInfo.getMeal_id()) {
                        itemRoomInfo.setPrice(item.getPrice());
                    }
                }
            }
            binding.moneyAmount.setText("￥" + CommonUtils.formatTwoDecimals(itemRoomInfo.getPrice()));
        });
    }

    // 提交订单
    private void submitOrder() {
        // Despite the view names, etLastName holds the contact phone (readContact writes into it)
        // and etFirstName holds the email.
        String phone = binding.etLastName.getText().toString().trim();
        String email = binding.etFirstName.getText().toString().trim();
        // A phone number is required for both kinds of hotel; an email is required only for
        // overseas ones.
        if (StringUtils.isEmpty(phone)) {
            FollowIosToast.showToast("请输入手机号");
            return;
        }
        if (oversea) {
            if (StringUtils.isEmpty(email)) {
                FollowIosToast.showToast("请填写邮箱地址");
                return;
            }
            // The name lists are cleared so that a second submit does not add the same guests
            // twice.
            lastNames.clear();
            firstNames.clear();
            int fillPassengerNum = 0;
            // 先判断填写的入住人数量和成人数量是否相符
            for (int i = 0; i < overseaPassengers.size(); i++) {
                // A guest counts only when both names are filled in. Rooms hold rounded-up rows,
                // so there can be more rows than adults, and the exact adult count is what must be
                // filled.
                OverseaPassengerBean overseaPassengerBean = overseaPassengers.get(i);
                for (int j = 0; j < overseaPassengerBean.getPassengerList().size(); j++) {
                    OrderPassengerInfoBean orderPassengerInfoBean = overseaPassengerBean.getPassengerList().get(j);
                    if (!StringUtils.isEmpty(orderPassengerInfoBean.getFirstName()) && !StringUtils.isEmpty(orderPassengerInfoBean.getLastName())) {
                        fillPassengerNum++;
                    }
                }
            }
            // For example, with 3 adults in 2 rooms there are 2 rows per room (4 in all): filling
            // 3 of them passes and filling 4 is rejected.
            if (fillPassengerNum != overseaSelectResult.getSelectMenNum()) {
                FollowIosToast.showToast("填写的入住人数量与成人数量不符");
                return;
            }

            // Rows with only one name filled are rejected. Completely empty rows are skipped, so
            // names are collected in room order and the two lists stay the same length.
            for (int i = 0; i < overseaPassengers.size(); i++) {
                for (int j = 0; j < overseaPassengers.get(i).getPassengerList().size(); j++) {
                    String lastName = overseaPassengers.get(i).getPassengerList().get(j).getLastName();
                    String firstName = overseaPassengers.get(i).getPassengerList().get(j).getFirstName();

                    if (!StringUtils.isEmpty(lastName) && StringUtils.isEmpty(firstName)) {
                        FollowIosToast.showToast("请将入住信息填写完整");
                        return;
                    }
                    if (!StringUtils.isEmpty(firstName) && StringUtils.isEmpty(lastName)) {
                        FollowIosToast.showToast("请将入住信息填写完整");
                        return;
                    }
                    if (!StringUtils.isEmpty(lastName)) {
                        lastNames.add(lastName);
                    }
                    if (!StringUtils.isEmpty(firstName)) {
                        firstNames.add(firstName);
                    }
                }
            }
        } else {
            // Domestic bookings expect one guest per booked room: every row needs both names, each
            // of which passed the input check.
            int fillPassengerNum = 0;
            // Because there are exactly internalRoomNum rows, the count matching means every row
            // is complete and valid.
            for (OrderPassengerInfoBean passenger : internalPassengers) {
                if (passenger.isFirstRight() && passenger.isLastRight() && !StringUtils.isEmpty(passenger.getFirstName()) && !StringUtils.isEmpty(passenger.getLastName())) {
                    fillPassengerNum++;
                }
            }
            if (internalRoomNum != fillPassengerNum) {
                FollowIosToast.showToast("请填写完入住人姓名");
                return;
            }
            // After the count check, the loop below only collects names; the half-filled checks
            // guard rows that the count excluded.
            lastNames.clear();
            firstNames.clear();
            for (int i = 0; i < internalPassengers.size(); i++) {
                String lastName = internalPassengers.get(i).getLastName();
                String firstName = internalPassengers.get(i).getFirstName();

                if (!StringUtils.isEmpty(lastName) && StringUtils.isEmpty(firstName)) {
                    FollowIosToast.showToast("请将入住信息填写完整");
                    return;
                }
                if (!StringUtils.isEmpty(firstName) && StringUtils.isEmpty(lastName)) {
                    FollowIosToast.showToast("请将入住信息填写完整");
                    return;
                }
                if (!StringUtils.isEmpty(lastName)) {
                    lastNames.add(lastName);
                }
                if (!StringUtils.isEmpty(firstName)) {
                    firstNames.add(firstName);
                }
            }
        }

        // The dialog is reused, but its pay listener is replaced on each submit so the closure
        // captures this submit's phone, email and name lists.
        if (payDialog == null) {
            payDialog = new PayDialog(activity);
        }
        payDialog.setMoney("" + CommonUtils.formatTwoDecimals(itemRoomInfo.getPrice()));
        payDialog.setOnPayListener((payType) -> {
            // Only domestic orders send the rate's rate code; overseas orders send an empty
            // string.
            String rateCode = "";
            if (!oversea) {
                if (itemRoomInfo != null) {
                    rateCode = itemRoomInfo.getRate_code();
                }
            }
            // The invoice goes to the server as a JSON string, or as an empty string when none was
            // chosen.
            String invoiceStr = "";
            if (invoice != null) {
                invoiceStr = JSON.toJSONString(invoice);
            }
            presenter.submitOrder(payType, roomType.getId(), itemRoomInfo.getRoom_id(), itemRoomInfo.getMeal_id(), rateCode, invoiceStr, email, phone, firstDay, lastDay, firstNames, lastNames,
                orderPayBean -> {
                    // The created order is kept for onPaySuccess. The payment SDK is then
                    // initialised and started with the returned prepare id for the chosen pay
                    // type, and the outcome comes back through the PayResultListener callbacks.
                    orderPay = orderPayBean;
                    PayUtils.init(activity);
                    PayUtils.pay(payType, orderPayBean.getPrepare_id());
                });

        });

        payDialog.show();
    }

    // 初始化国内入住人列表
    private void initInternalPassengers() {
        // Rebuilding clears all typed names and leaves one blank row per room.
        internalPassengers.clear();
        for (int i = 0; i < internalRoomNum; i++) {
            OrderPassengerInfoBean orderPassengerInfoBean = new OrderPassengerInfoBean();
            internalPassengers.add(orderPassengerInfoBean);
        }
    }

    // 初始化海外入住人列表
    private void initOverseaPassengers() {
        overseaPassengers.clear();
        // With a room count of zero the loop body never runs, so the divisions below are never
        // reached with a zero divisor.
        for (int i = 0; i < overseaSelectResult.getSelectRoomNum(); i++) {
            OverseaPassengerBean overseaPassengerBean = new OverseaPassengerBean();
            overseaPassengerBean.setPosition(i);
            // Guests per room is the adult count divided by the room count, rounded up, and every
            // room gets that many rows. For example, 5 adults in 2 rooms gives 5 / 2 = 2, the
            // remainder 1 raises it to 3, so there are 6 rows for 5 adults.
            int peopleNumber = overseaSelectResult.getSelectMenNum() / overseaSelectResult.getSelectRoomNum();
            if (overseaSelectResult.getSelectMenNum() % overseaSelectResult.getSelectRoomNum() != 0) {  // 余数不等于0表示不能平均分
                peopleNumber++;
            }
            List<OrderPassengerInfoBean> list = new ArrayList<>();
            for (int j = 0; j < peopleNumber; j++) {
                list.add(new OrderPassengerInfoBean());
            }
            overseaPassengerBean.setPassengerList(list);
            overseaPassengers.add(overseaPassengerBean);
        }
    }

    // 展示取消政策
    private void showCancelPolicy() {
        // 拉取酒店详情
        presenter.loadHotelDetail(hotelDetailBean -> {
            if (hotelDetailBean != null) {
                // 酒店信息
                if (oversea) {
                    // Overseas layouts show the name in two places; domestic ones use tvValue3.
                    binding.tvValue5.setText(hotelDetailBean.getData().getName());
                    binding.tvValue4.setText(hotelDetailBean.getData().getName());
                } else {
                    binding.tvValue3.setText(hotelDetailBean.getData().getName());
                }
                // 取消政策
                String detailInfo = roomType.getName() + "  " + itemRoomInfo.getMeal_name();
                boolean hasLimitCancel = false;
                String text = "";
                // The first policy with a deadline of 0 marks the rate as non-cancellable (不可取消),
                // and its text is shown.
                for (int i = 0; i < itemRoomInfo.getPolicies().size(); i++) {
                    if (itemRoomInfo.getPolicies().get(i).getDeadline() == 0) {
                        hasLimitCancel = true;
                        text = itemRoomInfo.getPolicies().get(i).getText();
                        break;
                    }
                }

                // Otherwise the rate is labelled 限时取消 and the text of the policy with the highest
                // percentage is shown. A leading 0 percent is replaced by the next policy, and
                // ties keep the earlier one: percentages 0, 30, 50 end on the 50 policy's text. An
                // empty policy list shows an empty text.
                if (!hasLimitCancel) {
                    binding.tvValue7.setText(detailInfo + "  限时取消");
                    int max = 0;
                    for (int i = 0; i < itemRoomInfo.getPolicies().size(); i++) {
                        if (max == 0) {
                            max = itemRoomInfo.getPolicies().get(i).getPercentage();
                            text = itemRoomInfo.getPolicies().get(i).getText();
                        } else if (max < itemRoomInfo.getPolicies().get(i).getPercentage()) {
                            max = itemRoomInfo.getPolicies().get(i).getPercentage();
                            text = itemRoomInfo.getPolicies().get(i).getText();
                        }
                    }
                    // The policy text goes into etIdCard in both branches.
                    binding.etIdCard.setText(text);
                } else {
                    binding.tvValue7.setText(detailInfo + "  不可取消");
                    binding.etIdCard.setText(text);
                }

            }
        });
    }

    // 加载房间数量
    private void loadInternalRoomNum() {
        // The default of 1 is used when no room count has been stored.
        internalRoomNum = (int) SPUtils.get("internalSelectedRoomNum", 1);
        binding.tvValue8.setText(internalRoomNum + "间");
    }

    // 加载房间数量
    private void loadOverseaSelectResult() {
        String selectResultStr = (String) SPUtils.get("overseaSelectResultBean", "");
        // The overseas selection is stored as JSON; it supplies the room count shown here and the
        // adult count that submitOrder checks against.
        overseaSelectResult = JSON.parseObject(selectResultStr, OverseaSelectResultBean.class);
        binding.tvValue8.setText(overseaSelectResult.getSelectRoomNum() + "间");
    }

    /**
     * 选择联系人
     */
    private void pickContact() {
        // The picker opens only when every requested permission is granted. On denial, a different
        // message is shown depending on the quick flag.
        XXPermissions.with(this).permission("android.permission.READ_CONTACTS").request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    // This MIME type picks a single phone entry, so the returned URI points at a
                    // phone row with a number column.
                    intent.setType("vnd.android.cursor.dir/phone_v2");
                    // The resolveActivity check keeps the picker from being launched when no
                    // installed app can handle it.
                    if (intent.resolveActivity(getPackageManager()) != null) {//如果有一个Activity与之匹配，则继续，如果为空则崩溃，所以要有个判断
                        startActivityForResult(intent, REQUEST_PICK_CONTACT);
                    }
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    FollowIosToast.showToast("您已关闭权限提醒，如需实现此功能，请到设置页面允许权限");
                } else {
                    FollowIosToast.showToast("打开权限才能实现此功能");
                }
            }
        });
    }

    /**
     * 根据URI读取联系人
     */
    private void readContact(Intent data) {
        Uri uri = data.getData();
        //查询联系人数据  String[] projection（要返回那些数据）
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        // Only the number and the display name are requested; the cursor is closed in the finally
        // block even if reading fails.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                //游标移动到第一个位置
                //取出电话号码、联系人姓名
                int column_number = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

                int phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String name = cursor.getString(column_number);
                //去除电话号码里面的空格，然后再设置给输入框
                String phoneNumber = cursor.getString(phoneNumberIndex).trim().replace(" ", "");
                binding.etLastName.setText(phoneNumber);
                binding.etLastName.setSelection(phoneNumber.length());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 联系人填充到入住人
     */
    private void fillPassengers(List<PassengerBean> passengerList) {
        // Overseas guests fill only the room whose add button was tapped; domestic guests fill
        // rooms from the first row onward.
        if (oversea) {
            if (overseaPassengers.get(passengerPosition) != null) {
                copyPassengers(overseaPassengers.get(passengerPosition).getPassengerList(), passengerList);
                overseaAdapter.setData(overseaPassengers);
            }
        } else {
            copyPassengers(internalPassengers, passengerList);
            internalAdapter.setData(internalPassengers);
        }
    }

    /**
     * Every row is blanked first, so choosing fewer guests than there are rows leaves the rest
     * empty instead of keeping old names.
     */
    private void copyPassengers(List<OrderPassengerInfoBean> destPassengerList, List<PassengerBean> sourcePassengerList) {
        // 先清空
        for (int i = 0; i < destPassengerList.size(); i++) {
            destPassengerList.get(i).setLastRight(false);
            destPassengerList.get(i).setFirstRight(false);
            destPassengerList.get(i).setLastName("");
            destPassengerList.get(i).setFirstName("");
        }
        // 再拷贝
        int passengerNum = sourcePassengerList.size() > destPassengerList.size() ? destPassengerList.size() : sourcePassengerList.size();
        for (int i = 0; i < passengerNum; i++) {
            destPassengerList.get(i).setFirstName(sourcePassengerList.get(i).getFirst_name());
            destPassengerList.get(i).setLastName(sourcePassengerList.get(i).getLast_name());
            // Copied names are marked valid, so submitOrder counts them without the adapter's
            // input check.
            destPassengerList.get(i).setFirstRight(true);
            destPassengerList.get(i).setLastRight(true);
        }
    }
}
