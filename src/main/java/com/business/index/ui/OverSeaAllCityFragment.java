/*
 * Runs the "all" tab of the overseas picker, with three sections. The history grid comes from JSON
 * in shared preferences, the hot-city grid comes from the presenter, and a paged destination list
 * loads more items as the user scrolls. Each load-more request sends the comma-joined ids of the
 * items already loaded, and the results are appended. A click posts the DestinationsBean on
 * EventBus and closes the host activity; list and hot picks are also saved to oversea history.
 */
package com.business.index.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentOverseaAllCityBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.business.index.adapter.OverseaAllCityListAdapter;
import com.business.index.adapter.OverseaAllCityTopAdapter;
import com.business.index.bean.DestinationsBean;
import com.business.index.presenter.OverseaAllCityPresenter;
import com.utils.HistoryDataUtils;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OverSeaAllCityFragment extends BaseFragment {

    public FragmentOverseaAllCityBinding binding;
    public OverseaAllCityListAdapter listAdapter;
    public List<DestinationsBean> listDestinations;
    public List<DestinationsBean> topDestinations;
    public OverseaAllCityTopAdapter topAdapter;
    public OverseaAllCityTopAdapter historyAdapter;
    public OverseaAllCityPresenter presenter;

    public List<DestinationsBean> historyDestinations;

    @Override
    public void initBinding(ViewDataBinding dataBinding) {
        binding = (FragmentOverseaAllCityBinding) dataBinding;
        // Both grids use three columns with nested scrolling turned off.
        configureRecyclerView(binding.rvHistory);
        configureRecyclerView(binding.rvHotCities);
        listDestinations = new ArrayList<>();
        // The parsed history may be null; updateEmptyViews treats null as empty.
        historyDestinations = JSON.parseArray((String) SPUtils.get("overseaHistoryData", ""), DestinationsBean.class);
        topDestinations = new ArrayList<>();
        topAdapter = new OverseaAllCityTopAdapter(getActivity(), topDestinations);
        historyAdapter = new OverseaAllCityTopAdapter(getActivity(), historyDestinations);
        binding.rvHistory.setAdapter(historyAdapter);
        binding.rvHotCities.setAdapter(topAdapter);
        RecyclerViewUtils.setupLinearLayout(getActivity(), binding.rvCities, RecyclerView.VERTICAL);
        listAdapter = new OverseaAllCityListAdapter(getActivity(), listDestinations);
        binding.rvCities.setAdapter(listAdapter);
        updateEmptyViews();
        // Pull-to-refresh is off and only load-more is used; whether more pages exist is updated
        // after each page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void initImmersionBar() {
        presenter = new OverseaAllCityPresenter(getActivity());
        // The first page is requested with no ids to skip and updateHistory set to true.
        loadDestinations("", true);
        loadTopDestinations();
    }

    @Override
    public void initView() {

        topAdapter.setOnItemClickListener((view, position) -> {
            HistoryDataUtils.saveOverseaHistory(topDestinations.get(position));
            selectDestination(topDestinations.get(position));
        });

        listAdapter.setOnItemClickListener((view, position) -> {
            HistoryDataUtils.saveOverseaHistory(listDestinations.get(position));
            selectDestination(listDestinations.get(position));
        });

        // A history pick is posted without being saved again.
        historyAdapter.setOnItemClickListener((view, position) -> selectDestination(historyDestinations.get(position)));

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            StringBuffer buffer;
            String ids;
            // Example: loaded ids 5, 9 and 12 give "5,9,12", and an empty list gives "".
            if (listDestinations.size() > 0) {
                buffer = new StringBuffer();
                for (int i = 0; i < listDestinations.size(); i++) {
                    if (i == 0) {
                        buffer.append(listDestinations.get(i).getId());
                    } else {
                        buffer.append("," + listDestinations.get(i).getId());
                    }
                }
                ids = buffer.toString();
            } else {
                ids = "";
            }
            loadDestinations(ids, false);
        });

    }

    private void selectDestination(DestinationsBean bean) {
        if (bean == null) return;
        EventBus.getDefault().post(bean);
        // Closes the host activity, so the picker ends with this pick.
        getActivity().finish();
    }

    private void loadTopDestinations() {
        presenter.loadHotCities(list -> {
            // The field is replaced rather than filled, so the click handler and the adapter both
            // use the new list.
            topDestinations = list;
            topAdapter.setData(topDestinations);
        });
    }

    private void loadDestinations(String cityIds, boolean updateHistory) {
        presenter.searchCities("", cityIds, updateHistory, (lists, hasNextPage) -> {
            // New results are appended; hasNextPage false turns off load-more at the last page,
            // and finishLoadMore ends the footer animation.
            listDestinations.addAll(lists);
            binding.refreshLayout.setEnableLoadMore(hasNextPage);
            listAdapter.setData(listDestinations);
            binding.refreshLayout.finishLoadMore();
        });
    }

    private void updateEmptyViews() {
        // With no history, the title and the grid are both hidden and no data is set on the
        // adapter.
        List<DestinationsBean> list = historyDestinations == null ? new ArrayList<>() : historyDestinations;
        if (list.size() > 0) {
            binding.tvHistory.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            historyAdapter.setData(list);
        } else {
            binding.tvHistory.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.GONE);
        }
    }

    private void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oversea_all_city;
    }


    @Override
    public void onVisibleFirst() {

    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

}
