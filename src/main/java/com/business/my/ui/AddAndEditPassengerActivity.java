/*
 * Collects a passenger's Chinese and English names, mobile number and certificate code, then
 * either creates a new passenger or updates an existing one through AddAndEditPassengerPresenter.
 * The mode comes from the "passenger_status" int extra, where 0 means add, and prefill data comes
 * from the serialized "passengerData" extra. initView reads both extras, initData copies the
 * non-empty fields into the inputs, and the submit handler validates, upper-cases the English
 * names and calls the presenter. On a successful edit the updated bean goes back to the caller as
 * a RESULT_OK result under "passenger".
 */
package com.business.my.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityAddAndEditPassengerBinding;
import com.base.BaseActivity;
import com.business.my.bean.PassengerBean;
import com.business.my.presenter.AddAndEditPassengerPresenter;
import com.utils.CommonUtils;
import com.utils.InputUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

public class AddAndEditPassengerActivity extends BaseActivity {

    public ActivityAddAndEditPassengerBinding binding;
    public AddAndEditPassengerPresenter presenter;
    /**
     * Passenger supplied by the caller; when null nothing is prefilled and a submit in edit mode
     * sends no request.
     */
    public PassengerBean passenger;
    // 0 为新增旅客，其他为编辑旅客
    public int passengerStatus;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_and_edit_passenger);
        passenger = (PassengerBean) getIntent().getSerializableExtra("passengerData");
        // A missing extra defaults to 0, so a caller that sends no status gets add mode even if it
        // also sent passengerData.
        passengerStatus = getIntent().getIntExtra("passenger_status", 0);
        if (passengerStatus == 0) {
            binding.actionbarBinding.titleText.setText("新增旅客");
        } else {
            binding.actionbarBinding.titleText.setText("编辑旅客信息");
        }
    }

    @Override
    public void initData() {
        // The submit handler in initListener calls this presenter, so it has to exist before the
        // first submit tap.
        presenter = new AddAndEditPassengerPresenter(this);
        if (passenger != null) {
            if (!StringUtils.isEmpty(passenger.getFirst_name_cn())) {
                binding.firstNameCnInput.setText(passenger.getFirst_name_cn());
                // Puts the cursor after the prefilled text, e.g. "LI" gives selection 2, so typing
                // appends rather than inserts at the start. The same pattern repeats for each
                // field below.
                binding.firstNameCnInput.setSelection(passenger.getFirst_name_cn().length());
            }
            if (!StringUtils.isEmpty(passenger.getLast_name_cn())) {
                binding.lastNameCnInput.setText(passenger.getLast_name_cn());
                binding.lastNameCnInput.setSelection(passenger.getLast_name_cn().length());
            }
            if (!StringUtils.isEmpty(passenger.getFirst_name())) {
                binding.firstNameInput.setText(passenger.getFirst_name());
                binding.firstNameInput.setSelection(passenger.getFirst_name().length());
            }
            if (!StringUtils.isEmpty(passenger.getLast_name())) {
                binding.lastNameInput.setText(passenger.getLast_name());
                binding.lastNameInput.setSelection(passenger.getLast_name().length());
            }
            if (!StringUtils.isEmpty(passenger.getMobile_no())) {
                binding.mobileInput.setText(passenger.getMobile_no());
                binding.mobileInput.setSelection(passenger.getMobile_no().length());
            }
            if (!StringUtils.isEmpty(passenger.getCert_code())) {
                binding.certCodeInput.setText(passenger.getCert_code());
                binding.certCodeInput.setSelection(passenger.getCert_code().length());
            }
        }
    }

    @Override
    public void initListener() {
        binding.actionbarBinding.backView.setOnClickListener(view -> {
            // certCodeInput only serves as the view whose window the keyboard is hidden from;
            // hiding it first keeps the keyboard from staying up after the screen closes.
            InputUtils.hideKeyboard(activity, binding.certCodeInput);
            finish();
        });
        binding.submitButton.setOnClickListener(view -> {
            String firstNameCn = binding.firstNameCnInput.getText().toString().trim();
            String lastNameCn = binding.lastNameCnInput.getText().toString().trim();
            String firstName = binding.firstNameInput.getText().toString().trim();
            String lastName = binding.lastNameInput.getText().toString().trim();
            String mobileNo = binding.mobileInput.getText().toString().trim();
            String certCode = binding.certCodeInput.getText().toString().trim();

            // Checks run Chinese surname, Chinese given name, English surname, English given name,
            // mobile, certificate; the first failure shows its toast and returns, so one tap shows
            // at most one message. The English names must also pass CommonUtils.isLetters.
            if (StringUtils.isEmpty(lastNameCn)) {
                FollowIosToast.showToast("请输入中文姓(如：李)");
                return;
            }
            if (StringUtils.isEmpty(firstNameCn)) {
                FollowIosToast.showToast("请输入中文名(如：雷)");
                return;
            }
            if (StringUtils.isEmpty(lastName) || !CommonUtils.isLetters(lastName)) {
                FollowIosToast.showToast("请输入英文姓(如：LI)");
                return;
            }
            if (StringUtils.isEmpty(firstName) || !CommonUtils.isLetters(firstName)) {
                FollowIosToast.showToast("请输入英文名(如：LEI)");
                return;
            }
            if (StringUtils.isEmpty(mobileNo)) {
                FollowIosToast.showToast("请输入手机号码");
                return;
            }
            if (StringUtils.isEmpty(certCode)) {
                FollowIosToast.showToast("请输入证件号码");
                return;
            }
            // Upper-casing happens after validation, so input "li" passes the letter check and is
            // sent as "LI".
            firstName = firstName.toUpperCase();
            lastName = lastName.toUpperCase();
            if (passengerStatus == 0) {
                // In add mode only onAdded does anything: it confirms and closes without setting a
                // result.
                presenter.addPassenger(firstNameCn, lastNameCn, certCode, mobileNo,
                        firstName, lastName, new AddAndEditPassengerPresenter.OnPassengerListener() {
                            @Override
                            public void onAdded() {
                                FollowIosToast.showToast("添加成功");
                                finish();
                            }

                            @Override
                            public void onEdited() {

                            }
                        });
            } else {
                if (passenger != null) {
                    // firstName and lastName were reassigned above, so the anonymous listener
                    // cannot capture them; these effectively final copies carry the upper-cased
                    // values into onEdited.
                    String finalFirstName = firstName;
                    String finalLastName = lastName;
                    // The existing passenger id tells the presenter which record to update.
                    presenter.editPassenger(passenger.getId(), firstNameCn, lastNameCn, certCode, mobileNo,
                            firstName, lastName,
                            new AddAndEditPassengerPresenter.OnPassengerListener() {
                                @Override
                                public void onAdded() {

                                }

                                @Override
                                public void onEdited() {
                                    FollowIosToast.showToast("修改成功");
                                    Intent intent = new Intent();
                                    // The bean is updated only after the presenter reports
                                    // success, so the caller receives the values that were
                                    // submitted, not the ones the screen opened with.
                                    passenger.setFirst_name_cn(firstNameCn);
                                    passenger.setLast_name_cn(lastNameCn);
                                    passenger.setCert_code(certCode);
                                    passenger.setMobile_no(mobileNo);
                                    passenger.setFirst_name(finalFirstName);
                                    passenger.setLast_name(finalLastName);
                                    intent.putExtra("passenger", passenger);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                }
            }
        });
    }
}
