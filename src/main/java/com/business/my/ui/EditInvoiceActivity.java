/*
 * Edits a saved invoice. It reads an InvoiceBean from the "invoiceData" intent extra and pre-fills
 * the shared invoice form with the fields that are not empty. On submit it checks the three
 * required fields, then sends the bean id and all seven trimmed values to
 * DelAndEditInvoicePresenter; on success it shows a toast and closes. The submit handler uses the
 * binding set in initView and the presenter created in initData.
 */
package com.business.my.ui;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityEditInvoiceBinding;
import com.base.BaseActivity;
import com.business.my.bean.InvoiceBean;
import com.business.my.presenter.DelAndEditInvoicePresenter;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

/**
 * 修改发票
 */
public class EditInvoiceActivity extends BaseActivity {
    public ActivityEditInvoiceBinding binding;
    public DelAndEditInvoicePresenter presenter;
    /**
     * The invoice being edited. It is null when the extra is missing; the form then stays blank
     * and submit sends nothing.
     */
    public InvoiceBean invoiceBean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_invoice);
        // The key matches the one GeneralInfoFragment uses when it opens this screen from an
        // invoice row.
        invoiceBean = (InvoiceBean) getIntent().getSerializableExtra("invoiceData");
        binding.actionBar.title.setText("编辑发票");
        if (invoiceBean != null) {
            // Each field is filled only when StringUtils.isEmpty does not hold for its value, and the
            // cursor is placed at the end of the text.
            if (!StringUtils.isEmpty(invoiceBean.getName())) {
                binding.invoiceCommon.name.setText(invoiceBean.getName());
                binding.invoiceCommon.name.setSelection(invoiceBean.getName().length());
            }
            if (!StringUtils.isEmpty(invoiceBean.getTax_no())) {
                binding.invoiceCommon.taxNo.setText(invoiceBean.getTax_no());
                binding.invoiceCommon.taxNo.setSelection(invoiceBean.getTax_no().length());
            }
            if (!StringUtils.isEmpty(invoiceBean.getEmail())) {
                binding.invoiceCommon.email.setText(invoiceBean.getEmail());
                binding.invoiceCommon.email.setSelection(invoiceBean.getEmail().length());
            }
            if (!StringUtils.isEmpty(invoiceBean.getAddress())) {
                binding.invoiceCommon.address.setText(invoiceBean.getAddress());
                binding.invoiceCommon.address.setSelection(invoiceBean.getAddress().length());
            }
            if (!StringUtils.isEmpty(invoiceBean.getTelephone())) {
                binding.invoiceCommon.telephone.setText(invoiceBean.getTelephone());
                binding.invoiceCommon.telephone.setSelection(invoiceBean.getTelephone().length());
            }
            if (!StringUtils.isEmpty(invoiceBean.getBank_name())) {
                binding.invoiceCommon.bankName.setText(invoiceBean.getBank_name());
                binding.invoiceCommon.bankName.setSelection(invoiceBean.getBank_name().length());
            }
            if (!StringUtils.isEmpty(invoiceBean.getBank_no())) {
                binding.invoiceCommon.bankNo.setText(invoiceBean.getBank_no());
                binding.invoiceCommon.bankNo.setSelection(invoiceBean.getBank_no().length());
            }
        }
    }

    @Override
    public void initData() {
        // The presenter the submit handler uses to send the edit.
        presenter = new DelAndEditInvoicePresenter(this);
    }

    @Override
    public void initListener() {
        binding.actionBar.backButton.setOnClickListener(v -> finish());
        binding.invoiceCommon.submitButton.setOnClickListener(v -> {
            // Name, tax number and email are required and checked in that order; the first one for
            // which StringUtils.isEmpty holds shows a toast and stops the submit.
            String name = binding.invoiceCommon.name.getText().toString().trim();
            String no = binding.invoiceCommon.taxNo.getText().toString().trim();
            String eamil = binding.invoiceCommon.email.getText().toString().trim();
            if (StringUtils.isEmpty(name)) {
                FollowIosToast.showToast("请填写发票抬头");
                return;
            }
            if (StringUtils.isEmpty(no)) {
                FollowIosToast.showToast("请填写纳税人识别号");
                return;
            }
            if (StringUtils.isEmpty(eamil)) {
                FollowIosToast.showToast("请填写邮箱地址");
                return;
            }
            // Without a bean there is no id to edit, so a form that passes the checks is still not
            // sent.
            if (null != invoiceBean) {
                // Arguments go in this order: id, name, tax number, email, address, telephone,
                // bank name, bank number. The four optional fields pass through getTrimmedText, so
                // each is sent as a trimmed string.
                presenter.editInvoice(invoiceBean.getId(), name, no, eamil, getTrimmedText(binding.invoiceCommon.address), getTrimmedText(binding.invoiceCommon.telephone), getTrimmedText(binding.invoiceCommon.bankName), getTrimmedText(binding.invoiceCommon.bankNo), () -> {
                    // This runs only when the presenter reports success.
                    FollowIosToast.showToast("修改成功");
                    finish();
                });
            }
        });
    }

    /**
     * Returns the trimmed text, or "" when StringUtils.isEmpty holds for it.
     */
    private String getTrimmedText(EditText editText) {
        String text = editText.getText().toString().trim();
        return StringUtils.isEmpty(text) ? "" : text;
    }
}
