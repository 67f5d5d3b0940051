/*
 * Binds passengers for a selection dialog, showing the cert name, cert code and a check icon taken
 * from isCheck. Each row shows either the edit icon or the English-name view, depending on the
 * English name parts. Clicks go to the dialog's itemSelectListener with the bind-time position:
 * the edit icon calls onItemUnselected and the English-name view calls onItemSelected.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.dialog.SelectedPassengerDialog;
import com.business.my.bean.PassengerBean;
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

public class SelectPassengerAdapter extends BaseRecyclerAdapter<PassengerBean> {
    public Context context;
    /**
     * Comes from the constructor; while it is null, clicks are dropped.
     */
    public SelectedPassengerDialog.itemSelectListener listener;

    public SelectPassengerAdapter(Context context, List<PassengerBean> list, SelectedPassengerDialog.itemSelectListener listener) {
        super(context, list);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, PassengerBean bean) {
        holder.getTextView(R.id.tv_name).setText(bean.getCert_name());
        holder.getTextView(R.id.tv_id_card).setText(bean.getCert_code());

        TextView tv_english_name = holder.getTextView(R.id.tv_english_name);
        ImageView iv_edit = holder.getImageView(R.id.iv_edit);
        // The edit icon shows only when both English name parts fail StringUtils.isEmpty. Otherwise
        // tv_english_name shows in its place.
        if (!StringUtils.isEmpty(bean.getFirst_name()) && !StringUtils.isEmpty(bean.getLast_name())) {
            tv_english_name.setVisibility(View.GONE);
            iv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_english_name.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.GONE);
        }

        // Both branches set the background, so a recycled row never keeps the previous row's check
        // state.
        if (bean.isCheck()) {
            holder.getImageView(R.id.iv_check).setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_passenger_select));
        } else {
            holder.getImageView(R.id.iv_check).setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_passenger_unselect));
        }

        // Because only one of the two views is visible in a row, each row offers just one of these
        // two callbacks.
        holder.getImageView(R.id.iv_edit).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemUnselected(position);
            }
        });

        holder.getTextView(R.id.tv_english_name).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_passenger;
    }
}
