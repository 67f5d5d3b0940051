/*
 * Grid adapter for picking review photos. It shows each chosen image with a close button, followed
 * by a trailing add cell while fewer than nine images are held. Tapping the add cell calls the
 * add-picture listener, and tapping an image reports its position to the item click listener. The
 * close button removes that image from the list in place. setData replaces the list and redraws
 * every cell.
 */
package com.business.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.business.my.adapter.OpinionImgAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class AddReviewsAadapter extends RecyclerView.Adapter<AddReviewsAadapter.ViewHolder> {
    /**
     * The list is held by reference, so removals made by the close button also change the list the
     * caller passed in.
     */
    public List<LocalMedia> mediaList; //图片集合
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;
    public static final int VIEW_TYPE_ADD = 1;
    public static final int VIEW_TYPE_IMAGE = 2;
    public OpinionImgAdapter.onAddPicClickListener addPicClickListener;

    public Context context;
    public AddReviewsAadapter(Context context,List<LocalMedia> imageList) {
        this.mediaList = imageList;
        this.context=context;
    }

    /**
     * 判断是否添加按钮的位置
     *
     * @param position 下标
     * @return true or false
     */
    private boolean isAddPosition(int position) {
        // The add cell sits right after the last image, e.g. index 3 when three images are held.
        // At nine images getItemCount returns 9, so index 9 is never reached and no add cell
        // appears.
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    /**
     * 设置添加图片监听
     *
     * @param addPicClickListener addPicClickListener
     */
    public void setOnAddPicClickListener(OpinionImgAdapter.onAddPicClickListener addPicClickListener) {
        this.addPicClickListener = addPicClickListener;
    }

    @Override
    public int getItemCount() {
        // Nine is the cap: below it, one extra slot holds the add cell (5 images give 6 items); at
        // nine or more, only the images are counted.
        if (mediaList.size()<9){
            return mediaList.size()+1;
        }else {
            return mediaList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return VIEW_TYPE_ADD;
        } else {
            return VIEW_TYPE_IMAGE;
        }
    }


    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener onItemClickListener){
        this.itemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public AddReviewsAadapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one row layout, and onBindViewHolder tells them apart by position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_opinion_img, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<LocalMedia> mediaList){
        this.mediaList=mediaList;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull AddReviewsAadapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            holder.imageView.setBackground(ContextCompat.getDrawable(context,R.mipmap.ic_opinion_plus));
            holder.imageView.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE keeps the close button's space, so the add cell lines up
            // with the image cells.
            holder.closeLayout.setVisibility(View.INVISIBLE);
        }
        else {
            // Holders are recycled, so an image cell must show its close button again in case it
            // was last bound as the add cell.
            holder.closeLayout.setVisibility(View.VISIBLE);
            holder.closeLayout.setOnClickListener(v -> {
                // The live adapter position is read at click time because the bound position goes
                // stale after earlier removals; -1 means the holder is no longer bound.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition!=-1){
                    mediaList.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // Going below nine images brings the add cell back at the end.
                    if (mediaList.size() == 8) {
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds the cells from the removed index onward, so the shifted cells get
                    // new image loads and click listeners with their updated positions.
                    notifyItemRangeChanged(adapterPosition, mediaList.size());
                }

            });
            // The image is loaded from the compressed file path of the LocalMedia at this
            // position.
            String compressPath = mediaList.get(position).getCompressPath();
            Glide.with(context).load(compressPath).into(holder.imageView);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener!=null){
                    // This reports the position captured at bind time, not the live adapter
                    // position.
                    itemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout closeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            closeLayout = itemView.findViewById(R.id.ll_close);
        }
    }
}
