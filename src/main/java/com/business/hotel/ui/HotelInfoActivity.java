/*
 * Shows a hotel's details as four sections stacked in one scroll view, linked to a four-tab bar.
 * initView inflates the sections and fills them from a HotelDetailBean parsed from the intent's
 * "hotelDetail" JSON extra. It then stacks them in totalLayout and stretches the last one after
 * the first layout. initListener links the two both ways: choosing a tab smooth-scrolls to that
 * section, and the scroll view's anchor callback selects the tab of the section being scrolled
 * through. pageViews, tabTitles and the tab indices share one order, so index i means the same
 * section everywhere.
 */
package com.business.hotel.ui;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityHotelInfoBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.business.hotel.adapter.HotelDeviceAdapter;
import com.business.hotel.adapter.HotelPolicyAdapter;
import com.business.hotel.bean.HotelDetailBean;
import com.google.android.material.tabs.TabLayout;
import com.utils.RecyclerViewUtils;
import com.utils.SystemUtils;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店详情界面
 */
public class HotelInfoActivity extends BaseActivity {
    //绑定类
    public ActivityHotelInfoBinding binding;

    //滚动状态
    public boolean scrolling;
    //当前选中的选项卡
    public int currentTab;
    //选项卡标题
    public String[] tabTitles = {"酒店信息", "特色服务", "酒店政策", "酒店简介"};

    //定义View
    public View baseInfoView;
    public View specialServiceView;
    public View policyView;
    public View introduceView;
    //视图列表
    public List<View> pageViews = new ArrayList<>();
    //填充大小监听器
    public ViewTreeObserver.OnGlobalLayoutListener fillHeightListener;

    //详情数据
    public HotelDetailBean hotelDetail;

    //基本信息
    public TextView nameText, timeText, typeText, mobileText;
    //特色服务
    public TextView specialServicesText, hotelFacilitiesText, roomFacilitiesText, hotelServicesText;
    public RecyclerView specialServicesRecycler, hotelFacilitiesRecycler, roomFacilitiesRecycler, hotelServicesRecycler;
    //酒店政策
    public RecyclerView policyRecycler;
    //酒店简介
    public EditText descriptionEdit;

