/*
 * Shows the user's passengers as a checkable list and hands the checked ones back to the caller as
 * a JSON string under "passengerList". Tapping a row flips that bean's check flag in the
 * passengers list. The right action-bar button collects the checked beans and sets RESULT_OK only
 * when at least one is checked, and it finishes the screen either way. The list is reloaded from
 * the presenter on every onResume, so a passenger added through the add screen shows up when the
 * user returns.
 */
package com.business.hotel.ui;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityPassengerListBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.business.hotel.adapter.PassengerListAdapter;
import com.business.hotel.presenter.PassengerListPresenter;
import com.business.my.bean.PassengerBean;
import com.business.my.ui.AddAndEditPassengerActivity;
import com.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PassengerListActivity extends BaseActivity {
    public ActivityPassengerListBinding binding;
    public PassengerListPresenter presenter;
    /**
     * The click handlers read check flags from this field, so it must always be the list last
     * given to the adapter; loadPassengers keeps the two in step.
     */
    public List<PassengerBean> passengers;
    public PassengerListAdapter adapter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passenger_list);
        binding.actionbar.tvTitle.setText("选择旅客");
        binding.actionbar.tvRight.setText("完成");
        binding.actionbar.tvRight.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
        binding.actionbar.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        passengers = new ArrayList<>();
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvData, LinearLayoutManager.VERTICAL);
        adapter = new PassengerListAdapter(activity, passengers);
        binding.rvData.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter = new PassengerListPresenter(this);
    }

    @Override
    public void initListener() {
        binding.actionbar.tvRight.setOnClickListener(v -> {
            // When nothing is checked no result is set, so the caller receives the activity's
            // default canceled result.
            if (passengers.size() > 0) {
                List<PassengerBean> selected = new ArrayList<>();
                for (PassengerBean passenger : passengers) {
                    if (passenger.isCheck()) {
                        selected.add(passenger);
                    }
                }
                if (selected.size() > 0) {
                    Intent data = new Intent();
                    // Serialised with fastjson, so the caller has to parse a JSON array of
                    // PassengerBean from this extra.
                    data.putExtra("passengerList", JSON.toJSONString(selected));
                    setResult(RESULT_OK, data);
                }
            }
            finish();
        });

        binding.actionbar.ivBack.setOnClickListener(v -> finish());

        adapter.setOnItemClickListener((v, position) -> {
            if (passengers != null) {
                // Toggles the tapped row and then redraws the whole list rather than only the
                // changed item.
                if (passengers.get(position).isCheck()) {
                    passengers.get(position).setCheck(false);
                } else {
                    passengers.get(position).setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        binding.llAddPassenger.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AddAndEditPassengerActivity.class);
            intent.putExtra("passenger_status", 0);
            // Started without waiting for a result; the new passenger reaches this list through
            // the reload in onResume.
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPassengers();
    }

    private void loadPassengers() {
        presenter.loadPassengers(bean -> {
            // A null or empty response leaves the current list and its check flags as they are.
            if (bean != null && bean.getData().size() > 0) {
                passengers = bean.getData();
                adapter.setData(passengers);
            }
        });
    }

}
