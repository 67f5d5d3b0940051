/*
 * Shows a full-width popup with two text options and a tappable mask view, and reports the chosen
 * option to a single OnItemClickListener. The constructor first inflates pop_area and wires the
 * three click handlers in initView. It then calls initPopWindow, which installs that view and sets
 * size, touch handling and background. The order matters because initPopWindow reads contentView.
 * Tapping an option reports 0 or 1 and closes the window only when a listener is set, while
 * tapping the mask always closes it.
 */
package com.business.order.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormelia.xiata.R;

/**
 * 国内国外选择弹出框
 */
public class ChooseAreaPopWindow extends PopupWindow {
    public View contentView;
    public TextView tvInternal, tvOversea;
    public OnItemClickListener itemClickListener;
    public View maskView;

    public ChooseAreaPopWindow(Context context) {
        super(context);
        initView(context);
        initPopWindow();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void initView(final Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_area, null);
        tvInternal = (TextView) contentView.findViewById(R.id.tv_internal);
        tvOversea = (TextView) contentView.findViewById(R.id.tv_oversea);
        maskView = contentView.findViewById(R.id.view);
        // Position 0 belongs to tv_internal. dismiss sits inside the null check, so with no
        // listener set the tap neither reports nor closes.
        tvInternal.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(0);
                dismiss();
            }
        });
        tvOversea.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(1);
                dismiss();
            }
        });
        maskView.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void initPopWindow() {
        //设置内容布局
        this.setContentView(contentView);
        //PopWindow的 宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopWindow外部可聚焦
        this.setFocusable(false);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // A transparent ColorDrawable (color 0) gives the window a background, which older
        // platform versions need before touches outside the window can dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showDropDown(View anchor, int x, int y) {
        // The four-argument showAsDropDown that takes a gravity exists from API 19 on. Earlier
        // versions fall back to the three-argument form with its default alignment.
        if (Build.VERSION.SDK_INT >= 19) {
            showAsDropDown(anchor, x, y, Gravity.BOTTOM);
        } else {
            showAsDropDown(anchor, x, y);
        }
    }

    /**
     * ITEM的点击事件
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
