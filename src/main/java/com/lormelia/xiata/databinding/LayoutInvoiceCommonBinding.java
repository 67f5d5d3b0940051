/*
 * Abstract binding for the shared invoice editor. It holds seven ClearEditText inputs, an email
 * label and a save label, and gives each input two extra names through final alias fields. The
 * constructor stores the nine arguments, then assigns each input to its two alias fields in a
 * chained assignment, so all three names refer to one object. The save label also gets a second
 * name. Static inflate and bind overloads route to inflateInternal or the base bind with
 * layout_invoice_common, supplying the default component when none is passed.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public abstract class LayoutInvoiceCommonBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etBank;

  @NonNull
  public final ClearEditText etCompanyAddress;

  @NonNull
  public final ClearEditText etCompanyMobile;

  @NonNull
  public final ClearEditText etCompanyName;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final ClearEditText etTaxpayerIdentification;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSave;
  // EditInvoiceActivity and AddInvoiceActivity call the same views by these names.
  public final ClearEditText name, taxNo, email, address, telephone, bankName, bankNo;
  /**
   * The Input-suffixed fields are a third name for the same seven ClearEditTexts.
   */
  public final ClearEditText nameInput, taxNoInput, emailInput, addressInput, telephoneInput, bankNameInput, bankNoInput;
  public final TextView submitButton;

  /**
   * Argument order is etAccount, etBank, etCompanyAddress, etCompanyMobile, etCompanyName,
   * etEmail, etTaxpayerIdentification, tvEmail, tvSave, and callers must match it exactly.
   */
  public LayoutInvoiceCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etAccount, ClearEditText etBank, ClearEditText etCompanyAddress,
      ClearEditText etCompanyMobile, ClearEditText etCompanyName, ClearEditText etEmail,
      ClearEditText etTaxpayerIdentification, TextView tvEmail, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etBank = etBank;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyMobile = etCompanyMobile;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etTaxpayerIdentification = etTaxpayerIdentification;
    this.tvEmail = tvEmail;
    this.tvSave = tvSave;
    // The inner assignment evaluates to etCompanyName, so name, nameInput and etCompanyName all
    // hold the same object; each line below follows the same pattern.
    this.name = this.nameInput = etCompanyName;
    this.taxNo = this.taxNoInput = etTaxpayerIdentification;
    this.email = this.emailInput = etEmail;
    this.address = this.addressInput = etCompanyAddress;
    this.telephone = this.telephoneInput = etCompanyMobile;
    this.bankName = this.bankNameInput = etBank;
    this.bankNo = this.bankNoInput = etAccount;
    // submitButton is tvSave; tvEmail is the only view with no second name.
    this.submitButton = tvSave;
  }

  @NonNull
  public static LayoutInvoiceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInvoiceCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_invoice_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInvoiceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_invoice_common, null, false, component);
  }

  public static LayoutInvoiceCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvoiceCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_invoice_common.
    return (LayoutInvoiceCommonBinding)bind(component, view, R.layout.layout_invoice_common);
  }
}
