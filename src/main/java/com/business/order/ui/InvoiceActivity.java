/*
 * Edits the invoice request for an order: a switch turns the invoice on or off, and a personal or
 * company choice decides whether the tax number and company rows apply. Typing a name runs a
 * presenter search, and picking from its dropdown fills the form and records that invoice's id. On
 * Done, the fields are checked; when orderId is non-zero they are submitted through
 * InvoicePresenter, and otherwise an InvoiceBean goes back to the caller as an activity result.
 * State lives in switchOn, isPersonal, invoiceList and invoiceId, shared by the listeners and the
 * Done handler.
 */
package com.business.order.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityInvoiceBinding;
import com.base.BaseActivity;
import com.business.my.bean.InvoiceBean;
import com.business.order.popupwindow.InvoicePopWindow;
import com.business.order.presenter.InvoicePresenter;
import com.utils.InputUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

public class InvoiceActivity extends BaseActivity {

    public ActivityInvoiceBinding  binding;
    public InvoicePresenter        presenter;
    // 是否是个人抬头
    public boolean isPersonal;
    // 是否开启发票开关
    public boolean switchOn;
    public InvoicePopWindow           popWindow;
    /**
     * Latest non-empty search result; dropdown positions index into this list.
     */
    public List<InvoiceBean> invoiceList;
    /**
     * 0 means no order: Done returns the form to the caller instead of submitting it.
     */
    public int orderId;
    // 选择历史发票对应的id
    public int invoiceId;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_invoice);
        orderId = getIntent().getIntExtra("orderId",0);
        // The "switch" extra sets the starting state of the invoice switch, defaulting to off.
        switchOn = getIntent().getBooleanExtra("switch",false);
        InvoiceBean invoiceInfo = (InvoiceBean) getIntent().getSerializableExtra("invoiceBean");
        binding.actionbar.title.setText("发票");
        binding.actionbar.rightText.setText("完成");
        binding.actionbar.rightText.setTextColor(ContextCompat.getColor(activity,R.color.cl_333));
        // A passed-in invoice is only shown when the switch starts on; with the switch off the
        // form stays hidden and unfilled.
        if(switchOn){
            binding.ivSwitch.setBackground(ContextCompat.getDrawable(activity, R.mipmap.ic_switch_on));
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llNotNeed.setVisibility(View.GONE);
            if(invoiceInfo != null){
                fillForm(invoiceInfo);
                // The personal flag comes from the passed bean, so the title toggle and the
                // company rows match it on entry.
                isPersonal = invoiceInfo.isPersonClick();
                if(isPersonal){
                    binding.tvCompany.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_f2f2f2_corner_23));
                    binding.tvPerson.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_ffe080_corner_22));
                    binding.electronicInvoice.companyRowFirst.setVisibility(View.GONE);
                    binding.electronicInvoice.companyRowSecond.setVisibility(View.GONE);
                    binding.electronicInvoice.tvTelephoneLabel.setText("个人电话　　");
                }else{
                    binding.tvCompany.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_ffe080_corner_22));
                    binding.tvPerson.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_f2f2f2_corner_23));
                    binding.electronicInvoice.companyRowFirst.setVisibility(View.VISIBLE);
                    binding.electronicInvoice.companyRowSecond.setVisibility(View.VISIBLE);
                    binding.electronicInvoice.tvTelephoneLabel.setText("公司电话　　");
                }
            }
        }else{
            binding.ivSwitch.setBackground(ContextCompat.getDrawable(activity, R.mipmap.ic_switch_off));
            binding.llContent.setVisibility(View.GONE);
            binding.llNotNeed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        presenter = new InvoicePresenter(this);
    }

    @Override
    public void initListener() {

        // Toggling only changes visibility; entered values stay in the fields while the form is
        // hidden.
        binding.ivSwitch.setOnClickListener(view -> {
            if(switchOn){
                switchOn = false;
                binding.ivSwitch.setBackground(ContextCompat.getDrawable(activity, R.mipmap.ic_switch_off));
                binding.llContent.setVisibility(View.GONE);
                binding.llNotNeed.setVisibility(View.VISIBLE);
            }else{
                switchOn = true;
                binding.ivSwitch.setBackground(ContextCompat.getDrawable(activity, R.mipmap.ic_switch_on));
                binding.llContent.setVisibility(View.VISIBLE);
                binding.llNotNeed.setVisibility(View.GONE);
            }
        });

        binding.electronicInvoice.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new search runs on every text change. A non-empty result refreshes the list
                // and opens the dropdown, and an empty or null result closes it.
                presenter.searchInvoice(editable.toString(),listBean -> {
                    if(listBean.getData() != null && listBean.getData().size() > 0){
                        invoiceList = listBean.getData();
                        // The dropdown is created once, 15dp wider than the name field, and reused
                        // by later searches.
                        if (popWindow == null)
                            popWindow = new InvoicePopWindow(activity,binding.electronicInvoice.etName.getWidth() + ScreenUtils.getInstance(activity).dpToPx(15));
                        popWindow.setOnItemClickListener(position -> {
                            if(invoiceList.get(position) != null){
                                invoiceId = invoiceList.get(position).getId();
                                // Filling the form also sets the name field, which fires this
                                // watcher again and starts a fresh search for the picked name.
                                fillForm(invoiceList.get(position));
                            }
                        });
                        popWindow.setInvoices(listBean.getData());
                        popWindow.showDropDown(binding.electronicInvoice.etName,0,ScreenUtils.getInstance(activity).dpToPx(15));
                    }else{
                        // 当列表为空时关闭弹窗
                        if(popWindow != null){
                            popWindow.dismiss();
                        }
                    }
                });
                // Ensures a dropdown with an item listener exists. Whichever listener is set last
                // is the one used; this one skips picks while invoiceList is null or empty.
                if (popWindow == null)
                    popWindow = new InvoicePopWindow(activity,binding.electronicInvoice.etName.getWidth() + ScreenUtils.getInstance(activity).dpToPx(15));
                popWindow.setOnItemClickListener(position -> {
                    if(invoiceList != null && invoiceList.size() > 0){
                        invoiceId = invoiceList.get(position).getId();
                        fillForm(invoiceList.get(position));
                    }

                });
            }
        });

        binding.actionbar.back.setOnClickListener(v -> {
           InputUtils.hideKeyboard(activity,binding.tvCompany);
           finish();
        });

        // Reads all seven fields. Address, telephone and bank fields go through textOf, so they
        // arrive trimmed, and an empty one becomes an empty string.
        binding.actionbar.rightText.setOnClickListener(v -> {
            String name = binding.electronicInvoice.etName.getText().toString();
            String num = binding.electronicInvoice.etTaxNo.getText().toString();
            String email = binding.electronicInvoice.etEmail.getText().toString();
            String address = textOf(binding.electronicInvoice.etAddress);
            String tele = textOf(binding.electronicInvoice.etTelephone);
            String bankInfo = textOf(binding.electronicInvoice.etBankName);
            String bankNumber = textOf(binding.electronicInvoice.etBankNo);
            // Checks apply when the switch is on or an order is being edited. With the switch off
            // and orderId 0, nothing is checked and the caller gets RESULT_OK with no invoice.
            boolean needCheck = switchOn || orderId != 0;
            if(needCheck && StringUtils.isEmpty(name)){
                FollowIosToast.showToast("请填写发票抬头");
                return;
            }

            if(needCheck && StringUtils.isEmpty(email)){
                FollowIosToast.showToast("请填写邮箱地址");
                return;
            }

            // The tax number is required only for a company title.
            if(needCheck && !isPersonal && StringUtils.isEmpty(num)){
                FollowIosToast.showToast("请填写纳税人识别号");
                return;
            }

            InputUtils.hideKeyboard(activity,binding.tvCompany);

            if(orderId != 0){
                // Personal maps to 2 and company to 1 in the submitted request.
                int type = isPersonal ? 2 : 1;
                presenter.addInvoice(type, orderId, invoiceId, name, email, address, num, tele, bankInfo, bankNumber, () -> {
                    FollowIosToast.showToast("提交成功");
                    finish();
                });
            }else{
                Intent intent = new Intent();
                // With the switch off the result intent carries no "invoiceInfo" extra, which
                // tells the caller no invoice is wanted.
                if(switchOn){
                    InvoiceBean invoiceInfo = new InvoiceBean();
                    invoiceInfo.setName(name);
                    invoiceInfo.setTax_no(num);
                    invoiceInfo.setEmail(email);
                    invoiceInfo.setAddress(address);
                    invoiceInfo.setTelephone(tele);
                    invoiceInfo.setBank_name(bankInfo);
                    invoiceInfo.setBank_no(bankNumber);
                    if(isPersonal){
                        invoiceInfo.setPersonClick(true);
                    }else{
                        invoiceInfo.setPersonClick(false);
                    }
                    intent.putExtra("invoiceInfo",invoiceInfo);
                }
                // RESULT_OK is returned in both cases, so the caller tells them apart only by the
                // presence of the extra.
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // The company and personal handlers mirror the setup in initView. Company shows the two
        // extra rows and labels the phone as the company number.
        binding.tvCompany.setOnClickListener(view -> {
            isPersonal = false;
            binding.tvCompany.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_ffe080_corner_22));
            binding.tvPerson.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_f2f2f2_corner_23));
            binding.electronicInvoice.companyRowFirst.setVisibility(View.VISIBLE);
            binding.electronicInvoice.companyRowSecond.setVisibility(View.VISIBLE);
            binding.electronicInvoice.tvTelephoneLabel.setText("公司电话　　");
        });

        // Personal hides the company rows and relabels the phone field. The Done checks then stop
        // requiring a tax number.
        binding.tvPerson.setOnClickListener(view -> {
            isPersonal = true;
            binding.tvCompany.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_f2f2f2_corner_23));
            binding.tvPerson.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_solid_ffe080_corner_22));
            binding.electronicInvoice.companyRowFirst.setVisibility(View.GONE);
            binding.electronicInvoice.companyRowSecond.setVisibility(View.GONE);
            binding.electronicInvoice.tvTelephoneLabel.setText("个人电话　　");
        });
    }

    /**
     * 填充表单
     * */
    private void fillForm(InvoiceBean invoice){
        // Overwrites all seven fields with the bean's values, replacing anything the user had
        // typed.
        binding.electronicInvoice.etName.setText(invoice.getName());
        binding.electronicInvoice.etTaxNo.setText(invoice.getTax_no());
        binding.electronicInvoice.etEmail.setText(invoice.getEmail());
        binding.electronicInvoice.etAddress.setText(invoice.getAddress());
        binding.electronicInvoice.etTelephone.setText(invoice.getTelephone());
        binding.electronicInvoice.etBankName.setText(invoice.getBank_name());
        binding.electronicInvoice.etBankNo.setText(invoice.getBank_no());
    }

    /**
     * 转为String格式，为空时返回空字符串
     * */
    private String textOf(EditText view){
        // For example, "  abc " gives "abc", and a field of only spaces gives "".
        return StringUtils.isEmpty(view.getText().toString().trim()) ? "" : view.getText().toString().trim();
    }
}
