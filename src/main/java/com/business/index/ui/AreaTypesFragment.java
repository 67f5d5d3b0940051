/*
 * Shows the destination cities of one area as country groups, with a hot-city group on top.
 * initBinding creates the presenter, an empty shared cityList and the adapter that renders that
 * same list. initImmersionBar fills the list from two presenter loads keyed by the area id, and
 * initView wires the row clicks. Picking a destination saves it to history, posts it on the
 * default EventBus and finishes the host activity, while a "more" tap expands one group in place.
 */
package com.business.index.ui;

import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentAreaBinding;
import com.base.BaseFragment;
import com.business.index.adapter.OverseaCityByTypeAdapter;
import com.business.index.bean.AreaBean;
import com.business.index.bean.DestinationsBean;
import com.business.index.bean.OverseaCityListBean;
import com.business.index.presenter.AreaTypesPresenter;
import com.utils.HistoryDataUtils;
import com.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaTypesFragment extends BaseFragment {
    /**
     * Null when the no-arg constructor is used, in which case initImmersionBar loads nothing and
     * the list stays empty.
     */
    public AreaBean areaBean;
    public FragmentAreaBinding binding;
    public AreaTypesPresenter presenter;
    public OverseaCityByTypeAdapter cityAdapter;
    /**
     * The adapter is handed this same list, and both loaders change it before calling setData, so
     * the list object must not be replaced.
     */
    public List<OverseaCityListBean> cityList;
    public OverseaCityListBean hotCityBean;

    @Override
    public void onVisibleFirst() {

    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_area;
    }

    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {
        this.binding = (FragmentAreaBinding) viewDataBinding;
        presenter = new AreaTypesPresenter(getActivity());

        cityList = new ArrayList<>();
        RecyclerViewUtils.setupLinearLayout(getActivity(), binding.recyclerView, 1);

        cityAdapter = new OverseaCityByTypeAdapter(getActivity(), cityList);
        binding.recyclerView.setAdapter(cityAdapter);


    }

    @Override
    public void initImmersionBar() {
        if (areaBean == null) {
            return;
        }
        // Appends the country groups; whichever callback arrives first, the hot group still ends
        // up at index 0 because it is inserted at the front rather than appended.
        presenter.loadOverseaCitiesByType(areaBean.getId(), new AreaTypesPresenter.OnOverseaAllCityByTypeListener() {
            @Override
            public void onCitiesLoaded(List<OverseaCityListBean> cityLists) {
                cityList.addAll(cityLists);
                cityAdapter.setData(cityList);
            }
        });

        presenter.loadHotCities(areaBean.getId(), new AreaTypesPresenter.OnHotCityListener() {
            @Override
            public void onCitiesLoaded(List<DestinationsBean> hotBean) {
                // Wraps the hot destinations in a made-up group labelled 热门城市, so the adapter
                // renders it like any country group.
                hotCityBean = new OverseaCityListBean();
                hotCityBean.setCountry_name("热门城市");
                hotCityBean.setDestinations(hotBean);
                cityList.add(0, hotCityBean);
                cityAdapter.setData(cityList);
            }
        });

    }

    @Override
    public void initView() {

        // Uses cityAdapter, which initBinding creates, so initBinding has to run before this
        // method.
        cityAdapter.setOnOverseaByTypeItemClickListener(new OverseaCityByTypeAdapter.OnOverseaByTypeItemClickListener() {
            @Override
            public void onItemClick(DestinationsBean destinationsBean) {
                if (destinationsBean!=null){
                    HistoryDataUtils.saveOverseaHistory(destinationsBean);
                    EventBus.getDefault().post(destinationsBean);
                    getActivity().finish();
                }
            }
        });

        cityAdapter.setOnMoreClickListener(new OverseaCityByTypeAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(int position) {
                // position comes from the adapter over cityList, so it indexes the same group;
                // setting showAllItem and refreshing only that row expands it.
                if (cityList != null) {
                    OverseaCityListBean bean = cityList.get(position);
                    bean.setShowAllItem(true);
                    cityAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    public AreaTypesFragment() {
    }

    public AreaTypesFragment(AreaBean areaBean) {
        this.areaBean = areaBean;
    }
}
