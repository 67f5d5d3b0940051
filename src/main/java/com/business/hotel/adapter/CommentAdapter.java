/*
 * Shows hotel comments. Each row has a round avatar, the name, score, room type, date and remark,
 * and a three-column grid of that comment's images. Tapping an image starts a preview of all that
 * comment's images at the tapped index, launched from the host CommentActivity.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.business.hotel.bean.CommentBean;
import com.business.hotel.bean.ImageInfo;
import com.business.hotel.ui.CommentActivity;
import com.previewlibrary.GPreviewBuilder;
import com.utils.ConstantURL;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<CommentBean.DataBean> {

    public Context context;
    public CommentActivity activity;
    public CommentAdapter(Context context, List<CommentBean.DataBean> dataList, CommentActivity activity) {
        super(context, dataList);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_comment;
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, int position, CommentBean.DataBean item) {
        // A new image adapter and layout manager are built on every bind, so a recycled row's grid
        // shows only the current item's images.
        ImageAdapter imageAdapter = new ImageAdapter(context, item.getImages());
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);

        RecyclerView rv_img = (RecyclerView) viewHolder.getView(R.id.rv_img);

        //设置过度滚动模式
        rv_img.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //关闭嵌套滑动
        rv_img.setNestedScrollingEnabled(false);
        // The grid's height depends on the number of images, three per row, so its size is not
        // declared fixed. For example, four images take two rows.
        rv_img.setHasFixedSize(false);
        rv_img.setLayoutManager(layoutManager);
        rv_img.setAdapter(imageAdapter);

        // The preview list follows the order of getImages(), so the clicked index position1 picks
        // the same image in the preview.
        List<ImageInfo> mImageInfo = new ArrayList<>();
        for (int i = 0; i < item.getImages().size(); i++) {
            mImageInfo.add(new ImageInfo(item.getImages().get(i)));
        }

        imageAdapter.setOnItemClickListener((view, position1) -> GPreviewBuilder.from(activity)
                .setData(mImageInfo)
                .setCurrentIndex(position1)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start());

        // The URL ends with the file id and a width of 35dp in pixels. For example, at density 3
        // it asks for w=105.
        String portraitUrl = ConstantURL.imageBySizeUrl + item.getPortrait_file_id() + "&w=" + ScreenUtils.getInstance(context).dpToPx(35);
        Glide.with(context)
                .load(portraitUrl)
                .signature(new ObjectKey(portraitUrl))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewHolder.getImageView(R.id.iv_portrait));
        viewHolder.getTextView(R.id.tv_name).setText(item.getMember_name());
        // The score text ends with "分" and the date text with " 发表"; both are plain concatenation,
        // so a null field prints "null".
        viewHolder.getTextView(R.id.tv_score).setText(item.getRate() + "分");
        viewHolder.getTextView(R.id.tv_room_type).setText(item.getRoom_type_name());
        viewHolder.getTextView(R.id.tv_time).setText(item.getDate() + " 发表");
        viewHolder.getEditText(R.id.et_remark).setText(item.getRemark());
    }
}
