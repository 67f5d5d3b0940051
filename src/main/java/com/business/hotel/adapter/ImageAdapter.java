/*
 * Shows one image row per string in the list. Each row always displays the bundled default image;
 * the string item itself is not read.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;

import java.util.List;

public class ImageAdapter extends BaseRecyclerAdapter<String> {

    public ImageAdapter(Context context, List<String> mDatas) {
        super(context, mDatas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, String item) {
        ImageView imageView=holder.getImageView(R.id.iv_img);
        imageView.setImageResource(R.mipmap.bg_xiata_default);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_image;
    }
    public Context context;
}
