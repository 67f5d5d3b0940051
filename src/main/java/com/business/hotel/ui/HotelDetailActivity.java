/*
 * Shows one hotel's detail page: a photo banner, summary text, room types with their lowest price,
 * facilities, policies and nearby hotels, along with the stay dates and the room or guest counts.
 * The hotel id and the overseas flag come from SPUtils rather than from the intent. Dates and
 * counts are also read back from SPUtils after the dialogs or other screens store them. Each
 * onResume refreshes the count labels and calls loadDetail, whose presenter callback stores the
 * result in detailBean and hotelData and rebuilds every section. The calendar and room dialogs
 * call loadDetail again after a choice.
 */
package com.business.hotel.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityHotelDetailBinding;
import com.alibaba.fastjson.JSON;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.widget.TreeSortAdapter;
import com.base.BaseActivity;
import com.business.hotel.adapter.HotelDeviceAdapter;
import com.business.hotel.adapter.HotelGroupItem;
import com.business.hotel.adapter.HotelNearbyAdapter;
import com.business.hotel.adapter.HotelPolicyAdapter;
import com.business.hotel.bean.HotelDetailBean;
import com.business.hotel.bean.HotelSearchListBean;
import com.business.hotel.bean.RoomTypesBean;
import com.business.hotel.presenter.HotelDetailPresenter;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.dialog.CalendarDialog;
import com.business.index.dialog.RoomSelectDialog;
import com.business.index.ui.CheckInConditionsActivity;
import com.business.my.ui.MemberActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.utils.CommonUtils;
import com.utils.DateUtils;
import com.utils.GlideImageLoader;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailActivity extends BaseActivity {

    public ActivityHotelDetailBinding binding;
    public HotelDetailPresenter presenter;
    public int hotelId;
    /**
     * oversea is read once in initView and chooses between the overseas and domestic layouts for
     * dates and counts; liked only drives the toggle of the heart icon.
     */
    public boolean oversea,liked;
    public HotelDeviceAdapter deviceAdapter;
    public HotelPolicyAdapter policyAdapter;
    public HotelNearbyAdapter nearbyAdapter;
    public List<RoomTypesBean> roomTypes;
    /**
     * detailBean holds the whole response, which is handed as JSON to HotelInfoActivity. hotelData
     * is its data part and stays null until a load returns data, so the click handlers check it
     * first.
     */
    public HotelDetailBean detailBean;
    public HotelDetailBean.DataBean hotelData;
    /**
     * Parsed from stored JSON in refreshDateViews; each stays null until a value is stored, and it
     * keeps its last value when the stored string is empty.
     */
    public CalendarDay checkInDay = null, checkOutDay = null;
    /**
     * Created on the first domestic room click and reused after that.
     */
    public RoomSelectDialog roomSelectDialog;

    @Override
    public void initImmersionBar() {
        // When dark status-bar text is supported, viewTwo is shown and the bar is reset to
        // defaults; otherwise the layout fits the system windows under a white status bar at 0.3
        // alpha, and viewTwo is hidden.
        immersionBar = ImmersionBar.with(this);
        if(ImmersionBar.isSupportStatusBarDarkFont()){
            //支持
            binding.viewTwo.setVisibility(View.VISIBLE);
            immersionBar.reset();
            immersionBar.init();
        }else {
            immersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_white_fff).statusBarAlpha(0.3f).init();
            binding.viewTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_detail);

        hotelId = (int) SPUtils.get("hotelId",0);

        //各分页默认无法被选中聚焦
        binding.rvOne.setFocusable(false);
        binding.rvFour.setFocusable(false);
        binding.rvTwo.setFocusable(false);
        binding.rvThree.setFocusable(false);

        //是否海外
        oversea = (boolean) SPUtils.get("isOversea",false);

        presenter = new HotelDetailPresenter(this);

        // The banner takes the full screen width with a 750:425 aspect, using integer maths.
        // Example: a width of 1080 px gives 1080 * 425 / 750 = 612 px high.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.banner.getLayoutParams();
        layoutParams.width = ScreenUtils.getInstance(activity).getWidthPx();
        layoutParams.height = ScreenUtils.getInstance(activity).getWidthPx() * 425 / 750;
        binding.banner.setLayoutParams(layoutParams);

        // The member image spans the screen width minus 40 dp, at a 335:35 aspect. Example: a
        // width of 1000 px gives 1000 * 35 / 335 = 104 px after integer division.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding.ivFour.getLayoutParams();
        linearLayoutParams.width = ScreenUtils.getInstance(activity).getWidthPx() - ScreenUtils.getInstance(activity).dpToPx(40);
        linearLayoutParams.height = linearLayoutParams.width * 35 / 335;
        binding.ivFour.setLayoutParams(linearLayoutParams);

        //日期填充
        refreshDateViews();

        // The three-column grid is set once here; setupNearby only swaps the adapter on each load.
        binding.rvFour.setLayoutManager(new GridLayoutManager(activity , 3));
    }

    @Override
    public void initListener() {

        binding.ivFour.setOnClickListener(v -> startActivity(new Intent(activity , MemberActivity.class)));

        binding.flContainer.setOnClickListener(v -> {
            // Only the local flag and the icon change here; nothing is stored or sent.
            if (!liked){
                liked = true;
                binding.ivTwo.setImageResource(R.mipmap.ic_like);
            }else {
                liked = false;
                binding.ivTwo.setImageResource(R.mipmap.ic_not_like);
            }
        });

        binding.llOne.setOnClickListener(v -> {
            if (hotelData != null){
                // These extra keys match the ones CommentActivity reads: hotelId, score and
                // rateCount.
                Intent intent = new Intent(activity , CommentActivity.class);
                intent.putExtra("hotelId", hotelData.getId());
                intent.putExtra("score", hotelData.getRating());
                intent.putExtra("rateCount", hotelData.getTotal_rate_count());
                startActivity(intent);
            }
        });

        binding.llEight.setOnClickListener(v -> {
            // Overseas counts are chosen in another screen, and onResume reads back the stored
            // result; domestic counts use the room dialog.
            if (oversea){
                Intent intent = new Intent(activity , CheckInConditionsActivity.class);
                startActivity(intent);
            } else {
                if (roomSelectDialog == null){
                    roomSelectDialog = new RoomSelectDialog(activity);
                }
                // The listener is set again on every click and replaces the earlier one. The label
                // reads the stored internalSelectedRoomNum, not the roomNum argument, and
                // titleText is hidden because the domestic mode shows only the room count.
                roomSelectDialog.setOnRoomSelectedListener(roomNum -> {
                    binding.titleText.setVisibility(View.GONE);
                    binding.tagText.setText("间数" + SPUtils.get("internalSelectedRoomNum" , 1));
                    loadDetail();
                });
                roomSelectDialog.show();
            }
        });

        binding.llSeven.setOnClickListener(v -> showCalendarDialog());

        binding.llThree.setOnClickListener(v -> showCalendarDialog());

        binding.rlFour.setOnClickListener(v -> {
            if (hotelData != null){
                Intent intent = new Intent(activity , MapActivity.class);
                intent.putExtra("latitude", hotelData.getLatitude());
                intent.putExtra("longitude", hotelData.getLongitude());
                intent.putExtra("name", hotelData.getName());
                startActivity(intent);
            }
        });

        // Three areas open the same info screen.
        binding.rlTwo.setOnClickListener(v -> { openHotelInfo(); });

        binding.rlOne.setOnClickListener(v -> {  openHotelInfo(); });

        binding.rlThree.setOnClickListener(v -> { openHotelInfo(); });

        binding.ivOne.setOnClickListener(v -> finish());

    }

    /**
     * 跳转至酒店详情页面
     */
    private void openHotelInfo(){
        if (detailBean != null){
            Intent intent1 = new Intent(activity , HotelInfoActivity.class);
            // The whole response is serialized with fastjson, so the info screen receives every
            // section without a new request.
            intent1.putExtra("hotelDetail", JSON.toJSONString(detailBean));
            startActivity(intent1);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The overseas labels change only when a stored result is present;
        // otherwise they keep their old text. Adults and kids are summed, so 2 and 1 give "人数3".
        if (oversea){
            String overseaSelectResultBean = (String) SPUtils.get("overseaSelectResultBean", "");
            if (!StringUtils.isEmpty(overseaSelectResultBean)){
                binding.titleText.setVisibility(View.VISIBLE);
                OverseaSelectResultBean resultBean = JSON.parseObject(overseaSelectResultBean, OverseaSelectResultBean.class);
                binding.tagText.setText("间数" + resultBean.getSelectRoomNum());
                binding.titleText.setText("人数" + (resultBean.getSelectMenNum() + resultBean.getSelectKidsNum()));
            }
        } else {
            // In domestic mode only the room count shows, and it defaults to 1 when nothing is
            // stored.
            binding.titleText.setVisibility(View.GONE);
            binding.tagText.setText("间数" + SPUtils.get("internalSelectedRoomNum" , 1));
        }
        // Runs on every resume, including the first one after creation, so coming back from the
        // conditions screen reloads the details with the new counts.
        loadDetail();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the banner cycles only while the activity is started.
        binding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }

    private void loadDetail(){
        presenter.loadHotelDetail(hotelId, new HotelDetailPresenter.OnHotelDataListener() {
            @Override
            public void onHotelDataLoaded(HotelDetailBean result) {

                detailBean = result;
                // If getData returns null, hotelData becomes null, every section keeps its earlier
                // content, and the click handlers that need hotelData do nothing.
                hotelData = result.getData();

                if (hotelData != null){
                    //设置banner
                    setupBanner(hotelData.getImages(),hotelData.getImage_base_url());

                    //设置详细数据填充
                    binding.commentCountText.setText(hotelData.getName());
                    // The summary views receive the type with the opening date, the rating
                    // formatted to one decimal, the review count and the address.
                    binding.distanceText.setText(hotelData.getType()+ "  " + hotelData.getStart_date() + "开业");
                    binding.priceText.setText(CommonUtils.formatOneDecimal(hotelData.getRating()) + "");
                    binding.descriptionText.setText(hotelData.getTotal_rate_count() + "人评论");
                    binding.roomCountText.setText(hotelData.getAddress());

                    //设置房型
                    roomTypes = hotelData.getRoom_types();
                    setupRoomTypes();

                    //设施
                    setupDevices(hotelData.getHotel_facilities());

                    //政策
                    setupPolicies(hotelData.getHotel_policies());

                    //附近的酒店
                    setupNearby(hotelData.getNearby_hotels(),hotelData.getImage_base_url());
                }

                // Cleared after every load, whether or not data was present.
                binding.ratingText.setText("");
            }
        });
    }

    private void showCalendarDialog(){
        // A new dialog is made on each open. On selection its arguments go unused:
        // refreshDateViews rebuilds the labels from the stored values, and then the details
        // reload.
        CalendarDialog calendarDialog = new CalendarDialog(activity);

        calendarDialog.setOnSelectDateListener((checkInDay, checkOutDay, totalDays) -> {
            refreshDateViews();
            loadDetail();
        });

        calendarDialog.show();
    }

    private void refreshDateViews(){

        // Both dates are stored as CalendarDay JSON. An empty value
        // leaves the field as it was, which is initially null.
        String firstSelectDay = (String) SPUtils.get("firstSelectDay", "");
        String lastSelectDay = (String) SPUtils.get("lastSelectDay", "");

        if (!StringUtils.isEmpty(firstSelectDay)){
            checkInDay = JSON.parseObject(firstSelectDay, CalendarDay.class);
        }

        if (!StringUtils.isEmpty(lastSelectDay)){
            checkOutDay = JSON.parseObject(lastSelectDay, CalendarDay.class);
        }

        // Overseas mode shows separate check-in and check-out labels plus a night count, and the
        // count is set only when both dates are known.
        if (oversea){//海外就有效
            binding.rlFive.setVisibility(View.VISIBLE);
            binding.llThree.setVisibility(View.GONE);

            if (checkInDay != null){
                binding.tvOne.setText(checkInDay.getMonth() + "月" + checkInDay.getDay() + "日");
            }
            if (checkOutDay != null){
                binding.nameText.setText(checkOutDay.getMonth() + "月" + checkOutDay.getDay() + "日");
            }

            if (checkOutDay != null && checkInDay != null){
                binding.addressText.setText(DateUtils.daysBetween(checkInDay,checkOutDay) + "晚");
            }

        } else {//国内
            // Example: 3/5 to 3/7 gives "3月5日-3月7日". With only a check-in date the text ends in
            // "-", and with neither it is empty. The night count keeps its old text unless both
            // dates are known.
            binding.rlFive.setVisibility(View.GONE);
            binding.llThree.setVisibility(View.VISIBLE);
            String dateString = "";
            if (checkInDay != null){
                dateString += checkInDay.getMonth() + "月" + checkInDay.getDay() + "日-";
            }
            if (checkOutDay != null){
                dateString += checkOutDay.getMonth() + "月" + checkOutDay.getDay() + "日";
            }
            binding.phoneText.setText(dateString);
            if (checkInDay != null && checkOutDay != null){
                binding.openTimeText.setText("共" + DateUtils.daysBetween(checkInDay,checkOutDay) + "晚");
            }
        }
    }


    /**
     * Relies on the three-column grid set in initView; coverBaseUrl is the hotel's image base URL
     * and is passed on to the adapter.
     */
    private void setupNearby(List<HotelSearchListBean.HotelItemBean> nearbyHotels , String coverBaseUrl){
        nearbyAdapter = new HotelNearbyAdapter(activity , nearbyHotels);
        nearbyAdapter.setCoverBaseUrl(coverBaseUrl);
        binding.rvFour.setAdapter(nearbyAdapter);
    }


    private void setupPolicies(List<HotelDetailBean.PoliciyGroupItemBean> policies){
        // The linear layout manager is set again on each load before a new adapter replaces the
        // old one.
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvThree,1);
        policyAdapter = new HotelPolicyAdapter(activity , policies);
        binding.rvThree.setAdapter(policyAdapter);
    }


    private void setupRoomTypes(){
        // When room types are null or empty, llTwo is hidden and llFive is shown in its place.
        if (roomTypes != null && roomTypes.size() > 0){
            binding.llTwo.setVisibility(View.VISIBLE);
            binding.llFive.setVisibility(View.GONE);
            //房型列表
            TreeSortAdapter treeSortAdapter = new TreeSortAdapter();
            RecyclerViewUtils.setupLinearLayout(activity, binding.rvOne,1);
            binding.rvOne.setAdapter(treeSortAdapter);

            List<TreeItem> finalTreeData = new ArrayList<>();
            //循环每房型
            for (int roomTypeIndex = 0; roomTypeIndex < roomTypes.size();roomTypeIndex++){
                RoomTypesBean roomTypeData = roomTypes.get(roomTypeIndex);

                //循环得到最小的房间价格
                double minimumPrice = 0.0;

                for (int roompyIndex = 0; roompyIndex < roomTypeData.getPrice_items().size() ; roompyIndex++){
                    if (minimumPrice == 0.0){
                        minimumPrice = roomTypeData.getPrice_items().get(roompyIndex).getPrice();
                    } else {
                        if (minimumPrice <= roomTypeData.getPrice_items().get(roompyIndex).getPrice()){

                        } else {
                            minimumPrice = roomTypeData.getPrice_items().get(roompyIndex).getPrice();
                        }
                    }
                }
                roomTypeData.setRoomTypeMinPrice(minimumPrice);

                HotelGroupItem hotelGroupItem = new HotelGroupItem();
                hotelGroupItem.setHotelDetail(detailBean);
                hotelGroupItem.setData(roomTypeData);
                // Each room type becomes a top-level group with no parent, holding the full
                // detailBean and its own room data. A new adapter is made on every call, so a
                // reload never adds to earlier rows.
                hotelGroupItem.setParentItem(null);

                finalTreeData.add(hotelGroupItem);
            }
            treeSortAdapter.getItemManager().replaceAllItem(finalTreeData);

        } else {
            binding.llTwo.setVisibility(View.GONE);
            binding.llFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each image id becomes a sized URL using the banner's pixel size read at call time. Example:
     * base S, id 42, width 1080 and height 612 give "S/api/image/by_size?f=42&w=1080&h=612".
     */
    private void setupBanner(int[] images , String serverUrl ){
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setIndicatorGravity(6);

        List<String> stringImages = new ArrayList<>();

        if (images != null && images.length > 0){
            for (int index = 0 ; index < images.length; index++){
                String elementStr = String.format("%s/api/image/by_size?f=%d&w=%d&h=%d",serverUrl,images[index], binding.banner.getWidth(),binding.banner.getHeight());
                stringImages.add(elementStr);
            }
            binding.banner.isAutoPlay(true);
        } else {
            // With no images the banner still gets a one-entry list, and autoplay is off so that
            // single page stays put.
            stringImages.add("1");

            binding.banner.isAutoPlay(false);
        }

        binding.banner.setImages(stringImages);

        // Called last, after the loader, indicator, images and autoplay flag are set.
        binding.banner.start();
    }

    private void setupDevices(List<HotelDetailBean.DeviceItemBean> devices){
        deviceAdapter = new HotelDeviceAdapter(activity , devices);
        // The four-column grid is set again on each load, along with a new adapter for the
        // facilities.
        binding.rvTwo.setLayoutManager(new GridLayoutManager(activity , 4));
        binding.rvTwo.setAdapter(deviceAdapter);
    }

}
