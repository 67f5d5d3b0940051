/*
 * Shows one saved passenger, received as a serialized PassengerBean under the "passengerData"
 * extra, in six text fields, and lets the user delete it. The delete icon in the action bar opens
 * a confirm dialog. Confirming calls PassengerDetailPresenter.deletePassenger with the passenger
 * id and closes the screen from its callback. The presenter is created in initData, so a deletion
 * needs that step to have run.
 */
package com.business.my.ui;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityPassengerDetailBinding;
import com.base.BaseActivity;
import com.business.my.bean.PassengerBean;
import com.business.my.presenter.PassengerDetailPresenter;
import com.views.CommonDialog;

//旅客信息
public class PassengerDetailActivity extends BaseActivity {
    public ActivityPassengerDetailBinding binding;
    public PassengerDetailPresenter presenter;
    public PassengerBean passenger;
    public CommonDialog confirmDialog;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passenger_detail);
        passenger = (PassengerBean) getIntent().getSerializableExtra("passengerData");
        binding.actionbar.titleText.setText("旅客信息");
        // Places the delete icon at the start of the right action-bar text view.
        binding.actionbar.rightIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.ic_del), null, null, null);
        // Without the extra the fields keep their layout defaults, and confirming a delete does
        // nothing.
        if (passenger != null) {
            binding.fourthText.setText(passenger.getLast_name_cn());
            binding.firstText.setText(passenger.getFirst_name_cn());
            binding.sixthText.setText(passenger.getMobile_no());
            binding.thirdText.setText(passenger.getCert_code());
            binding.secondText.setText(passenger.getFirst_name());
            binding.fifthText.setText(passenger.getLast_name());
        }
    }

    @Override
    public void initData() {
        presenter = new PassengerDetailPresenter(this);
    }

    @Override
    public void initListener() {
        binding.actionbar.backView.setOnClickListener(view -> {
            finish();
        });
        binding.actionbar.rightIcon.setOnClickListener(view -> {
            //删除常用旅客
            if (confirmDialog == null) {
                // Built once per screen and reused; the listener is set again on each tap.
                confirmDialog = new CommonDialog(activity, "确定要删除吗？", "不删除", "删除");
            }
            confirmDialog.setDialogListener(new CommonDialog.OnCommonDialogListener() {
                @Override
                public void onConfirm() {
                    if (passenger != null) {
                        presenter.deletePassenger(passenger.getId(), () -> {
                            finish();
                        });
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialog.show();
        });
    }
}
