/*
 * Binds the sort categories. The row at selectedPosition shows its indicator, a white background
 * and dark text, while every other row hides the indicator and turns grey. selectedPosition starts
 * at 0, so the first row is highlighted until setSelectedPosition is called.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;

import java.util.List;

public class SortAdapter extends BaseRecyclerAdapter<String> {
    public Context context;
    public int selectedPosition;

    public SortAdapter(Context context, List<String> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selected rows repaint; a
     * position outside the list leaves no row highlighted.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, String data) {
        TextView textView = holder.getTextView(R.id.tv_text);
        View view = holder.getView(R.id.view);
        LinearLayout totalLayout = (LinearLayout) holder.getView(R.id.ll_total);
        if (position == selectedPosition) {
            view.setVisibility(View.VISIBLE);
            totalLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            textView.setTextColor(ContextCompat.getColor(context, R.color.cl_333));
        } else {
            // INVISIBLE keeps the indicator's space, so the row's layout is the same whether it is
            // selected or not.
            view.setVisibility(View.INVISIBLE);
            totalLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.view_color));
            textView.setTextColor(ContextCompat.getColor(context, R.color.cl_999));
        }
        textView.setText(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hotel_sort;
    }

    public interface CheckListener {
        void onCheckChanged(int position, boolean isChecked);
    }
}
