/*
 * Drives the home screen, where the user picks domestic or overseas mode, a city, dates, rooms and
 * a keyword, and then opens the search, list, map and area screens with the chosen city id. The
 * mode is stored in SPUtils under "isOversea", and updateCityMode reads it back to repaint the
 * tabs, panels and city label on every onVisible. City state comes from three places: EventBus
 * events handled by the @Subscribe methods, the first saved overseas history entry for
 * destination, and the location callback for city. Every handler reads binding, which initBinding
 * assigns, and the EventBus registration made there is released in onDestroyView.
 */
package com.business.index.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentHomeBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.ui.HotelSearchActivity;
import com.business.hotel.ui.SearchByAreaActivity;
import com.business.index.bean.City;
import com.business.index.bean.DestinationsBean;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.dialog.CalendarDialog;
import com.business.index.dialog.RoomSelectDialog;
import com.business.my.ui.MemberActivity;
import com.business.notice.ui.NoticeActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.utils.DateUtils;
import com.utils.LocationHelper;
import com.utils.SPUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    public FragmentHomeBinding binding;
    public CalendarDialog calendarDialog;
    public RoomSelectDialog roomSelectDialog;
    /**
     * Overseas city. It is set by onDestinationSelected or from the first saved history entry, and
     * stays null until one arrives; while it is null, actions that need an overseas city show a
     * toast instead of launching.
     */
    public DestinationsBean destination; // 国外城市
    /**
     * Last keyword received through onHotWordSelected. openHotelSearch attaches it only when it is
     * non-null.
     */
    public HotWordBean hotWord; // 搜索条件
    /**
     * Domestic city. It is set by the location result (findCity with empty names when there is no
     * address or permission is denied) or by onCitySelected.
     */
    public City city; // 国内城市
    public OverseaSelectResultBean overseaSelectResult;
    /**
     * Cached copy of the persisted mode, refreshed only by updateCityMode. Every launcher uses it
     * to choose between destination and city.
     */
    public boolean isOversea; // 是否是国外
    public ImmersionBar immersionBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        binding.internalSearch.setOnClickListener(v -> openHotelSearch());

        binding.map.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HomeMapActivity.class);
            getActivity().startActivity(intent);
        });

        // The city id comes from the current mode, not from which tile was tapped. Only the
        // index_hotel_type extra differs from the overseas tile below.
        binding.internalHotel.setOnClickListener(v -> {
            int cityId;
            if (isOversea){
                if (destination == null){
                    FollowIosToast.showToast("请选择城市");
                    return;
                }else {
                    cityId = destination.getId();
                }
            }else {
                if (city == null){
                    FollowIosToast.showToast("请选择城市");
                    return;
                }else {
                    cityId = city.getId();
                }
            }

            Intent intent = new Intent(getActivity(), HomeHotelListActivity.class);
            intent.putExtra("cityId",cityId);
            intent.putExtra("index_hotel_type", HomeHotelListActivity.TYPE_INTERNAL_HOTEL); // 国内酒店
            getActivity().startActivity(intent);
        });

        // Same city resolution as the domestic tile, so in domestic mode this still sends the
        // domestic city's id, only with the overseas hotel type.
        binding.overseaHotel.setOnClickListener(v -> {
            int cityId;
            if (isOversea){
                if (destination == null){
                    FollowIosToast.showToast("请选择城市");
                    return;
                }else {
                    cityId = destination.getId();
                }
            }else {
                if (city == null){
                    FollowIosToast.showToast("请选择城市");
                    return;
                }else {
                    cityId = city.getId();
                }
            }

            Intent intent = new Intent(getActivity(), HomeHotelListActivity.class);
            intent.putExtra("cityId",cityId);
            intent.putExtra("index_hotel_type", HomeHotelListActivity.TYPE_OVERSEAS_HOTEL); // 海外酒店
            getActivity().startActivity(intent);
        });

        // Passing true lets the location callback show the full address string in the city label
        // instead of the city name.
        binding.locate.setOnClickListener(v -> requestLocation(true));

        // Opens the area search with the current mode's city id as area_id. With no city for that
        // mode, it only shows the select-city toast.
        binding.keyword.setOnClickListener(v->{
            if (isOversea) {
                if (destination != null) {
                    Intent intent = new Intent(getActivity(), SearchByAreaActivity.class);
                    intent.putExtra("area_id", destination.getId());
                    getActivity().startActivity(intent);
                } else {
                    FollowIosToast.showToast("请选择城市");
                }
            }else {
                if (city != null) {
                    Intent intent = new Intent(getActivity(), SearchByAreaActivity.class);
                    intent.putExtra("area_id", city.getId());
                    getActivity().startActivity(intent);
                } else {
                    FollowIosToast.showToast("请选择城市");
                }
            }

        });

        binding.notice.setOnClickListener(v -> getActivity().startActivity(new Intent(getActivity(), NoticeActivity.class)));

        binding.cityPicker.setOnClickListener(v -> {
            if (isOversea){
                getActivity().startActivity(new Intent(getActivity(), OverseaCityActivity.class));
            }else {
                getActivity().startActivity(new Intent(getActivity(), InternalCityActivity.class));
            }
        });

        // A new dialog is built on each tap, so the previous selection is not reused. The listener
        // rewrites both dates, the weekday labels and the night count. Weekday text is computed
        // from an unpadded year-month-day string built from the CalendarDay fields.
        binding.dateRange.setOnClickListener(v -> {
            calendarDialog = new CalendarDialog(getActivity());
            calendarDialog.setOnSelectDateListener((startDay, endDay, stayDays) -> {
                binding.checkInDate.setText(startDay.getMonth() + "月" + startDay.getDay() + "日");
                binding.checkOutDate.setText(endDay.getMonth() + "月" + endDay.getDay() + "日");

                binding.checkInLabel.setText(DateUtils.getChineseWeekday(startDay.getYear() + "-" + startDay.getMonth() + "-" + startDay.getDay()) + "入住");
                binding.checkOutLabel.setText(DateUtils.getChineseWeekday(endDay.getYear() + "-" + endDay.getMonth() + "-" + endDay.getDay()) + "离店");

                binding.stayDays.setText(stayDays + "晚");
            });
            calendarDialog.show();
        });

        binding.overseaSearch.setOnClickListener(v -> openHotelSearch());

        // The tabs only persist the mode. updateCityMode then reads it back and repaints the whole
        // header.
        binding.internalTab.setOnClickListener(v -> {
            SPUtils.put("isOversea", false);
            updateCityMode();
        });

        binding.overseaTab.setOnClickListener(v -> {
            SPUtils.put("isOversea", true);
            updateCityMode();
        });

        binding.checkInConditions.setOnClickListener(v -> startActivity(new Intent(getActivity(),CheckInConditionsActivity.class)));

        binding.memberBanner.setOnClickListener(v -> startActivity(new Intent(getActivity(), MemberActivity.class)));

        // The room dialog is created once and reused. Its listener is set again on every tap,
        // replacing the previous one.
        binding.roomNum.setOnClickListener(v -> {
            if (roomSelectDialog == null) {
                roomSelectDialog = new RoomSelectDialog(getActivity());
            }
            roomSelectDialog.setOnRoomSelectedListener(roomNum ->

                binding.roomNum.setText("房间数量：" + roomNum + "间"));
            roomSelectDialog.show();
        });
    }

    @Override
    public void onVisibleFirst() {
        resetImmersionBar();
    }

    /**
     * Runs on each return to the page, so saved guest counts and a mode changed elsewhere are
     * shown again here.
     */
    @Override
    public void onVisible() {
        resetImmersionBar();
        loadOverseaSelectResult();
        updateCityMode();
    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stores the overseas pick and shows its name even in domestic mode. The next updateCityMode
     * restores the label for the active mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestinationSelected(DestinationsBean destination) {
        this.destination = destination;
        binding.cityName.setText(this.destination.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotWordSelected(HotWordBean hotWord) {
        this.hotWord = hotWord;
        binding.keyword.setText(this.hotWord.getName());
    }

    /**
     * Stores the domestic pick and shows its name regardless of mode. Like onDestinationSelected,
     * it relies on updateCityMode to correct the label if the modes differ.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelected(City city) {
        this.city = city;
        binding.cityName.setText(this.city.getName());

    }

    /**
     * Shared by both search buttons. It takes the name and id from the current mode's city, or
     * shows a toast and returns without launching when that city is null. hotWord is attached only
     * if one was chosen.
     */
    private void openHotelSearch() {
        Intent intent = new Intent(getActivity(), HotelSearchActivity.class);
        int cityId;
        String cityName;

        if (isOversea) {
            if (destination != null) {
                cityName = destination.getName();
                cityId = destination.getId();
            } else {
                FollowIosToast.showToast("请选择城市");
                return;
            }
        } else {
            if (city != null){
                cityName = city.getName();
                cityId = city.getId();
            }else {
                FollowIosToast.showToast("请选择城市");
                return;
            }
        }

        if (hotWord != null) {
            intent.putExtra("hotWord", hotWord);
        }

        intent.putExtra("cityName", cityName);
        intent.putExtra("cityId", cityId);
        getActivity().startActivity(intent);
    }

    /**
     * Takes the first entry of the JSON list saved under overseaHistoryData as the default
     * destination. A null or empty parse result leaves destination unchanged.
     */
    private void loadOverseaHistory() {
        String json = (String) SPUtils.get("overseaHistoryData", "");
        List<DestinationsBean> overseaHistoryData = JSON.parseArray(json, DestinationsBean.class);
        if (overseaHistoryData != null && overseaHistoryData.size() > 0) {
            destination = overseaHistoryData.get(0);
        }
    }

    /**
     * Reads the saved mode and toggles the panels, search button, conditions entry and locate
     * button, swaps the tab colours and backgrounds, and sets the tab bar image. The selected tab
     * gets the white background with dark text. It ends by showing the active mode's city name, or
     * the select-city prompt when that city is null.
     */
    private void updateCityMode() {
        isOversea = (boolean) SPUtils.get("isOversea", false);
        if (isOversea) { // 海外模式
            binding.internalPanel.setVisibility(View.GONE);
            binding.overseaSearch.setVisibility(View.VISIBLE);

            binding.internalTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.internalTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_solid_333_alpha_65_corner_top_left_10));

            binding.tabBar.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_right_white));

            binding.overseaTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.cl_333));
            binding.overseaTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_solid_white_corner_top_right_10));

            binding.checkInConditions.setVisibility(View.VISIBLE);
            binding.locate.setVisibility(View.GONE);
            binding.overseaPanel.setVisibility(View.VISIBLE);

            SPUtils.put("isOversea", true);

            if (destination != null) {
                binding.cityName.setText(destination.getName());
            } else {
                binding.cityName.setText("请选择城市");
            }

        } else { // 国内模式
            binding.internalPanel.setVisibility(View.VISIBLE);
            binding.overseaSearch.setVisibility(View.GONE);
            binding.overseaPanel.setVisibility(View.GONE);

            binding.internalTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.cl_333));
            binding.internalTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_solid_white_corner_top_left_10));

            binding.tabBar.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_left_white));

            binding.overseaTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding.overseaTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_solid_333_alpha_65_corner_top_right_10));

            binding.checkInConditions.setVisibility(View.GONE);
            binding.locate.setVisibility(View.VISIBLE);

            SPUtils.put("isOversea", false);

            if (city != null) {
                binding.cityName.setText(city.getName());
            } else {
                binding.cityName.setText("请选择城市");
            }
        }
    }

    /**
     * Fills the overseas room, men and kids counters from the JSON saved under
     * overseaSelectResultBean. It also fills the domestic room label from internalSelectedRoomNum,
     * defaulting to 1 room.
     */
    private void loadOverseaSelectResult() {
        String json = (String) SPUtils.get("overseaSelectResultBean", "");
        overseaSelectResult = JSON.parseObject(json, OverseaSelectResultBean.class);
        binding.overseaRoomNum.setText(overseaSelectResult.getSelectRoomNum() + "");
        binding.menNum.setText(overseaSelectResult.getSelectMenNum() + "");
        binding.kidsNum.setText(overseaSelectResult.getSelectKidsNum() + "");

        String s = "房间数量：" + SPUtils.get("internalSelectedRoomNum", 1) + "间";
        binding.roomNum.setText(s);
    }

    /**
     * Here this only reloads the saved counters. The status bar itself is handled by
     * resetImmersionBar.
     */
    @Override
    public void initImmersionBar() {
        loadOverseaSelectResult();
    }

    /**
     * Order matters. binding must be set before any view work. History and location populate
     * destination and city, and updateCityMode runs last so the label reflects them. The location
     * result arrives later through a callback and can still overwrite city and the label.
     */
    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {
        binding = (FragmentHomeBinding) viewDataBinding;
        // Registered after binding is assigned because the @Subscribe handlers write into binding
        // as soon as an event is delivered.
        EventBus.getDefault().register(this);

        resetImmersionBar();

        // 会员入口按屏幕宽度设置宽高
        int width = ScreenUtils.getInstance(getActivity()).getWidthPx() - ScreenUtils.getInstance(getActivity()).dpToPx(40);
        // The banner spans the screen minus 40dp and keeps a 335:135 ratio. For example, 1080px
        // wide at density 3 gives 1080-120=960 wide and 960*135/335=386 tall, using integer
        // division.
        int height = width * 135 / 335;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.memberBanner.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.memberBanner.setLayoutParams(layoutParams);

        // 国内国外等比缩放
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.overseaHotel.getLayoutParams();
        // Both hotel tiles take 163/375 of the screen width at a 163:72 ratio. On 1080px that is
        // 163*1080/375=469 wide and 469*72/163=207 tall. Multiplying before dividing keeps the int
        // results from truncating to zero.
        int w1 = 163 * ScreenUtils.getInstance(getActivity()).getWidthPx() / 375;
        int h1 = w1 * 72 / 163;
        layoutParams1.width = w1;
        layoutParams1.height = h1;
        binding.overseaHotel.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.internalHotel.getLayoutParams();
        layoutParams2.width = w1;
        layoutParams2.height = h1;
        binding.internalHotel.setLayoutParams(layoutParams2);

        initDate();

        loadOverseaHistory();

        // With false, the location callback writes only the city name, and only in domestic mode,
        // so it does not overwrite an overseas label.
        requestLocation(false);

        updateCityMode();
    }

    /**
     * Asks for coarse and fine location. Only when isAll is true does it register a callback on
     * LocationHelper and start locating; that callback resolves city through findCity using the
     * address's city and province, or empty names when no address arrives. Denied permissions fall
     * back to findCity with empty names and show a toast.
     */
    private void requestLocation(boolean isRefreshAddress){
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            LocationHelper.getInstance().setOnGetLocListener(addrInfo -> {
                                if (addrInfo!= null){
                                    city = LocationHelper.getInstance().findCity(addrInfo.getCity(), addrInfo.getProvince());
                                }else {
                                    city = LocationHelper.getInstance().findCity("", "");
                                }
                                // With isRefreshAddress, a non-empty address string wins over the
                                // city name, even in overseas mode. Otherwise the city name is
                                // shown only in domestic mode, leaving the overseas label alone.
                                if (isRefreshAddress) {
                                    if (addrInfo != null && !StringUtils.isEmpty(addrInfo.getAddrStr())) {
                                        binding.cityName.setText(addrInfo.getAddrStr());
                                    } else {
                                        if (!isOversea) {
                                            binding.cityName.setText(city.getName());
                                        }
                                    }
                                }else {
                                    if (!isOversea) {
                                        binding.cityName.setText(city.getName());
                                    }
                                }
                            });
                            LocationHelper.getInstance().startLocation();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // Uses the same empty-name lookup as a missing address, so city ends up
                        // non-null for the label call below and for later launches.
                        city = LocationHelper.getInstance().findCity("", "");
                        FollowIosToast.showToast("您已拒绝位置权限申请，请打开后再重新尝试");
                        if (!isOversea) {
                            binding.cityName.setText(city.getName());
                        }
                    }
                });
    }

    /**
     * Presets today and tomorrow as check-in and check-out and shows them with weekday labels. It
     * saves both CalendarDay values as JSON under firstSelectDay and lastSelectDay, plus the night
     * count from DateUtils.daysBetween under stayDays.
     */
    private void initDate() {
        int year1 = Integer.parseInt(DateUtils.formatYear(new Date()));
        int month1 = Integer.parseInt(DateUtils.formatMonth(new Date()));
        int day1 = Integer.parseInt(DateUtils.formatDay(new Date()));

        // Tomorrow is now plus 86,400,000 ms, a product that fits in int. Month and year roll over
        // through the formatters, so on the last day of a month the check-out shows day 1 of the
        // next month.
        Date date2 = new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        int year2 = Integer.parseInt(DateUtils.formatYear(date2));
        int month2 = Integer.parseInt(DateUtils.formatMonth(date2));
        int day2 = Integer.parseInt(DateUtils.formatDay(date2));

        binding.checkInDate.setText(month1 + "月" + day1 + "日");
        binding.checkInLabel.setText(DateUtils.getChineseWeekday(DateUtils.formatFullDate(new Date())) + "/入住");

        binding.checkOutDate.setText(month2 + "月" + day2 + "日");
        binding.checkOutLabel.setText(DateUtils.getChineseWeekday(DateUtils.formatFullDate(date2)) + "/离店");

        CalendarDay firstSelectDay = new CalendarDay(year1, month1, day1);
        CalendarDay lastSelectDay = new CalendarDay(year2, month2, day2);
        long num = DateUtils.daysBetween(firstSelectDay, lastSelectDay);
        binding.stayDays.setText(num + "晚");

        // 保存日期数据
        SPUtils.put("firstSelectDay", JSON.toJSONString(firstSelectDay));
        SPUtils.put("lastSelectDay", JSON.toJSONString(lastSelectDay));
        SPUtils.put("stayDays", num);
    }

    /**
     * Rebuilds the ImmersionBar for the host activity. It resets and re-inits the bar only where
     * dark status bar fonts are supported; otherwise the object is created but not applied.
     */
    private void resetImmersionBar() {
        immersionBar = ImmersionBar.with(getActivity());
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.reset();
            immersionBar.init();
        }
    }

}