    /**
     * Order matters here: the sections are inflated before populateViews reads their children, and
     * hotelDetail is parsed before populateViews, which calls getData() without a null check.
     */
    @Override
    public void initView() {
        //获取绑定类
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_info);
        //添加选项卡项目
        for (int i = 0; i < tabTitles.length; i++)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
        //设置标题
        binding.actionBarBinding.titleText.setText("酒店介绍");
        //设置页面
        baseInfoView = LayoutInflater.from(activity).inflate(R.layout.layout_hotel_base_info, binding.totalLayout, false);
        specialServiceView = LayoutInflater.from(activity).inflate(R.layout.layout_hotel_special_service, binding.totalLayout, false);
        policyView = LayoutInflater.from(activity).inflate(R.layout.layout_hotel_policy, binding.totalLayout, false);
        introduceView = LayoutInflater.from(activity).inflate(R.layout.layout_hotel_introduce, binding.totalLayout, false);
        //获取数据
        hotelDetail = JSON.parseObject(getIntent().getStringExtra("hotelDetail"), HotelDetailBean.class);
        //填充视图
        populateViews();
        //将视图添加进列表
        pageViews.add(baseInfoView);
        // Adding the views in tab order makes pageViews.get(i) the section for tab i, which both
        // listeners in initListener rely on.
        pageViews.add(specialServiceView);
        pageViews.add(policyView);
        pageViews.add(introduceView);
        //将视图放进布局里面
        binding.totalLayout.addView(baseInfoView);
        // The views are attached in the same order, so each one's getTop() grows with its index,
        // which the backwards search in the anchor callback depends on.
        binding.totalLayout.addView(specialServiceView);
        binding.totalLayout.addView(policyView);
        binding.totalLayout.addView(introduceView);
        //实例化填充大小监听器
        fillHeightListener = () -> {
            //屏幕高度减去状态栏、选项卡与标题栏的高度等于可以显示的总高度
            int height = ScreenUtils.getInstance(activity).getHeightPx() - SystemUtils.getStatusBarHeight(activity) - binding.tabLayout.getHeight() - binding.actionBarBinding.actionBarLayout.getHeight();
            //最后一个视图
            final View view = pageViews.get(pageViews.size() - 1);
            //最后一个视图的高度不足可显示的高度
            if (view.getHeight() < height) {
                //设置视图的大小
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Example: a 2000 px screen with a 60 px status bar, 100 px tabs and a 140 px
                // action bar gives 1700 px, so a 900 px last section is stretched to 1700 px plus
                // 15dp. Without this, the scroll view could not bring the last section's top to
                // the top of the screen when its tab is chosen.
                params.height = height + ScreenUtils.getInstance(activity).dpToPx(15);
                // The height only changes when the section is shorter than the visible area. The
                // listener then removes itself, so this measurement runs once, on the first layout
                // pass, when the tab and action bar heights are known.
                view.setLayoutParams(params);
            }
            //移除该监听器
            binding.totalLayout.getViewTreeObserver().removeOnGlobalLayoutListener(fillHeightListener);
        };
        //给总布局添加视图监听器
        binding.totalLayout.getViewTreeObserver().addOnGlobalLayoutListener(fillHeightListener);
    }

    /**
     * Nothing is loaded here; all data comes from the intent extra read in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Looks up each section's widgets and binds hotelDetail's data to them. It assumes the four
     * section views are already inflated and hotelDetail is non-null.
     */
    private void populateViews() {
        //基本信息
        nameText = baseInfoView.findViewById(R.id.tv_hotel_name);
        timeText = baseInfoView.findViewById(R.id.tv_hotel_time);
        typeText = baseInfoView.findViewById(R.id.tv_hotel_type);
        mobileText = baseInfoView.findViewById(R.id.tv_hotel_mobile);
        nameText.setText("酒店名称：" + hotelDetail.getData().getName());
        timeText.setText("开业时间：" + hotelDetail.getData().getStart_date());
        typeText.setText("酒店类型：" + hotelDetail.getData().getType());
        mobileText.setText("联系电话：" + hotelDetail.getData().getTelephone());
        //特色服务
        specialServicesText = specialServiceView.findViewById(R.id.tv_special_services);
        hotelFacilitiesText = specialServiceView.findViewById(R.id.tv_hotel_facilities);
        roomFacilitiesText = specialServiceView.findViewById(R.id.tv_room_facilities);
        hotelServicesText = specialServiceView.findViewById(R.id.tv_hotel_services);
        specialServicesRecycler = specialServiceView.findViewById(R.id.rv_special_services);
        hotelFacilitiesRecycler = specialServiceView.findViewById(R.id.rv_hotel_facilities);
        roomFacilitiesRecycler = specialServiceView.findViewById(R.id.rv_room_facilities);
        hotelServicesRecycler = specialServiceView.findViewById(R.id.rv_hotel_services);
        //酒店政策
        policyRecycler = policyView.findViewById(R.id.rv_policy_data);
        //酒店简介
        descriptionEdit = introduceView.findViewById(R.id.et_text);
        //填充数据
        //特色服务
        final HotelDeviceAdapter specialServiceAdapter = new HotelDeviceAdapter(activity, hotelDetail.getData().getSpecial_services());
        // The four device lists share one grid setup through setupDeviceList, each with its own
        // adapter over its own list from the data.
        setupDeviceList(specialServicesRecycler, specialServiceAdapter);
        final HotelDeviceAdapter hotelDeviceAdapter = new HotelDeviceAdapter(activity, hotelDetail.getData().getHotel_facilities());
        setupDeviceList(hotelFacilitiesRecycler, hotelDeviceAdapter);
        final HotelDeviceAdapter roomDeviceAdapter = new HotelDeviceAdapter(activity, hotelDetail.getData().getRoom_facilities());
        setupDeviceList(roomFacilitiesRecycler, roomDeviceAdapter);
        final HotelDeviceAdapter hotelServiceAdapter = new HotelDeviceAdapter(activity, hotelDetail.getData().getHotel_services());
        setupDeviceList(hotelServicesRecycler, hotelServiceAdapter);
        //酒店政策
        RecyclerViewUtils.setupLinearLayout(activity, policyRecycler, LinearLayoutManager.VERTICAL);
        // Policies use a vertical linear list instead of the grid used for the device lists.
        final HotelPolicyAdapter adapter = new HotelPolicyAdapter(activity, hotelDetail.getData().getHotel_policies());
        adapter.setMargin(15);
        policyRecycler.setAdapter(adapter);
        //酒店简介
        descriptionEdit.setText(hotelDetail.getData().getDescription());
    }

    /**
     * 初始化监听器
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initListener() {
        //返回按钮点击事件
        binding.actionBarBinding.backButton.setOnClickListener(v -> finish());
        //选项卡点击事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Clears the scrolling flag before starting the smooth scroll. getTop() is the
            // section's offset inside totalLayout, which is the position the scroll view scrolls
            // to.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //暂停根据滚动更新选项卡
                scrolling = false;
                //滚动到对应页面的顶部
                final int position = tab.getPosition();
                final int top = pageViews.get(position).getTop();
                binding.scrollView.smoothScrollTo(0, top);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again repeats the scroll, bringing that section back to
                // its top after the user has scrolled within it.
                onTabSelected(tab);
            }
        });
        //滚动事件
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, y, oldScrolX, oldY) -> {
            //更新状态
            if (y != oldY)
                scrolling = true;
        });
        //滚动后的回调
        binding.scrollView.setAnchorPointListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Acts only after a scroll change with a new y has set scrolling. Searching from the
            // last section backwards returns the first one whose top, less 30dp, is below scrollY.
            // Example at 30dp = 60 px: with tops 0, 700, 1500 and 2400 and a scrollY of 1460,
            // index 3 fails (2340), index 2 passes (1440), so tab 2 is selected.
            if (scrolling) {
                //从后往前遍历视图列表
                for (int i = tabTitles.length - 1; i >= 0; i--) {
                    //当前滚动的距离超过视图的顶部
                    if (scrollY > pageViews.get(i).getTop() - ScreenUtils.getInstance(activity).dpToPx(30)) {
                        selectTab(i);
                        return;
                    }
                }
            }
        });
    }

    /**
     * 安装设备列表
     */
    private void setupDeviceList(RecyclerView recyclerView, HotelDeviceAdapter adapter) {
        //设置网格布局
        RecyclerViewUtils.setupGridLayout(activity, recyclerView, 4, 78, 15, 0);
        // These grid settings are shared by all four device lists, so changing them here changes
        // every list.
        recyclerView.setAdapter(adapter);
    }

    /**
     * 选择指定的选项卡
     *
     * @param index 序号
     */
    private void selectTab(int index) {
        // The indicator moves only when the index changes, which avoids resetting it on every
        // scroll callback. setScrollPosition updates the indicator and the selected text without
        // firing onTabSelected, so it does not start another smooth scroll.
        if (currentTab != index) {
            binding.tabLayout.setScrollPosition(index, 0.0F, true);
        }
        currentTab = index;
    }
}
