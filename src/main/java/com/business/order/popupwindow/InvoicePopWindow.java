/*
 * Shows a list of InvoiceBean rows in a RecyclerView popup, reports the tapped row's position
 * through PopListClick, and then closes itself. The constructor inflates pop_list, builds the
 * adapter, applies the window settings and then overrides the width with w. Data arrives in two
 * steps: setInvoices only stores the list, and showDropDown pushes it into the adapter just before
 * showing. So the list must be set before each show, and later changes to the list appear only on
 * the next show.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.business.my.bean.InvoiceBean;
import com.business.order.adapter.InvoiceAdapter;
import com.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 发票选择框
 */
public class InvoicePopWindow extends PopupWindow {
    public View contentView;
    public View divider;
    public RecyclerView recyclerView;
    public InvoiceAdapter adapter;
    public List<InvoiceBean> invoices;
    public PopListClick itemClickListener;

    public InvoicePopWindow(Context context, int w) {
        super(context);
        initView(context);
        initPopWindow();
        // Runs after initPopWindow, so w replaces the WRAP_CONTENT width set there.
        setWidth(w);
    }

    public void setInvoices(List<InvoiceBean> data) {
        this.invoices = data;
    }

    public void setOnItemClickListener(PopListClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void initView(final Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_list, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_pop_data);
        divider = contentView.findViewById(R.id.view);
        divider.setVisibility(View.GONE);
        RecyclerViewUtils.setupLinearLayout(context, recyclerView, LinearLayoutManager.VERTICAL);
        // invoices is still unset while the constructor runs, so the adapter is created with null.
        // The real rows arrive through setData in showDropDown.
        adapter = new InvoiceAdapter(context, invoices);
        recyclerView.setAdapter(adapter);
        // The reported position is the adapter position. Dismissal happens only when a listener is
        // present, so with none set a tap leaves the window open.
        adapter.setOnItemClickListener((view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
                dismiss();
            }
        });
    }

    private void initPopWindow() {
        //设置内容布局
        this.setContentView(contentView);
        //PopWindow的 宽高
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopWindow外部可聚焦
        this.setFocusable(false);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showDropDown(View anchor, int x, int y) {
        adapter.setData(invoices);
        if (Build.VERSION.SDK_INT >= 19) {
            showAsDropDown(anchor, x, y, Gravity.BOTTOM);
        } else {
            showAsDropDown(anchor, x, y);
        }
    }

    /**
     * ITEM的点击事件
     */
    public interface PopListClick {
        public void onItemClick(int position);
    }
}
