/*
 * Binds hotel search results: a cover image fetched at the image view's own size, names, star
 * class, one-decimal score, address, remark count, a struck-through market price, a minimum price
 * and a recent-booking line. Images load only after setImageBaseUrl has supplied a non-empty base
 * URL. The booking line comes from parsing the latest order time, or from a random day count when
 * that time cannot be parsed.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.HotelSearchListBean;
import com.hedgehog.ratingbar.RatingBar;
import com.utils.CommonUtils;
import com.utils.DateUtils;
import com.utils.ImageLoadUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OverseaResultAdapter extends BaseRecyclerAdapter<HotelSearchListBean.HotelItemBean> {
    public Context context;
    /**
     * Set at most once, by the first non-null value passed to setImageBaseUrl; while null or
     * empty, convert skips image loading.
     */
    public String imageBaseUrl;

    public OverseaResultAdapter(Context context, List<HotelSearchListBean.HotelItemBean> list) {
        super(context, list);
        this.context = context;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        // Later calls are ignored even when they pass a different URL; a null first call leaves
        // the field open for the next one.
        if (this.imageBaseUrl == null) {
            this.imageBaseUrl = imageBaseUrl;
        }
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, HotelSearchListBean.HotelItemBean bean) {
        if (imageBaseUrl != null && imageBaseUrl.length() > 0) {
            ImageView imageView = holder.getImageView(R.id.iv_img);
            // A new row is bound before it is laid out, so the size comes from the layout's fixed
            // pixel size, e.g. width 300 and height 200 with cover 12 gives
            // "<base>/api/image/by_size?f=12&w=300&h=200".
            int w = imageView.getLayoutParams().width;
            int h = imageView.getLayoutParams().height;
            String url = String.format("%s/api/image/by_size?f=%d&w=%d&h=%d", imageBaseUrl, bean.getCover_id(), w, h);
            ImageLoadUtils.loadRoundedImageWithDefault(context, imageView, url, 1);
        }

        holder.getTextView(R.id.tv_name_cn).setText(bean.getName());
        // Both name views get the same getName value.
        holder.getTextView(R.id.tv_name_en).setText(bean.getName());
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.rb_rate);
        float r = bean.getClassification();
        ratingBar.setStar(r);
    holder.getTextView(R.id.tv_score).setText(CommonUtils.formatOneDecimal(bean.getRating()) + "");

        if (!StringUtils.isEmpty(bean.getAddress())) {
            holder.getTextView(R.id.tv_hotel_address).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_hotel_address).setText(bean.getAddress());
        } else {
            // INVISIBLE, unlike GONE, keeps the address view's space, so rows with and without an
            // address keep the same layout.
            holder.getTextView(R.id.tv_hotel_address).setVisibility(View.INVISIBLE);
        }

        holder.getTextView(R.id.tv_comment_count).setText(bean.getTotal_remark() + "条评论");
        // Keeps up to two decimals and drops trailing zeros, e.g. 299.0 gives "299" and 12.5 gives
        // "12.5".
        DecimalFormat df = new DecimalFormat("#.##");
        holder.getTextView(R.id.tv_min_money).setText(df.format(bean.getMarket_price()));
        // The market price is drawn struck through next to the lower price.
        holder.getTextView(R.id.tv_min_money).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A zero price shows "￥0" with no "起" suffix; e.g. 358 gives "￥358起".
        if (bean.getMin_price() == 0) {
            holder.getTextView(R.id.tv_money).setText("￥0");
        } else {
            holder.getTextView(R.id.tv_money).setText("￥" + df.format(bean.getMin_price()) + "起");
        }

        String time = bean.getLatest_order_time();
        String showTime = null;
        // Only a 19-character string, the length of the yyyy-MM-dd HH:mm:ss pattern, is parsed;
        // other lengths and parse failures leave showTime null.
        if (time.length() == 19) {
            SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = sm.parse(time);
                showTime = DateUtils.formatRelativeTime(date) + "有人预定";

            } catch (Exception e) {
                Log.e("sdf", e.getMessage());
            }
        }

        // Fallback when no time could be shown: Math.random() * 4 truncates to 0 to 3, so the
        // count is 3 to 6, e.g. 0.6 gives 3 + 2 = 5. Because it is drawn again on every bind, the
        // text can change when the row is rebound.
        if (null == showTime || showTime.length() <= 0) {
            int addday = 3 + (int) (Math.random() * 4);
            showTime = addday + "天前有人预定";
        }
        holder.getTextView(R.id.tv_latest_order).setText(showTime);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_oversea_search_result;
    }
}
