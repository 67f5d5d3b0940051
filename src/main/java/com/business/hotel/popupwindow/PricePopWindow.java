/*
 * Shows a drop-down panel where the user picks a hotel star class and a price range, and reports
 * the choice through OnPopItemListener when confirm is tapped. The range can be set either by
 * tapping one of five preset price chips, which also moves the slider, or by dragging the slider,
 * which clears the chips and maps the thumb positions onto the same price steps. minPrice,
 * maxPrice and the selection flags in the two item lists are shared by all the click handlers.
 * They persist on the instance between shows until clear is tapped.
 */
package com.business.hotel.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.business.hotel.adapter.PriceAdapter;
import com.business.hotel.bean.TypeBean;
import com.utils.RecyclerViewUtils;
import com.views.pricebar.OnRangeChangedListener;
import com.views.pricebar.RangeSeekBar;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PricePopWindow extends PopupWindow {

    private RangeSeekBar priceSeekBar;
    private TextView confirmView, clearView;
    private RecyclerView priceRecycler, typeRecycler;
    private PriceAdapter priceAdapter, typeAdapter;
    private View popView, maskView;
    private Context context;
    private RelativeLayout totalLayout;
    /**
     * These lists are the ones handed to the adapters, so handlers flip the select flags in place
     * and then call notifyDataSetChanged rather than building new lists.
     */
    private List<TypeBean> typeItems, priceItems;

    /**
     * Label order is relied on elsewhere: price index 0 to 4 matches the cases of the price chip
     * switch, and the star label text must match the confirm switch exactly, or that choice falls
     * through to an empty filter.
     */
    private String[] priceLabels = new String[]{"￥150以下", "￥150~300", "￥300~500", "￥500~800", "￥800以上"};
    private String[] typeLabels = new String[]{"二星及以下", "三星级", "四星级", "五星级", "不限"};
    /**
     * Defaults that clear restores; "1000+" is the value used when the right thumb sits at the top
     * of the slider.
     */
    private String minPrice = "0", maxPrice = "1000+";
    private String selectedType;

    /**
     * initViews must run before initWindow, because initWindow installs popView, which only
     * initViews inflates.
     */
    public PricePopWindow(Context context) {
        super(context);

        this.context = context;
        initViews();
        initWindow();
    }

    private void initViews() {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_hotel_price, null);
        totalLayout = popView.findViewById(R.id.rl_total);
        typeRecycler = popView.findViewById(R.id.rv_hotel_type);
        priceRecycler = popView.findViewById(R.id.rv_price_range);
        priceSeekBar = popView.findViewById(R.id.rs_price);
        maskView = popView.findViewById(R.id.view);
        clearView = popView.findViewById(R.id.tv_clear);
        confirmView = popView.findViewById(R.id.tv_confirm);
        //设置滑动条范围
        priceSeekBar.setValue(0, 100);
        // The cast only works while rl_total's parent in the layout is a LinearLayout; any other
        // parent would throw here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) totalLayout.getLayoutParams();
        // Scales the panel height by screen height with 455 over 667, multiplying first so integer
        // division does not truncate early; a 1334 px screen gives 455 * 1334 / 667 = 910 px.
        layoutParams.height = 455 * ScreenUtils.getInstance(context).getHeightPx() / 667;
        totalLayout.setLayoutParams(layoutParams);

        RecyclerViewUtils.setupGridLayout(context, typeRecycler, 3, 90, 20, 10);
        RecyclerViewUtils.setupGridLayout(context, priceRecycler, 3, 90, 20, 10);

        typeItems = new ArrayList<>();
        for (int i = 0; i < typeLabels.length; i++) {
            TypeBean priceBean = new TypeBean();
            priceBean.setSelect(false);
            priceBean.setTypeName(typeLabels[i]);
            typeItems.add(priceBean);
        }

        priceItems = new ArrayList<>();
        for (int i = 0; i < priceLabels.length; i++) {
            TypeBean priceBean = new TypeBean();
            priceBean.setSelect(false);
            priceBean.setTypeName(priceLabels[i]);
            priceItems.add(priceBean);
        }

        typeAdapter = new PriceAdapter(context, typeItems);
        typeRecycler.setAdapter(typeAdapter);

        priceAdapter = new PriceAdapter(context, priceItems);
        priceRecycler.setAdapter(priceAdapter);
        setListeners();

    }

    private void setListeners() {
        //设置滑动方法
        priceSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only drags by the user are mapped, so the setValue calls made by the preset
                // chips and by clear do not overwrite the prices those handlers set directly.
                if (isFromUser) {
                    // A dragged range no longer matches a preset, so every price chip is
                    // deselected.
                    for (TypeBean typeBean : priceItems) {
                        typeBean.setSelect(false);
                    }
                    priceAdapter.notifyDataSetChanged();

                    // The left thumb picks the lower bound in steps of 20 slider units; above 90
                    // no branch matches and minPrice keeps its previous value. For example, left
                    // 25 falls in (10, 30] and gives "150".
                    if (leftValue <= 10) {
                        minPrice = "0";
                    } else if (10 < leftValue && leftValue <= 30) {
                        minPrice = "150";
                    } else if (30 < leftValue && leftValue <= 50) {
                        minPrice = "300";
                    } else if (50 < leftValue && leftValue <= 70) {
                        minPrice = "500";
                    } else if (70 < leftValue && leftValue <= 90) {
                        minPrice = "800";
                    }

                    // The right thumb picks the upper bound the same way from the top; below 10 no
                    // branch matches and maxPrice is left unchanged. For example, right 65 falls
                    // in [50, 70) and gives "500", so a drag to 25 and 65 yields 150 to 500.
                    if (rightValue >= 90) {
                        maxPrice = "1000+";
                    } else if (rightValue < 90 && rightValue >= 70) {
                        maxPrice = "800";
                    } else if (rightValue < 70 && rightValue >= 50) {
                        maxPrice = "500";
                    } else if (rightValue < 50 && rightValue >= 30) {
                        maxPrice = "300";
                    } else if (rightValue < 30 && rightValue >= 10) {
                        maxPrice = "150";
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Taps on the mask area outside the panel content close the window without reporting
        // anything.
        maskView.setOnClickListener(v -> dismiss());

        // Keeps at most one star class selected, which the confirm handler relies on when it takes
        // the selected one.
        typeAdapter.setOnItemClickListener((view, position) -> {
            for (TypeBean typeBean : typeItems)
                typeBean.setSelect(false);
            typeItems.get(position).setSelect(true);
            typeAdapter.notifyDataSetChanged();
        });

        priceAdapter.setOnItemClickListener((view, position) -> {
            for (TypeBean typeBean : priceItems)
                typeBean.setSelect(false);
            priceItems.get(position).setSelect(true);
            priceAdapter.notifyDataSetChanged();

            // Each preset places the thumbs on multiples of 20 that the drag mapping would turn
            // into the same prices: case 1 puts them at 20 and 40, which map to "150" and "300".
            switch (position) {
                case 0:
                    priceSeekBar.setValue(0, 20);
                    minPrice = "0";
                    maxPrice = "150";
                    break;
                case 1:
                    priceSeekBar.setValue(20, 40);
                    minPrice = "150";
                    maxPrice = "300";
                    break;
                case 2:
                    priceSeekBar.setValue(40, 60);
                    minPrice = "300";
                    maxPrice = "500";
                    break;
                case 3:
                    priceSeekBar.setValue(60, 80);
                    minPrice = "500";
                    maxPrice = "800";
                    break;
                case 4:
                    priceSeekBar.setValue(80, 100);
                    minPrice = "800";
                    maxPrice = "1000+";
                    break;
            }
        });

        // Resets all selections, the prices and the slider, but stays open and does not notify the
        // listener.
        clearView.setOnClickListener(v -> {
            for (TypeBean typeBean : typeItems)
                typeBean.setSelect(false);

            for (TypeBean typeBean : priceItems)
                typeBean.setSelect(false);

            minPrice = "0";
            maxPrice = "1000+";
            priceSeekBar.setValue(0, 100);

            typeAdapter.notifyDataSetChanged();
            priceAdapter.notifyDataSetChanged();
        });

        // selectedType is reset to an empty string before the loop, so the String switch below
        // never receives null, which would throw.
        confirmView.setOnClickListener(v -> {
            // 未选择星级时不按星级筛选
            selectedType = "";
            for (TypeBean typeBean : typeItems) {
                if (typeBean.isSelect()) {
                    selectedType = typeBean.getTypeName();
                }
            }
            String types = "";
            // A label with no case here, such as the unlimited option, or no selection at all,
            // leaves types empty; the listener gets "" for no star filter.
            switch (selectedType) {
                case "二星及以下":
                    types = "<=2";
                    break;
                case "三星级":
                    types = "3";
                    break;
                case "四星级":
                    types = "4";
                    break;
                case "五星级":
                    types = "5";
                    break;
            }
            // The window is dismissed even when no listener is set.
            if (itemListener != null)
                itemListener.onItemSelected(minPrice, maxPrice, types);
            dismiss();
        });

    }

    private void initWindow() {
        // 设置PopupWindow的View
        this.setContentView(popView);
        // 设置PopupWindow弹窗宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹窗高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹窗不获取焦点
        this.setFocusable(false);
        // 设置点击可触发
        this.setTouchable(true);
        // 设置点击外部可触发
        this.setOutsideTouchable(true);
        // 设置PopupWindow弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0);
        // A background is required for outside touches to dismiss a PopupWindow on older Android
        // versions; colour 0 makes it fully transparent.
        this.setBackgroundDrawable(dw);
    }

    /**
     * The gravity overload of showAsDropDown exists only from API 19, so older devices use the
     * plain drop-down placement.
     */
    public void showBelow(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 19) {
            showAsDropDown(anchor, xoff, yoff, Gravity.BOTTOM);
        } else {
            this.showAsDropDown(anchor, xoff, yoff);
        }
    }

    private OnPopItemListener itemListener;

    public void setOnPopItemListener(OnPopItemListener onPopItemListener){
        this.itemListener = onPopItemListener;
    }

    /**
     * priceMin and priceMax are the string steps chosen above, and type is one of the star codes
     * or "" when no star filter applies.
     */
    public interface OnPopItemListener{
        public void onItemSelected(String priceMin, String priceMax, String type);
    }

}
