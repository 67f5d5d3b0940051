/*
 * Lets the user fill in invoice details and submit them through AddInvoicePresenter; title, tax
 * number and email are required, while address, phone, bank name and bank account are optional.
 * Typing in the search box asks the presenter for matching invoices, which appear in a list;
 * tapping one copies its non-empty fields into the form, hides the list and clears the search
 * text. The invoices field holds the latest result list, and item-click positions index into it,
 * so it has to stay in step with the list the adapter shows.
 */
package com.business.my.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityAddInvoiceBinding;
import com.base.BaseActivity;
import com.base.BaseRecyclerAdapter;
import com.business.my.adapter.InvoiceSearchAdapter;
import com.business.my.bean.InvoiceBean;
import com.business.my.presenter.AddInvoicePresenter;
import com.utils.InputUtils;
import com.utils.RecyclerViewUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddInvoiceActivity extends BaseActivity {

    public ActivityAddInvoiceBinding binding;
    public InvoiceSearchAdapter adapter;
    public AddInvoicePresenter presenter;
    /**
     * Starts as the empty list given to the adapter and is then replaced by each search result
     * that has data.
     */
    public List<InvoiceBean> invoices;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_invoice);
        binding.actionbar.titleText.setText("新增发票信息");
    }

    @Override
    public void initData() {
        presenter = new AddInvoicePresenter(this);
        invoices = new ArrayList<>();
        RecyclerViewUtils.setupLinearLayout(activity, binding.searchList, RecyclerView.VERTICAL);
        adapter = new InvoiceSearchAdapter(activity, invoices);
        binding.searchList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener) (view, position) -> {
            // The position comes from the adapter and is looked up in invoices, which holds the
            // same list last passed to adapter.setData.
            if (invoices != null && invoices.get(position) != null) {
                InvoiceBean invoice = invoices.get(position);
                setTextIfNotEmpty(binding.invoiceCommon.nameInput, invoice.getName());
                setTextIfNotEmpty(binding.invoiceCommon.taxNoInput, invoice.getTax_no());
                setTextIfNotEmpty(binding.invoiceCommon.emailInput, invoice.getEmail());
                setTextIfNotEmpty(binding.invoiceCommon.addressInput, invoice.getAddress());
                setTextIfNotEmpty(binding.invoiceCommon.telephoneInput, invoice.getTelephone());
                setTextIfNotEmpty(binding.invoiceCommon.bankNameInput, invoice.getBank_name());
                setTextIfNotEmpty(binding.invoiceCommon.bankNoInput, invoice.getBank_no());
                binding.searchList.setVisibility(View.GONE);
                // Clearing the search text fires afterTextChanged with empty text, which takes the
                // hide branch and sends no search.
                binding.searchInput.setText("");
            }
        });

        binding.invoiceCommon.submitButton.setOnClickListener(view -> {
            String name = binding.invoiceCommon.nameInput.getText().toString().trim();
            String taxNo = binding.invoiceCommon.taxNoInput.getText().toString().trim();
            String email = binding.invoiceCommon.emailInput.getText().toString().trim();
            // Only these three fields are required, checked in this order; the first empty one
            // shows a toast and stops the submit.
            if (StringUtils.isEmpty(name)) {
                FollowIosToast.showToast("请填写发票抬头");
                return;
            }
            if (StringUtils.isEmpty(taxNo)) {
                FollowIosToast.showToast("请填写纳税人识别号");
                return;
            }
            if (StringUtils.isEmpty(email)) {
                FollowIosToast.showToast("请填写邮箱地址");
                return;
            }
            // The optional fields are sent trimmed, and blank when the user left them empty; the
            // form closes only in the success callback.
            presenter.addInvoice(name, taxNo, email, getTextTrimmed(binding.invoiceCommon.addressInput),
                    getTextTrimmed(binding.invoiceCommon.telephoneInput), getTextTrimmed(binding.invoiceCommon.bankNameInput),
                    getTextTrimmed(binding.invoiceCommon.bankNoInput), () -> {
                        FollowIosToast.showToast("添加成功");
                        finish();
                    });
        });

        binding.actionbar.backView.setOnClickListener(view -> {
            InputUtils.hideKeyboard(activity, binding.searchInput);
            finish();
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit starts a search. A result with no data leaves the previous
                // list, keyword and visibility as they were, and clearing the box hides the list.
                if (!StringUtils.isEmpty(s.toString())) {
                    presenter.searchByWord(s.toString(), result -> {
                        if (result.getData() != null && result.getData().size() > 0) {
                            // invoices and the adapter receive the same result list, keeping click
                            // positions aligned with the rows shown.
                            invoices = result.getData();
                            binding.searchList.setVisibility(View.VISIBLE);
                            adapter.setKeyword(s.toString());
                            adapter.setData(result.getData());
                        }
                    });
                } else {
                    binding.searchList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Overwrites a field only when the source value is non-empty, so a result without, say, a bank
     * number keeps what the user typed there; the cursor goes to the end of the new text.
     */
    private void setTextIfNotEmpty(EditText v, String txt) {
        if (!StringUtils.isEmpty(txt)) {
            v.setText(txt);
            v.setSelection(txt.length());
        }
    }

    /**
     * Returns the trimmed text, so whitespace-only input comes back empty and "  Road 5 " is sent
     * as "Road 5".
     */
    private String getTextTrimmed(EditText v) {
        if (!StringUtils.isEmpty(v.getText().toString().trim()))
            return v.getText().toString().trim();
        return "";
    }
}
