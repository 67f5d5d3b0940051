/*
 * Shows the picked images and a trailing add tile in one list. getItemCount adds one slot past the
 * images while fewer than nine are picked, and getItemViewType marks the position equal to the
 * list size as that slot. Positions 0 to size-1 therefore bind images, and position size binds the
 * plus tile. Close buttons remove entries from mediaList in place and send item-level
 * notifications. setMediaList swaps the whole list and rebinds everything.
 */
package com.business.my.adapter;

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
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class OpinionImgAdapter extends RecyclerView.Adapter<OpinionImgAdapter.ViewHolder> {

    /**
     * The reference passed in is stored as is, so removals made through a close button change that
     * same list.
     */
    public List<LocalMedia> mediaList;
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;
    public onAddPicClickListener addPicListener;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_ITEM = 2;
    public Context context;

    public OpinionImgAdapter(Context context, List<LocalMedia> list) {
        this.mediaList = list;
        this.context = context;
    }

    /**
     * True when position equals the list size, one past the last image: with 3 images, position 3
     * is the add tile. With 9 images that position is never counted, so the tile disappears.
     */
    private boolean isAddItem(int position) {
        int realLastIndex = (mediaList.size() == 0) ? 0 : mediaList.size();
        return position == realLastIndex;
    }

    public void setAddPicListener(onAddPicClickListener addPicListener) {
        this.addPicListener = addPicListener;
    }

    @Override
    public int getItemCount() {
        // The trailing add slot is shown until nine images are picked
        if (mediaList.size() < 9) {
            // Four images give five items; nine images give nine.
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        return isAddItem(position) ? TYPE_ADD : TYPE_ITEM;
    }

    public void setItemClickListener(BaseRecyclerAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public OpinionImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder decides whether a row becomes
        // an image or the plus tile.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_opinion_img, parent, false);
        return new ViewHolder(layout);
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        // A full refresh is used because the count and the view type of every position may both
        // change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add tile uses the plus drawable as its background and hides the close view with
            // INVISIBLE, which keeps the close view's space in the layout.
            ViewHolder.getImageView(holder).setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_opinion_plus));
            ViewHolder.getImageView(holder).setOnClickListener(v -> {
                if (addPicListener != null) addPicListener.onAddPicClick();
            });
            ViewHolder.getCloseView(holder).setVisibility(View.INVISIBLE);
        } else {
            ViewHolder.getCloseView(holder).setVisibility(View.VISIBLE);
            ViewHolder.getCloseView(holder).setOnClickListener(v -> {
                // The position is read at click time because earlier removals shift rows away from
                // their bind-time position. NO_POSITION means the holder is not currently laid out
                // as an item, so the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mediaList.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // Going below nine images brings the add tile back at the end.
                    if (mediaList.size() == 8) {
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds rows from the removed index onward, so the rows after it pick up
                    // their new positions.
                    notifyItemRangeChanged(adapterPosition, mediaList.size());
                }
            });

            // Glide loads the compressed file path of the LocalMedia entry.
            String path = mediaList.get(position).getCompressPath();
            Glide.with(context)
                    .load(path)
                    .into(ViewHolder.getImageView(holder));

            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }


    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Looks up the image and close views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout closeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            closeView = itemView.findViewById(R.id.ll_close);
        }

        public static ImageView getImageView(ViewHolder h) {
            return h.imageView;
        }

        public static LinearLayout getCloseView(ViewHolder h) {
            return h.closeView;
        }

    }

}
