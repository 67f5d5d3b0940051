/*
 * Shows a drop-down list of five sort orders and reports the one tapped. Each TypeBean carries its
 * index as its id, so a listener can tell the order apart from its label. A tap marks that row as
 * the only selected one, calls the listener and closes the window. The flags stay on the instance,
 * so the last choice is still marked when it is shown again.
 */
package com.business.hotel.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.business.hotel.adapter.HotelTypeSelectAdapter;
import com.business.hotel.bean.TypeBean;
import com.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TypePopWindow extends PopupWindow {

    private RecyclerView listView;
    private HotelTypeSelectAdapter typeAdapter;
    private List<TypeBean> typeItems;
    private View popView, maskView;
    private Context context;

    /**
     * The label index becomes the bean id, so reordering this array changes the id each sort order
     * is reported with.
     */
    private String[] sortLabels = new String[]{"综合排序", "评价最好", "距离优先", "价格最高", "价格最低"};

    public TypePopWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
        initWindow();
    }

    private void initViews() {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_list, null);
        listView = popView.findViewById(R.id.rv_pop_data);
        maskView = popView.findViewById(R.id.view);

        typeItems = new ArrayList<>();
        for (int i = 0; i < sortLabels.length; i++) {
            TypeBean typeBean = new TypeBean();
            typeBean.setId(i);
            typeBean.setTypeName(sortLabels[i]);
            typeBean.setSelect(false);
            typeItems.add(typeBean);
        }

        RecyclerViewUtils.setupLinearLayout(context,listView,1);
        typeAdapter = new HotelTypeSelectAdapter(context,typeItems);
        listView.setAdapter(typeAdapter);

        // The selected row is updated before the listener is called and the window dismissed, so
        // the highlight is already in place when it is next shown.
        typeAdapter.setOnItemClickListener((view, position) -> {
            for (TypeBean bean : typeItems)
                bean.setSelect(false);
            typeItems.get(position).setSelect(true);
            typeAdapter.notifyDataSetChanged();

            // The listener receives the live bean from typeItems, and its select flag is true at
            // this point.
            if (itemListener != null)
                itemListener.onItemSelected(typeItems.get(position));

            dismiss();
        });

        maskView.setOnClickListener(v -> dismiss());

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
        // Transparent background so that outside touches can close the window on older Android
        // versions.
        this.setBackgroundDrawable(dw);
    }

    private OnPopItemListener itemListener;

    public void setOnPopItemListener(OnPopItemListener onPopItemListener) {
        this.itemListener = onPopItemListener;
    }

    public interface OnPopItemListener {
        public void onItemSelected(TypeBean typeBean);
    }

    /**
     * The gravity overload of showAsDropDown exists only from API 19; older devices use the plain
     * drop-down placement.
     */
    public void showBelow(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 19) {
            showAsDropDown(anchor, xoff, yoff, Gravity.BOTTOM);
        } else {
            this.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
