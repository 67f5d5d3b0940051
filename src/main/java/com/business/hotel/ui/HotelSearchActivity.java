/*
 * Runs the hotel search screen: a domestic or overseas header, a paged result list and four filter
 * tabs (type, price, area, a multi-select panel). Filter and event handlers write to shared fields
 * such as cityId, typeId, price bounds, areaId, hotWord and the id lists, then call autoRefresh.
 * The refresh callback resets paging and calls requestHotels, which sends all of these fields to
 * the presenter. The presenter's result fills hotelList and stores the excludeIds it returns, and
 * load-more sends that value back. EventBus events for city and hot-word changes follow the same
 * set-then-refresh path.
 */
package com.business.hotel.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityHotelSearchBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.business.hotel.adapter.InternalResultAdapter;
import com.business.hotel.adapter.OverseaResultAdapter;
import com.business.hotel.adapter.SortAdapter;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.bean.HotelSearchListBean;
import com.business.hotel.bean.SortRightBean;
import com.business.hotel.popupwindow.AreaPopWindow;
import com.business.hotel.popupwindow.PricePopWindow;
import com.business.hotel.popupwindow.TypePopWindow;
import com.business.hotel.presenter.HotelSearchPresenter;
import com.business.index.bean.City;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.dialog.CalendarDialog;
import com.business.index.ui.HomeMapActivity;
import com.business.index.ui.InternalCityActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.utils.CommonUtils;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;
import com.views.ItemHeaderDecoration;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelSearchActivity extends BaseActivity implements SortAdapter.CheckListener {
    /**
     * Read from the "isOversea" preference in initView; chooses which header and adapter are used,
     * and whether updateOverseaSummary does anything.
     */
    public boolean isOversea = false;
    public ActivityHotelSearchBinding binding;
    public SortDetailFragment sortDetailFragment;
    public HotWordBean hotWord;

    public List<String> sortTitles;
    /**
     * Index order matches the tag codes "0".."3" used in loadSortTags and the confirm handler:
     * brand, room type, facility, service.
     */
    public String[] filterTitles = new String[]{"酒店品牌", "房间类型", "酒店设施", "酒店服务"};
    public List<SortRightBean> sortTags;
    public LinearLayoutManager sortLayoutManager;
    public SortAdapter sortAdapter;

    public InternalResultAdapter internalAdapter;
    public OverseaResultAdapter overseaAdapter;
    /**
     * One list instance is shared by both adapters, so whichever adapter is attached shows the
     * rows requestHotels writes here.
     */
    public List<HotelSearchListBean.HotelItemBean> hotelList;

    public int cityId;
    public String cityName;
    public int areaId;
    public int distance;
    public int minPrice;
    public int maxPrice;
    public String priceRange = "";
    public int typeId;

    /**
     * True only while a load-more request is in flight; requestHotels reads it to append instead
     * of replace.
     */
    public boolean loadingMore;
    /**
     * Set when the user taps a left-panel item, so the next scroll-driven check change leaves the
     * left highlight alone.
     */
    public boolean skipNextSortScroll;

    public int selectedSortPosition;

    /**
     * The value the server returned after the last request, sent back on load-more; an empty
     * string marks a fresh search.
     */
    public String excludeIds = "";
    public String keyword = "";
    public List<Integer> brandIds = new ArrayList<>();
    public List<Integer> roomTypeIds = new ArrayList<>();
    public List<Integer> serviceIds = new ArrayList<>();
    public List<Integer> facilityIds = new ArrayList<>();

    /**
     * The only request code onActivityResult acts on; a RESULT_OK result reloads the overseas
     * room/guest summary.
     */
    public static final int REQUEST_CODE_REFRESH = 1000;

    /**
     * Item counts per filter section in filterTitles order, filled by loadSortTags; onSortSelected
     * sums them to find where a section starts in the right list.
     */
    public List<Integer> sortCounts = new ArrayList<>();
    public HotelSearchPresenter presenter;

    public TypePopWindow typePopWindow;
    public PricePopWindow pricePopWindow;
    public AreaPopWindow areaPopWindow;

    /**
     * Set when a popup is opened and cleared by its dismiss listener; closeTopPopup uses these
     * flags, not isShowing, to decide what to close first.
     */
    public boolean typePopShowing;
    public boolean pricePopShowing;
    public boolean areaPopShowing;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_search);
        //注册eventbus
        EventBus.getDefault().register(activity);

        // A missing extra gives city id 0.
        cityId = getIntent().getIntExtra("cityId", 0);
        cityName = getIntent().getStringExtra("cityName");
        hotWord = (HotWordBean) getIntent().getSerializableExtra("hotWord");

        // Both adapters are built below, but only the one matching this flag is attached to the
        // list.
        isOversea = (boolean) SPUtils.get("isOversea", false);

        RecyclerViewUtils.setupLinearLayout(activity, binding.searchDataList, 1);

        loadSelectedDates();

        hotelList = new ArrayList<>();
        internalAdapter = new InternalResultAdapter(activity, hotelList);
        overseaAdapter = new OverseaResultAdapter(activity, hotelList);

        if (isOversea) {
            binding.internalSearchLayout.setVisibility(View.GONE);
            binding.overseaSearchLayout.setVisibility(View.VISIBLE);
            binding.searchDataList.setAdapter(overseaAdapter);

            // Passes false because initData already starts a refresh, so a second one is not
            // needed here.
            updateOverseaSummary(false);
        } else {
            binding.internalCityText.setText(cityName);
            binding.internalSearchLayout.setVisibility(View.VISIBLE);
            binding.overseaSearchLayout.setVisibility(View.GONE);
            binding.searchDataList.setAdapter(internalAdapter);
        }

        // Created last because its constructor takes the binding, which must already be inflated.
        presenter = new HotelSearchPresenter(this, binding);
    }

    @Override
    public void initData() {
        // autoRefresh runs the onRefresh callback set in initListener, which performs the first
        // search.
        binding.refreshLayout.autoRefresh();
        // Loads filter tags ahead of time without opening the panel, so the first tap on the
        // select tab can show the fragment at once.
        loadSortTags(false);
    }

    @Override
    public void initListener() {
        binding.mapIcon.setOnClickListener(v -> startActivity(new Intent(activity, HomeMapActivity.class)));

        internalAdapter.setOnItemClickListener((view, position) -> {
            openHotelDetail(position);
        });

        overseaAdapter.setOnItemClickListener((view, position) -> {
            openHotelDetail(position);
        });

        // Clears both the fragment's ticks and the id lists but does not search; the list updates
        // only after confirm.
        binding.popBotBinding.clearView.setOnClickListener(v -> {
            if (sortDetailFragment != null) {
                sortDetailFragment.clearSelection();
            }
            brandIds.clear();
            roomTypeIds.clear();
            serviceIds.clear();
            facilityIds.clear();
        });

        // Closes the multi-select panel. When the fragment exists, it rebuilds the four id lists
        // from its current selection and refreshes. If the fragment was never created, the panel
        // just closes.
        binding.popBotBinding.confirmView.setOnClickListener(v -> {
            binding.divider.setVisibility(View.GONE);
            binding.relativeLayout.setVisibility(View.GONE);


            if (sortDetailFragment != null) {
                brandIds.clear();
                roomTypeIds.clear();
                serviceIds.clear();
                facilityIds.clear();

                List<SortRightBean> selectedItems = sortDetailFragment.getSelectedItems();
                if (selectedItems != null && selectedItems.size() > 0) {
                    for (SortRightBean bean : selectedItems) {
                        // Each tag code sends the id to its list. For example, a bean with tag "2"
                        // and id "15" adds 15 to facilityIds. An id that is not numeric makes
                        // parseInt throw.
                        switch (bean.getTag()) {
                            case "0":
                                brandIds.add(Integer.parseInt(bean.getId()));
                                break;
                            case "1":
                                roomTypeIds.add(Integer.parseInt(bean.getId()));
                                break;
                            case "2":
                                facilityIds.add(Integer.parseInt(bean.getId()));
                                break;
                            case "3":
                                serviceIds.add(Integer.parseInt(bean.getId()));
                                break;
                            default:
                                break;
                        }
                    }
                    // A type-1 hot word is checked against brandIds: it is dropped only if some
                    // brands were chosen and none equals its id, so choosing no brand in this
                    // branch keeps it.
                    if (hotWord != null && hotWord.getType() == 1) {
                        if (brandIds.size()>0){
                            if (!brandIds.contains(hotWord.getId())){
                                hotWord=null;
                                sortDetailFragment.setHotWord(null);
                            }
                        }
                    }
                } else {
                    // Nothing selected at all: a type-1 hot word is dropped too, both here and in
                    // the fragment.
                    if (hotWord != null && hotWord.getType() == 1) {
                        hotWord = null;
                        sortDetailFragment.setHotWord(null);
                    }
                }
                binding.refreshLayout.autoRefresh();
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next requestHotels appends to hotelList instead of replacing it.
                loadingMore = true;
                refreshHotels(HotelSearchActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A fresh search starts without exclusions and turns load-more back on, in case an
                // earlier page had turned it off.
                excludeIds = "";
                loadingMore = false;
                binding.refreshLayout.setEnableLoadMore(true);
                refreshHotels(HotelSearchActivity.this);
            }
        });

        binding.overseaDateLayout.setOnClickListener(v -> {
            showCalendar();
        });

        binding.internalDateLayout.setOnClickListener(v -> {
            showCalendar();
        });

        binding.internalCityText.setOnClickListener(v -> {
            openCityList();
        });

        // The divider is the dimmed area behind the panels; tapping it closes every open popup and
        // the select panel.
        binding.divider.setOnClickListener(v -> {
            dismissPopups();
        });

        binding.internalSearchText.setOnClickListener(v -> {
            Intent intent = new Intent(activity, SearchByAreaActivity.class);
            intent.putExtra("area_id", cityId);
            startActivity(intent);
        });

        binding.overseaSearchText.setOnClickListener(v -> {
            Intent intent = new Intent(activity, SearchByAreaActivity.class);
            intent.putExtra("area_id", cityId);
            startActivity(intent);
        });

        binding.internalBackIcon.setOnClickListener(v -> handleBack());
        binding.overseaBackIcon.setOnClickListener(v -> handleBack());

        // Each tab first highlights itself, then selectFilterTab either opens its panel or only
        // closes the one already open.
        binding.typeLayout.setOnClickListener(v -> {
            setFilterTabState(binding.typeText, true);

            selectFilterTab(1);
        });

        binding.priceLayout.setOnClickListener(v -> {
            setFilterTabState(binding.priceText, true);

            selectFilterTab(2);
        });

        binding.areaLayout.setOnClickListener(v -> {
            setFilterTabState(binding.areaText, true);

            selectFilterTab(3);
        });

        binding.selectLayout.setOnClickListener(v -> {
            setFilterTabState(binding.selectText, true);

            selectFilterTab(4);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_REFRESH) {
            // The pick screen saved a new room/guest choice; reload the summary text and refresh
            // the list, which happens only in overseas mode.
            updateOverseaSummary(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the topmost open popup or panel; the screen finishes only when none is
        // open.
        handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    /**
     * 酒店列表刷新数据
     */
    public static void refreshHotels(HotelSearchActivity context) {
        context.requestHotels();
    }

    private void openHotelDetail(int position) {
        // An empty list saves nothing and removes the stored "hotelId" preference instead.
        if (hotelList.size() > 0) {
            // Saves the tapped hotel's id and the overseas flag for HotelDetailActivity to read;
            // no id is passed in the Intent.
            CommonUtils.saveHotelInfo(hotelList.get(position).getId(), (boolean) SPUtils.get("isOversea", false));
            startActivity(new Intent(activity, HotelDetailActivity.class));
        } else {
            SPUtils.remove("hotelId");
        }
    }

    private void handleBack() {
        if (closeTopPopup()) {
            return;
        }
        finish();
    }

    /**
     * 请求酒店列表
     */
    private void requestHotels() {
        // Every filter field is sent on each request, so a change to any of them takes effect on
        // the next refresh or load-more.
        presenter.searchHotels(cityId, excludeIds, keyword, areaId, distance, minPrice, maxPrice, priceRange, typeId, hotWord, brandIds, roomTypeIds, facilityIds, serviceIds, data -> {
            if (data.getData() != null && data.getData().size() > 0) {
                // A fresh search replaces the rows; a load-more page is added after the existing
                // ones.
                if (!loadingMore) {
                    hotelList.clear();
                }

                hotelList.addAll(data.getData());

                if (isOversea) {
                    overseaAdapter.setImageBaseUrl(data.getImage_base_url());
                    overseaAdapter.setData(hotelList);
                } else {
                    internalAdapter.setCoverBaseUrl(data.getImage_base_url());
                    internalAdapter.setData(hotelList);
                }
                // Only the lengths are compared. If the returned excludeIDs string is as long as
                // the one sent, setEnableLoadMore(false) is called.
                if (excludeIds.length() == data.getExcludeIDs().length()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else if (!loadingMore) {
                // A new search that finds nothing empties the list; an empty load-more page keeps
                // the rows.
                hotelList.clear();
                binding.searchDataList.getAdapter().notifyDataSetChanged();
            }
            // The no-data view shows whenever the list is empty.
            if (hotelList.size() > 0) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
            } else {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
            }
            // This runs after the length check above, so that check compares the value sent with
            // the value just returned.
            this.excludeIds = data.getExcludeIDs();//不论数据大小都赋值
        });
    }

    /**
     * Closes by real window state, not by the showing flags, then hides the divider and the select
     * panel.
     */
    private void dismissPopups() {
        if (typePopWindow != null && typePopWindow.isShowing()) {
            typePopWindow.dismiss();
        }
        if (pricePopWindow != null && pricePopWindow.isShowing()) {
            pricePopWindow.dismiss();
        }
        if (areaPopWindow != null && areaPopWindow.isShowing()) {
            areaPopWindow.dismiss();
        }
        binding.divider.setVisibility(View.GONE);
        binding.relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Closes one thing per call, in a fixed order: type, price, area, then the select panel. It
     * returns true if anything was closed.
     */
    private boolean closeTopPopup() {
        // The flag is cleared before dismiss; the dismiss listener clears it again and resets the
        // tab arrow.
        if (typePopWindow != null && typePopShowing) {
            typePopShowing = false;
            typePopWindow.dismiss();
            return true;
        }
        if (pricePopWindow != null && pricePopShowing) {
            pricePopShowing = false;
            pricePopWindow.dismiss();
            return true;
        }
        if (areaPopWindow != null && areaPopShowing) {
            areaPopShowing = false;
            areaPopWindow.dismiss();
            return true;
        }
        if (binding.relativeLayout.getVisibility() == View.VISIBLE) {
            binding.divider.setVisibility(View.GONE);
            binding.relativeLayout.setVisibility(View.GONE);
            // The select panel has no dismiss listener, so its tab arrow is reset here.
            setFilterTabState(binding.selectText, false);
            return true;
        }
        return false;
    }

    /**
     * 展示日历
     */
    private void showCalendar() {
        CalendarDialog calendarDialog = new CalendarDialog(activity);
        // The dialog's arguments are ignored; the new dates are re-read from preferences and the
        // list refreshed.
        calendarDialog.setOnSelectDateListener((startDay, endDay, dayList) -> {
            loadSelectedDates();
            binding.refreshLayout.autoRefresh();
        });
        calendarDialog.show();
    }

    private void openCityList() {
        startActivity(new Intent(activity, InternalCityActivity.class));
    }

    /**
     * 接收选择的城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChanged(City city) {
        this.cityId = city.getId();
        this.cityName = city.getName();
        binding.internalCityText.setText(cityName);
        // The area popup lists the old city's areas: the next open builds it for this city, and
        // the chosen area and distance are dropped.
        areaPopWindow = null;
        areaId = 0;
        distance = 0;
        binding.refreshLayout.autoRefresh();
    }

    private void loadSelectedDates() {
        // Dates are stored as CalendarDay JSON. An empty value leaves the label unchanged. For
        // example, month 3 and day 15 give "住3-15".
        String firstSelectDay = (String) SPUtils.get("firstSelectDay", "");

        if (!StringUtils.isEmpty(firstSelectDay)) {
            CalendarDay calendarDay = JSON.parseObject(firstSelectDay, CalendarDay.class);
            String dateText = "住" + calendarDay.getMonth() + "-" + calendarDay.getDay();
            binding.internalCheckInText.setText(dateText);
            binding.overseaCheckInText.setText(dateText);
        }
        String lastSelectDay = (String) SPUtils.get("lastSelectDay", "");
        if (!StringUtils.isEmpty(lastSelectDay)) {
            CalendarDay calendarDay = JSON.parseObject(lastSelectDay, CalendarDay.class);
            String dateText = "离" + calendarDay.getMonth() + "-" + calendarDay.getDay();
            binding.internalCheckOutText.setText(dateText);
            binding.overseaCheckOutText.setText(dateText);
        }
    }

    /**
     * The fragment is created on the first open and kept for later opens, so right-pane
     * selections live in that one fragment instance.
     */
    private void showSortFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Later opens reuse the instance, so the sortTags passed here are the ones loaded before
        // the first open.
        if (sortDetailFragment == null) {
            sortDetailFragment = new SortDetailFragment(sortTags);
            sortDetailFragment.setCheckListener(this);
            transaction.replace(R.id.fl_content, sortDetailFragment);
        }

        // The current hot word is pushed on every open, so a later hot-word event shows up the
        // next time the panel opens.
        if (hotWord != null) {
            sortDetailFragment.setHotWord(hotWord);
        }

        transaction.commit();
    }

    /**
     * 打开酒店筛选条件页面
     */
    private void selectFilterTab(int filterType) {
        // If a popup or panel is already open, the tap only closes it and nothing new opens.
        if (closeTopPopup()) {
            return;
        }

        // Ensure only one filter popup is active at a time.
        dismissPopups();

        switch (filterType) {
            case 1:
                if (typePopWindow == null) {
                    typePopWindow = new TypePopWindow(activity);
                }
                // Listeners are set again on each open; they capture this activity's fields, and
                // the popup instance is reused.
                typePopWindow.setOnDismissListener(() -> {
                    setFilterTabState(binding.typeText, false);
                    typePopShowing = false;
                });
                typePopShowing = true;
                typePopWindow.setOnPopItemListener(typeBean -> {
                    binding.typeText.setText(typeBean.getTypeName());
                    typeId = typeBean.getId();
                    binding.refreshLayout.autoRefresh();
                });
                typePopWindow.showBelow(binding.topSearchLayout, 0, 0);
                break;
            case 2:
                if (pricePopWindow == null) {
                    pricePopWindow = new PricePopWindow(activity);
                }
                pricePopWindow.setOnDismissListener(() -> {
                    setFilterTabState(binding.priceText, false);
                    pricePopShowing = false;
                });
                pricePopShowing = true;
                // A bound containing "+" becomes 0. For example, "500" and "1000+" give minPrice
                // 500 and maxPrice 0. range is stored as-is for the request.
                pricePopWindow.setOnPopItemListener((min, max, range) -> {
                    if (min.contains("+")) {
                        minPrice = 0;
                    } else {
                        minPrice = Integer.parseInt(min);
                    }
                    if (max.contains("+")) {
                        maxPrice = 0;
                    } else {
                        maxPrice = Integer.parseInt(max);
                    }

                    priceRange = range;
                    binding.refreshLayout.autoRefresh();
                });
                pricePopWindow.showBelow(binding.topSearchLayout, 0, 0);
                break;
            case 3:
                if (areaPopWindow == null) {
                    // Built with the current cityId; onCityChanged nulls this field so that a city
                    // change rebuilds it.
                    areaPopWindow = new AreaPopWindow(activity, this, cityId, presenter);
                }
                areaPopWindow.setOnDismissListener(() -> {
                    setFilterTabState(binding.areaText, false);
                    areaPopShowing = false;
                });
                areaPopShowing = true;
                areaPopWindow.setOnPopItemListener((bean, distance) -> {
                    // A null area bean means no area, sent as areaId 0; the distance is stored
                    // either way.
                    areaId = bean == null ? 0 : bean.getId();
                    this.distance = distance;
                    binding.refreshLayout.autoRefresh();
                });
                areaPopWindow.showAt(binding.topSearchLayout, 0, 0);
                break;
            case 4:
                binding.relativeLayout.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.relativeLayout.getLayoutParams();
                // The panel takes 753/1002 of the screen height. Multiplying first keeps integer
                // precision: a 2004 px screen gives 1506 px.
                params.height = ScreenUtils.getInstance(activity).getHeightPx() * 753 / 1002;
                binding.relativeLayout.setLayoutParams(params);

                // Titles, adapter and layout manager are rebuilt on every open, so the left
                // highlight starts fresh each time.
                sortTitles = new ArrayList<>();
                for (String filterTitle : filterTitles) {
                    sortTitles.add(filterTitle);
                }
                sortAdapter = new SortAdapter(activity, sortTitles);//初始化左边列表

                sortLayoutManager = new LinearLayoutManager(activity);

                binding.sortList.setLayoutManager(sortLayoutManager);//左边列表设置布局管理器

                //给左边列表设置选中监听，这里在用户选中左边列表时进行判断
                sortAdapter.setOnItemClickListener((view, position) -> {
                    // Taps are ignored until the fragment exists, because onSortSelected scrolls
                    // it.
                    if (sortDetailFragment != null) {
                        skipNextSortScroll = true;
                        selectedSortPosition = position;
                        onSortSelected(position, true);
                    }
                });

                binding.sortList.setAdapter(sortAdapter);

                if (sortTags != null) {
                    showSortFragment();
                } else {
                    // Tags are still loading or the last load returned null; fetch them and show
                    // the fragment once they arrive.
                    loadSortTags(true);
                }
                break;
            default:
                break;
        }
    }

    private void setFilterTabState(TextView selectedText, boolean selected) {
        // All four tabs are reset to the plain arrow and default color, so only one tab is ever
        // highlighted.
        binding.typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.ic_arrow_down), null);
        binding.priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.ic_arrow_down), null);
        binding.areaText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.ic_arrow_down), null);
        binding.selectText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.ic_arrow_down), null);

        binding.typeText.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
        binding.priceText.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
        binding.areaText.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
        binding.selectText.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));

        // An open panel shows the up arrow and a closed one the down arrow; either way the tab
        // keeps the highlight color.
        if (selected) {
            selectedText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.ic_back_orange_up), null);
        } else {
            selectedText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.ic_back_orange_down), null);
        }
        selectedText.setTextColor(ContextCompat.getColor(activity, R.color.cl_FF7F00));
    }

    private void updateOverseaSummary(boolean refreshList) {
        // Only the overseas header has room and guest fields.
        if (!isOversea) {
            return;
        }

        String json = (String) SPUtils.get("overseaSelectResultBean", "");
        if (!StringUtils.isEmpty(json)) {
            OverseaSelectResultBean overseaSelectResultBean = JSON.parseObject(json, OverseaSelectResultBean.class);
            binding.overseaRoomText.setText("间数 " + overseaSelectResultBean.getSelectRoomNum());
            // The guest count is kids plus adults. For example, 1 kid and 2 adults show "人数 3".
            binding.overseaMenText.setText("人数 " + (overseaSelectResultBean.getSelectKidsNum() + overseaSelectResultBean.getSelectMenNum()));
            // The refresh happens only when a saved choice exists and the caller asks for it.
            if (refreshList) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotWordChanged(HotWordBean hotWord) {
        this.hotWord = hotWord;
        binding.internalSearchText.setText(hotWord.getName());
        binding.overseaSearchText.setText(hotWord.getName());
        if (hotWord.getType() == 0) {
            keyword = hotWord.getName();
            this.hotWord = null;
        }
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onCheckChanged(int position, boolean fromUser) {
        onSortSelected(position, fromUser);
    }

    private void onSortSelected(int position, boolean fromUser) {
        if (fromUser) {
            sortAdapter.setSelectedPosition(position);

            int count = 0;
            // The target index is the item count of every earlier section plus one per earlier
            // section. For example, sortCounts [5,3,4,2] and position 2 give 5+3+2 = 10.
            for (int i = 0; i < position; i++) {
                count = count + sortCounts.get(i);
            }
            int sumPosition = count + position;
            //左边移动，右边就移动到指定位置
            sortDetailFragment.scrollToItem(sumPosition);
            //当我们左边移动时，因为要保持选中的tag和右边的第一个标签tag一致，所以这里滑动右边也要更新黏贴的tag
            ItemHeaderDecoration.setCurrentTag(String.valueOf(selectedSortPosition));
        } else {
            // After a tap, the scroll it starts reports a change here; that first report is
            // skipped so the tapped item stays highlighted.
            if (skipNextSortScroll) {
                skipNextSortScroll = false;
            } else {
                sortAdapter.setSelectedPosition(position);
            }
            ItemHeaderDecoration.setCurrentTag(String.valueOf(position));
        }
        // Keeps the selected left item near the middle of the left list in both branches.
        scrollToSection(position);
    }

    private void loadSortTags(boolean showOnReady) {
        presenter.loadBrands(showOnReady, tags -> {
            // A null result leaves sortTags unset, so the next open of the select tab fetches
            // again.
            if (tags != null) {
                sortTags = tags;
                int brandCount = 0;
                int roomTypeCount = 0;
                int facilityCount = 0;
                int serviceCount = 0;
                for (int i = 0; i < sortTags.size(); i++) {
                    String tag = sortTags.get(i).getTag();
                    switch (tag) {
                        case "0":
                            brandCount++;
                            break;
                        case "1":
                            roomTypeCount++;
                            break;
                        case "2":
                            facilityCount++;
                            break;
                        case "3":
                            serviceCount++;
                            break;
                        default:
                            break;
                    }
                }
                // Appended in filterTitles order so that index i in sortCounts matches section i
                // in the left list.
                sortCounts.add(brandCount);
                sortCounts.add(roomTypeCount);
                sortCounts.add(facilityCount);
                sortCounts.add(serviceCount);
                // Only the call from the select tab opens the fragment; the preload from initData
                // just stores the data.
                if (showOnReady) {
                    showSortFragment();
                }
            }
        });
    }

    /**
     * 移动到指定项
     */
    private void scrollToSection(int position) {
        // getChildAt takes a position among the attached children, so the first visible adapter
        // position is subtracted. If the item is off-screen, the view is null and nothing scrolls.
        View view = binding.sortList.getChildAt(position - sortLayoutManager.findFirstVisibleItemPosition());
        if (view != null) {
            // Scrolls by the item's top minus half the list height, which brings its top to
            // mid-list. For example, top 700 in a 1000 px list scrolls by 200.
            int top = view.getTop() - (binding.sortList.getHeight() / 2);
            binding.sortList.smoothScrollBy(0, top);
        }
    }
}
