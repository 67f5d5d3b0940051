/*
 * Renders each Boolean entry as one of two alternate panels in a shared hotel item layout: the
 * oversea panel when true, the internal panel when false. editMode decides whether the visible
 * panel's delete icon appears. clickListener, when set, receives taps on either delete icon. Both
 * fields are read only while a row binds, so a change shows on rows bound afterwards.
 */
package com.business.my.adapter;

import android.content.Context;
import android.view.View;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;

import java.util.List;

public class FavoriteAdapter extends BaseRecyclerAdapter<Boolean> {

    public OnFavoriteClick clickListener;
    /**
     * When true, the delete icon of whichever panel is visible is shown on bind.
     */
    public boolean editMode;

    public FavoriteAdapter(Context context, List<Boolean> data) {
        super(context, data);
    }

    public void setClickListener(OnFavoriteClick listener) {
        this.clickListener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, Boolean isOversea) {
        // Each bind sets the visibility of both panels and the relevant icon, because a recycled
        // row keeps whatever state the previous entry left on it.
        if (isOversea) {
            holder.getView(R.id.rl_oversea).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_internal).setVisibility(View.GONE);
            if (editMode) {
                holder.getImageView(R.id.iv_oversea_delete).setVisibility(View.VISIBLE);
            }else {
                holder.getImageView(R.id.iv_oversea_delete).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.rl_oversea).setVisibility(View.GONE);
            holder.getView(R.id.rl_internal).setVisibility(View.VISIBLE);
            if (editMode) {
                holder.getImageView(R.id.iv_internal_delete).setVisibility(View.VISIBLE);
            }else {
                holder.getImageView(R.id.iv_internal_delete).setVisibility(View.GONE);
            }
        }

        // Both icons get the same callback, though only the one on the visible panel can be seen;
        // the callback carries neither the position nor the entry.
        if (clickListener != null) {
            holder.getImageView(R.id.iv_internal_delete)
                    .setOnClickListener(v -> clickListener.onClick());

            holder.getImageView(R.id.iv_oversea_delete).setOnClickListener(v -> clickListener.onClick());
        }
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_all_hotel_style;
    }

    public interface OnFavoriteClick {
        void onClick();
    }
}
