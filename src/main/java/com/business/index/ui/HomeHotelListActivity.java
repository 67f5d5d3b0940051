/*
 * Shows a paged hotel list for one city, opened from the home tiles with cityId and
 * index_hotel_type extras. The type picks the header image and the domestic/abroad flags passed to
 * HomeHotelListPresenter, while the adapter is chosen from the saved isOversea mode. Both adapters
 * share hotelList, which the loadHotels callback clears or extends depending on isLoadMore. The
 * first load starts when initData calls autoRefresh, which reaches the onRefresh listener set in
 * initListener.
 */
package com.business.index.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityHomeHotelListBinding;
import com.base.BaseActivity;
import com.business.hotel.adapter.InternalResultAdapter;
import com.business.hotel.adapter.OverseaResultAdapter;
import com.business.hotel.bean.HotelSearchListBean;
import com.business.hotel.ui.HotelDetailActivity;
import com.business.index.presenter.HomeHotelListPresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.CommonUtils;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeHotelListActivity extends BaseActivity {

    public static final int TYPE_OVERSEAS_HOTEL = 1;
    public static final int TYPE_INTERNAL_HOTEL = 0;

    public ActivityHomeHotelListBinding binding;
    public boolean isOversea = false; // 是否是国外
    /**
     * loadHotels compares this with 0, so any value other than 0 is sent as abroad.
     */
    public int hotelType; // 酒店类型 1-海外;0-国内
    public InternalResultAdapter internalAdapter;
    public OverseaResultAdapter overseaAdapter;
    public int cityId;
    public List<HotelSearchListBean.HotelItemBean> hotelList;
    public HomeHotelListPresenter presenter;
    /**
     * Replaced by each response's getExcludeIDs and sent with the next request. onRefresh empties
     * it so paging starts over.
     */
    public String excludeIds = "";
    /**
     * Chosen by which refresh-layout callback started the request. The loadHotels callback reads
     * it to decide between clearing and appending.
     */
    public boolean isLoadMore;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_hotel_list);

        hotelType = getIntent().getIntExtra("index_hotel_type", TYPE_INTERNAL_HOTEL);
        cityId = getIntent().getIntExtra("cityId", 0);

        isOversea = (boolean) SPUtils.get("isOversea", false);

        // 根据选中的酒店类型，修改背景
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivBg.getLayoutParams();
        // The header keeps a 375:211 ratio of the screen width, so 1080px wide gives
        // 211*1080/375=607px tall.
        params.height = 211 * ScreenUtils.getInstance(activity).getWidthPx() / 375;
        params.width = ScreenUtils.getInstance(activity).getWidthPx();
        binding.ivBg.setLayoutParams(params);
        if (hotelType == TYPE_INTERNAL_HOTEL) { // 国内酒店
            binding.ivBg.setBackground(ContextCompat.getDrawable(activity, R.mipmap.bg_index_hotel_2));
        } else {
            binding.ivBg.setBackground(ContextCompat.getDrawable(activity, R.mipmap.bg_index_hotel_1));
        }

        // One list backs both adapters, so only the attached adapter needs setData after the list
        // changes.
        hotelList = new ArrayList();
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvData, RecyclerView.VERTICAL);
        internalAdapter = new InternalResultAdapter(activity, hotelList);
        overseaAdapter = new OverseaResultAdapter(activity, hotelList);
        if (isOversea) {
            binding.rvData.setAdapter(overseaAdapter);
        } else {
            binding.rvData.setAdapter(internalAdapter);
        }

        presenter = new HomeHotelListPresenter(this, binding);
    }

    @Override
    public void initData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        // Stores the tapped hotel's id and the saved mode through CommonUtils.saveHotelInfo before
        // opening the detail screen, which is started without extras. With an empty list it
        // removes hotelId instead.
        internalAdapter.setOnItemClickListener((view, position) -> {

            if (hotelList.size() > 0) {
                HotelSearchListBean.HotelItemBean hotelItemBean = hotelList.get(position);
                CommonUtils.saveHotelInfo(hotelItemBean.getId(), (Boolean) SPUtils.get("isOversea", false));
                startActivity(new Intent(activity, HotelDetailActivity.class));
            } else {
                SPUtils.remove("hotelId");
            }
        });

        overseaAdapter.setOnItemClickListener((view, position) -> {
            if (hotelList.size() > 0) {
                HotelSearchListBean.HotelItemBean hotelItemBean = hotelList.get(position);
                CommonUtils.saveHotelInfo(hotelItemBean.getId(), (Boolean) SPUtils.get("isOversea", false));

                startActivity(new Intent(activity, HotelDetailActivity.class));
            } else {
                SPUtils.remove("hotelId");
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                loadHotels();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This callback resets excludeIds and sets isLoadMore to false, so the next
                // non-empty result replaces the list. The other callback keeps excludeIds and
                // appends.
                excludeIds = "";
                isLoadMore = false;
                binding.refreshLayout.setEnableLoadMore(true);
                loadHotels();
            }
        });
    }

    private void loadHotels() {
        boolean isDomestic;
        boolean isAbroad;

        if (hotelType == 0) { // 国内酒店
            isDomestic = true;
            isAbroad = false;
        } else {
            isDomestic = false;
            isAbroad = true;
        }

        // The callback runs once per page. excludeIds is updated before the empty check, so even
        // an empty page replaces the value sent next.
        presenter.loadHotelList(cityId, excludeIds, isDomestic, isAbroad, hotelSearchListBean -> {
            excludeIds = hotelSearchListBean.getExcludeIDs();

            if (hotelSearchListBean.getData() != null && hotelSearchListBean.getData().size() > 0) {
                if (!isLoadMore) {
                    hotelList.clear();
                }

                hotelList.addAll(hotelSearchListBean.getData());

                if (isOversea) {
                    overseaAdapter.setData(hotelList);
                } else {
                    internalAdapter.setData(hotelList);
                }

                // A page with fewer than 20 items is treated as the last one, and load-more stays
                // off until onRefresh turns it back on. For example, 15 results stop paging, while
                // exactly 20 leave it enabled.
                if (hotelSearchListBean.getData().size() < 20) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

            } else {
                // On refresh, an empty result clears both the list and the attached adapter. On
                // load-more, the items already shown stay.
                if (!isLoadMore) {
                    hotelList.clear();
                    if (isOversea) {
                        overseaAdapter.setData(hotelList);
                    } else {
                        internalAdapter.setData(hotelList);
                    }
                }

                // An empty response hides the list only when no hotels remain in it.
                if (hotelList.size() > 0) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // The back button's top margin is 20dp when the immersive bar is applied and 10dp
        // otherwise.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivBack.getLayoutParams();

        immersionBar = ImmersionBar.with(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.reset();
            immersionBar.init();
            params.topMargin = ScreenUtils.getInstance(activity).dpToPx(20);
        } else {
            params.topMargin = ScreenUtils.getInstance(activity).dpToPx(10);
        }

        binding.ivBack.setLayoutParams(params);
    }
}
