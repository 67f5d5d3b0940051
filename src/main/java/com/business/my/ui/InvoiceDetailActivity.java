/*
 * Shows the details of one invoice passed in through the "invoiceData" intent extra, and lets the
 * user delete it after confirming. initView inflates the layout and reads the invoice, initData
 * creates the presenter and copies the invoice fields into text views, and initListener wires the
 * back and delete buttons. Deleting goes through a dialog confirm, then presenter.deleteInvoice,
 * then a toast and finish. initData and initListener rely on binding and invoice having been set
 * by initView first.
 */
package com.business.my.ui;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityInvoiceDetailBinding;
import com.base.BaseActivity;
import com.business.my.bean.InvoiceBean;
import com.business.my.presenter.DelAndEditInvoicePresenter;
import com.views.CommonDialog;
import com.views.FollowIosToast;

/**
 * 发票详情
 **/
public class InvoiceDetailActivity extends BaseActivity{

    public ActivityInvoiceDetailBinding binding;
    public CommonDialog dialog;
    public InvoiceBean invoice;
    public DelAndEditInvoicePresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_detail);
        // If the extra is missing, invoice stays null; the field filling and the delete confirm
        // both check for this, so the screen shows blanks and confirming does nothing.
        invoice = (InvoiceBean) getIntent().getSerializableExtra("invoiceData");
        binding.actionbar.title.setText("发票详情");
        // A relative start drawable puts the icon before the button text in both left-to-right and
        // right-to-left layouts.
        binding.actionbar.delete.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(activity,R.mipmap.ic_del),null,null,null);
    }

    @Override
    public void initData() {

        presenter = new DelAndEditInvoicePresenter(this);

        if (invoice != null) {
            binding.tvCompanyName.setText(invoice.getName());
            binding.tvTaxpayerIdentification.setText(invoice.getTax_no());
            binding.tvEmail.setText(invoice.getEmail());
            binding.tvCompanyAddress.setText(invoice.getAddress());
            binding.tvCompanyMobile.setText(invoice.getTelephone());
            binding.tvBank.setText(invoice.getBank_name());
            binding.tvAccount.setText(invoice.getBank_no());
        }
    }

    @Override
    public void initListener() {
        binding.actionbar.back.setOnClickListener(view -> finish());
        binding.actionbar.delete.setOnClickListener(view -> {
            // The dialog is built once and reused on later taps, but its listener is set again on
            // every tap.
            if (dialog == null) {
                dialog = new CommonDialog(activity,"确定要删除吗？","不删除","删除");
            }
            dialog.setDialogListener(new CommonDialog.OnCommonDialogListener() {
                @Override
                public void onConfirm() {
                    if (invoice != null) {
                        // The toast and finish happen only when the presenter invokes this
                        // callback, so the screen stays open unless that happens.
                        presenter.deleteInvoice(invoice.getId(),() -> {
                            FollowIosToast.showToast("删除成功");
                            finish();
                        });
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        });
    }
}
