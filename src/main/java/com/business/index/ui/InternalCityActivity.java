/*
 * Lets the user pick a domestic city and returns it by posting a City on EventBus and closing. The
 * list is built from local database rows (every level-2 row plus seven rows fetched by id),
 * converted to City with pinyin and sorted by it. A side letter bar scrolls the list to a letter.
 * Hot cities come from the presenter, history comes from JSON in shared preferences, and the
 * device location fills the address row or, when the user taps it, picks the city. Picks from the
 * list, hot cities, location and search are saved to history. Picks from history are not saved
 * again.
 */
package com.business.index.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelia.db.gen.DaoSession;
import com.lormelia.db.gen.InternalCityBeanDao;
import com.lormelia.xiata.MyApplication;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityInternalCityBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.business.index.adapter.InternalCityListAdapter;
import com.business.index.bean.City;
import com.business.index.bean.DestinationsBean;
import com.business.index.bean.InternalCityBean;
import com.business.index.presenter.InternalCityPresenter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.utils.HistoryDataUtils;
import com.utils.LocationHelper;
import com.utils.PinyinUtils;
import com.utils.SPUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InternalCityActivity extends BaseActivity {

    public ActivityInternalCityBinding binding;
    public InternalCityListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<City> cities;
    public List<City> hotCities;
    public DaoSession daoSession;
    /**
     * Request code for the search screen; onActivityResult only handles this code.
     */
    public final static int SEARCH_REQUEST_CODE = 10001;
    public List<InternalCityBean> cityBeans;
    public City locatedCity;
    public List<City> historyCities;
    public InternalCityPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internal_city);
        cityBeans = new ArrayList<>();
        hotCities = new ArrayList<>();
        daoSession = MyApplication.getDaoSession();
        // Takes every row whose level_id is 2.
        List<InternalCityBean> list = daoSession.getInternalCityBeanDao().queryBuilder().where(InternalCityBeanDao.Properties.Level_id.eq(2)).build().list();
        cityBeans.addAll(list);

        // Each of these ids must match a row: a miss or a missing session adds null, and the loop
        // that builds cities reads a name from every entry.
        cityBeans.add(findCityBeanById(1));
        cityBeans.add(findCityBeanById(2));
        cityBeans.add(findCityBeanById(9));
        cityBeans.add(findCityBeanById(22));
        cityBeans.add(findCityBeanById(32));
        cityBeans.add(findCityBeanById(33));
        cityBeans.add(findCityBeanById(34));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.sideLetterBar.getLayoutParams();
        // Sizes the bar to 420/667 of the screen height, for example 840 px on a 1334 px screen.
        // Multiplying before dividing keeps integer division from rounding early.
        layoutParams.height = ScreenUtils.getInstance(activity).getHeightPx() * 420 / 667;
        binding.sideLetterBar.setLayoutParams(layoutParams);
        layoutManager = new LinearLayoutManager(activity);
        binding.cityList.setLayoutManager(layoutManager);
        binding.sideLetterBar.setOverlay(binding.middleText);
        binding.sideLetterBar.setOnLetterChangedListener(s -> {
            int position = adapter.getPositionForLetter(s);
            layoutManager = ((LinearLayoutManager) binding.cityList.getLayoutManager());
            // 判断当前显示在屏幕中的item是否包含RecyclerView要定位的position，不同的情况进行不同的滚动
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // A negative position from getPositionForLetter is clamped to the list top.
            if (position < 0) position = 0;
            // A target at or above the first visible row, or below the last visible row, is
            // reached with scrollToPosition. A visible target is scrolled by its offset so that it
            // lands at the top.
            if (position <= firstVisibleItemPosition) {
                binding.cityList.scrollToPosition(position);
            } else if (position <= lastVisibleItemPosition) {
                // 如果要置顶的项在当前显示的ItemView中,则 position - firstItem得到的就是该项在ItemView中的位置，
                // getChildAt获取该项的view，getTop()获取该项的上边框距RecyclerView(列表)上边缘的距离
                int top = binding.cityList.getChildAt(position - firstVisibleItemPosition).getTop();
                binding.cityList.scrollBy(0, top);
            } else {
                // 如果要置顶的项在当前没有显示，则调用 recyclerview.scrollToPosition(int)
                binding.cityList.scrollToPosition(position);
            }
        });

        cities = new ArrayList<>();
        for (int i = 0; i < cityBeans.size(); i++) {
            // The database id is a long and is narrowed to int for City.
            cities.add(new City((int) cityBeans.get(i).getId(), cityBeans.get(i).getName(), PinyinUtils.toPinyin(cityBeans.get(i).getName())));
        }
        // The item click handler reads cities by the adapter position, so the adapter must show
        // this same sorted list.
        Collections.sort(cities, (c1, c2) -> (c1.getPinyin().compareTo(c2.getPinyin())));
        adapter = new InternalCityListAdapter(activity, cities);
        // Reads the history that HistoryDataUtils stores under the "internalHistoryData" key.
        historyCities = JSON.parseArray((String) SPUtils.get("internalHistoryData", ""), City.class);
        adapter.setHistoryCities(historyCities);
        binding.cityList.setAdapter(adapter);
        adapter.setData(cities);

        // On opening, a full grant only locates with isInfo false, so just the address row
        // updates. A denial is ignored.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            locateCurrentCity(false);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {

                    }
                });
    }

    @Override
    public void initData() {
        presenter = new InternalCityPresenter(this);
        presenter.loadHotCities(list -> {
            // The presenter's list replaces the empty one and the adapter is told to redraw.
            hotCities = list;
            adapter.setHotCities(hotCities);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {

        binding.rlSelect.setOnClickListener(v -> startActivityForResult(new Intent(activity, SearchCityActivity.class), SEARCH_REQUEST_CODE));

        binding.tvCancel.setOnClickListener(v -> finish());

        adapter.setOnItemClickListener((view, position) -> {
            // The list pick is saved to history before the city is posted and the screen closes.
            HistoryDataUtils.saveInternalHistory(cities.get(position));
            finishWithCity(cities.get(position));
        });

        adapter.setOnCityListener(new InternalCityListAdapter.OnCityListener() {
            @Override
            public void onHistoryCityClick(City city) {
                // A history pick is posted without being saved again.
                finishWithCity(city);
            }

            @Override
            public void onHotCityClick(City city) {
                HistoryDataUtils.saveInternalHistory(city);
                finishWithCity(city);
            }

            @Override
            public void onAddressClick() {
                // A tap on the address row asks again; a full grant locates with isInfo true, so
                // the located city is saved and chosen. The quick flag picks which of the two
                // messages is shown on denial.
                XXPermissions.with(InternalCityActivity.this)
                        .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {
                                    locateCurrentCity(true);
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                if (quick) {
                                    FollowIosToast.show("您已关闭权限申请，如需打开，请到设置页面手动打开");
                                } else {
                                    FollowIosToast.show("此功能必须获取位置权限，请打开");
                                }
                            }
                        });

            }

            @Override
            public void onClearHistoryClick() {
                // Clears both the stored key and the list in memory, so the history section
                // empties at once.
                SPUtils.remove("internalHistoryData");
                historyCities.clear();
                adapter.setHistoryCities(historyCities);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a back press on the search screen, changes
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SEARCH_REQUEST_CODE:
                // The search returns a DestinationsBean under "city". It is converted to City with
                // pinyin so it has the same type as the other picks, then saved, posted and the
                // screen closes.
                DestinationsBean bean = (DestinationsBean) data.getSerializableExtra("city");
                if (bean != null) {
                    City city = new City((int) bean.getId(), bean.getName(), PinyinUtils.toPinyin(bean.getName()));
                    HistoryDataUtils.saveInternalHistory(city);
                    EventBus.getDefault().post(city);
                    finish();
                }
                break;
        }
    }

    private InternalCityBean findCityBeanById(int id) {
        // Returns null when there is no session or no row has this id.
        if (daoSession != null) {
            return daoSession.getInternalCityBeanDao().queryBuilder().where(InternalCityBeanDao.Properties.Id.eq(id)).build().unique();
        }
        return null;
    }

    private void locateCurrentCity(boolean isInfo) {
        // The listener is set before startLocation so that the result of this request is handled.
        LocationHelper.getInstance().setOnGetLocListener(location -> {
            if (location != null) {
                locatedCity = LocationHelper.getInstance().findCity(location.getCity(), location.getProvince());
                // The address row keeps its old text when the fix has no address string.
                if (!StringUtils.isEmpty(location.getAddrStr())) {
                    adapter.setAddress(location.getAddrStr() + "");
                }
            } else {
                // With no location, findCity is asked with empty names, and the name of the city
                // it returns fills the address row.
                locatedCity = LocationHelper.getInstance().findCity("", "");
                adapter.setAddress(locatedCity.getName());
            }
            adapter.notifyDataSetChanged();
            // Only a lookup the user started picks the city; the silent lookup at open only
            // refreshes the address row.
            if (isInfo) {
                if (locatedCity != null) {
                    HistoryDataUtils.saveInternalHistory(locatedCity);
                    finishWithCity(locatedCity);
                }
            }
        });
        LocationHelper.getInstance().startLocation();
    }

    private void finishWithCity(City city) {
        // A null city is ignored and the screen stays open.
        if (city != null) {
            EventBus.getDefault().post(city);
            finish();
        }
    }

}
