/*
 * Abstract binding for the electronic invoice form. It holds eleven views under their layout
 * names, plus a second set of final fields that point to seven of those same views under other
 * names. The constructor stores each argument once, then copies seven of them into the alias
 * fields. Because the fields are final, both names reach one view object for the binding's whole
 * life, and anything set through one name is seen through the other. Static inflate and bind
 * overloads route to inflateInternal or the base bind with layout_electronic_invoice, supplying
 * the default component when none is passed.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class LayoutElectronicInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoice;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etTaxNo;

  @NonNull
  public final LinearLayout llTaxpayerIdentification;

  @NonNull
  public final TextView tvInvoiceText;

  @NonNull
  public final TextView tvMobileText;

  @NonNull
  public final View vTaxpayerIdentification;
  // InvoiceActivity calls the same views by these names.
  public final EditText etName, etTelephone, etBankName, etBankNo;
  /**
   * companyRowFirst and companyRowSecond are the taxpayer identification row and its separator
   * view, typed as plain View.
   */
  public final View companyRowFirst, companyRowSecond;
  public final TextView tvTelephoneLabel;

  /**
   * Argument order is etAccount, etAddress, etBank, etEmail, etInvoice, etMobile, etTaxNo, then
   * the row, the two labels and the separator view. Callers must pass views in exactly this order,
   * which does not follow any slot order.
   */
  public LayoutElectronicInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etAddress, EditText etBank,
      EditText etEmail, EditText etInvoice, EditText etMobile, EditText etTaxNo,
      LinearLayout llTaxpayerIdentification, TextView tvInvoiceText, TextView tvMobileText,
      View vTaxpayerIdentification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etEmail = etEmail;
    this.etInvoice = etInvoice;
    this.etMobile = etMobile;
    this.etTaxNo = etTaxNo;
    this.llTaxpayerIdentification = llTaxpayerIdentification;
    this.tvInvoiceText = tvInvoiceText;
    this.tvMobileText = tvMobileText;
    this.vTaxpayerIdentification = vTaxpayerIdentification;
    // The alias pairs are: etName is etInvoice, etTelephone is etMobile, etBankName is etBank and
    // etBankNo is etAccount. etEmail, etAddress, etTaxNo and tvInvoiceText have no second name.
    this.etName = etInvoice;
    this.etTelephone = etMobile;
    this.etBankName = etBank;
    this.etBankNo = etAccount;
    // The alias keeps only the View type, so code using companyRowFirst must cast it to reach
    // LinearLayout methods.
    this.companyRowFirst = llTaxpayerIdentification;
    this.companyRowSecond = vTaxpayerIdentification;
    // tvTelephoneLabel and tvMobileText refer to the same label object.
    this.tvTelephoneLabel = tvMobileText;
  }

  @NonNull
  public static LayoutElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_electronic_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutElectronicInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_electronic_invoice, null, false, component);
  }

  public static LayoutElectronicInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutElectronicInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_electronic_invoice.
    return (LayoutElectronicInvoiceBinding)bind(component, view, R.layout.layout_electronic_invoice);
  }
}
