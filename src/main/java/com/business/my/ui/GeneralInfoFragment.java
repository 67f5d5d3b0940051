/*
 * One page of saved info, chosen by type: 0 lists invoices and any other value lists passengers.
 * Both adapters are built in initBinding, but only the one for the type is attached. On first and
 * later visibility, GeneralInfoPresenter reloads the list, which replaces the invoices or
 * passengers field and is handed to the adapter. Row taps open a detail screen, edit actions open
 * an edit screen and the add button opens an add screen; the first two pass the chosen bean under
 * "invoiceData" or "passengerData", read from the list fields by position.
 */
package com.business.my.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentGeneralInfoBinding;
import com.base.BaseFragment;
import com.business.my.adapter.MyInvoiceAdapter;
import com.business.my.adapter.MyPassengerAdapter;
import com.business.my.bean.InvoiceBean;
import com.business.my.bean.PassengerBean;
import com.business.my.presenter.GeneralInfoPresenter;
import com.utils.RecyclerViewUtils;

import java.util.List;

public class GeneralInfoFragment extends BaseFragment {
    public FragmentGeneralInfoBinding binding;
    /**
     * 0 for invoices, any other value for passengers. It is read back from the arguments in
     * initBinding.
     */
    public int type;
    public GeneralInfoPresenter presenter;
    public MyPassengerAdapter passengerAdapter;
    public MyInvoiceAdapter invoiceAdapter;
    /**
     * Replaced as a whole by each load; click handlers read from it by adapter position.
     */
    public List<PassengerBean> passengers;
    public List<InvoiceBean> invoices;

    public GeneralInfoFragment() {
    }

    /** The type is kept in the arguments too, so a fragment that the system restores gets it back. */
    public GeneralInfoFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public void initImmersionBar() {
        // The presenter is created here, and every later load uses it.
        presenter=new GeneralInfoPresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_info;
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding=(FragmentGeneralInfoBinding) binding;
        // Restoring type from the arguments lets a fragment made with the no-argument constructor
        // still show the right page.
        type = requireArguments().getInt("type");
        RecyclerViewUtils.setupLinearLayout(getActivity(), this.binding.infoList, 1);
        // The adapters get the fetched lists later, through setData after each load.
        invoiceAdapter=new MyInvoiceAdapter(getActivity(), invoices);
        passengerAdapter=new MyPassengerAdapter(getActivity(), passengers);
        if (type == 0) {
            this.binding.addButton.setText("+ 新增发票信息");
            this.binding.infoList.setAdapter(invoiceAdapter);
        } else {
            this.binding.addButton.setText("+ 新增旅客");
            this.binding.infoList.setAdapter(passengerAdapter);
        }
    }

    @Override
    public void initView() {
        invoiceAdapter.setOnItemClickListener((view, pos) -> {
            Intent invoice = new Intent(getActivity(), InvoiceDetailActivity.class);
            // The bean goes under "invoiceData", the same key EditInvoiceActivity reads.
            invoice.putExtra("invoiceData", invoices.get(pos));
            getActivity().startActivity(invoice);
        });
        invoiceAdapter.setListener(pos -> {
            Intent   editInvoice = new Intent(getActivity(), EditInvoiceActivity.class);
            editInvoice.putExtra("invoiceData", invoices.get(pos));
            getActivity().startActivity(editInvoice);
        });
        passengerAdapter.setOnItemClickListener((view, pos) -> {
            Intent    passengerDetail = new Intent(getActivity(), PassengerDetailActivity.class);
            passengerDetail.putExtra("passengerData", passengers.get(pos));
            getActivity().startActivity(passengerDetail);
        });
        passengerAdapter.setListener(pos -> {
            Intent    editPassenger = new Intent(getActivity(), AddAndEditPassengerActivity.class);
            // passenger_status is 1 for the edit action here and 0 for the add button below.
            editPassenger.putExtra("passenger_status", 1);
            editPassenger.putExtra("passengerData", passengers.get(pos));
            getActivity().startActivity(editPassenger);
        });
        binding.addButton.setOnClickListener(v -> {
            if (type == 0) {
                getActivity().startActivity(new Intent(getActivity(), AddInvoiceActivity.class));
            } else {
                Intent  addPassenger = new Intent(getActivity(), AddAndEditPassengerActivity.class);
                addPassenger.putExtra("passenger_status", 0);
                // This one is started from the fragment, while the other screens are started from
                // the activity.
                startActivity(addPassenger);
            }
        });
    }

    @Override
    public void onVisibleFirst() {
        // Loads on first visibility. onVisible repeats the same load, so the list is fetched again
        // when the page becomes visible later.
        if (type == 0) {
            presenter.loadInvoiceList(bean->{
                invoices = bean.getData();
                invoiceAdapter.setData(invoices);
            });
        } else {
            presenter.loadPassengerList(bean-> {
                passengers = bean.getData();
                passengerAdapter.setData(passengers);
            });
        }
    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onVisible() {
        // The same load as onVisibleFirst; each reply replaces the list field and the adapter's
        // data.
        if (type == 0) {
            presenter.loadInvoiceList(bean->{
                invoices = bean.getData();
                invoiceAdapter.setData(invoices);
            });
        } else {
            presenter.loadPassengerList(bean-> {
                passengers = bean.getData();
                passengerAdapter.setData(passengers);
            });
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
