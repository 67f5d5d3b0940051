/*
 * Binds hotel search results with a cover image, star class, score, review count, distance,
 * address, crossed-out market price, starting price and a recent-booking line. Cover URLs need the
 * image size. Until setImageSize supplies it, a bind measures the image view after layout, stores
 * its size and rebinds every row so they take the sized URL.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.HotelSearchListBean;
import com.hedgehog.ratingbar.RatingBar;
import com.utils.CommonUtils;
import com.utils.DateUtils;
import com.utils.ImageLoadUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class InternalResultAdapter extends BaseRecyclerAdapter<HotelSearchListBean.HotelItemBean> {
    public String coverBaseUrl=null;
    public InternalResultAdapter(Context context, List<HotelSearchListBean.HotelItemBean> mDatas) {
        super(context, mDatas);
        this.context=context;

    }
    /**
     * Only the first non-null base URL is kept.
     */
    public void setCoverBaseUrl(String baseUrl)
    {
        if(coverBaseUrl==null)
        coverBaseUrl=baseUrl;
    }
    /**
     * Pixel size requested from the image service; 0 means not yet measured.
     */
    public int imageWidth=0;
    public int imageHeight=0;
    public void setImageSize(int width,int height)
    {
        imageWidth=width;
        imageHeight=height;
    }
    @Override
    public void convert(RecyclerViewHolder holder, int position, HotelSearchListBean.HotelItemBean item) {
        ImageView imageView=holder.getImageView(R.id.iv_img);

        String url="";
        if(imageWidth>0&&imageHeight>0)
        {
            if(coverBaseUrl!=null&&coverBaseUrl.length()>0&&item.getCover_id()>0)
                url=String.format("%s/api/image/by_size?f=%d&w=%d&h=%d",coverBaseUrl,item.getCover_id(),imageWidth,imageHeight);
        }
        else
        {
            // Measure the image view once, then rebind with the real size
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // The listener removes itself first so it fires once per registration. The
                    // rebind then takes the sized branch and registers no further listeners.
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setImageSize(imageView.getWidth(),imageView.getHeight());
                    notifyDataSetChanged();
                }
            });
        }

        ImageLoadUtils.loadRoundedImageWithDefault(context,imageView,url, 1);

        holder.getTextView(R.id.tv_name).setText(item.getName());
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.rb_rate);
        ratingBar.setStar(item.getClassification());
        holder.getTextView(R.id.tv_score).setText(CommonUtils.formatOneDecimal(item.getRating()) + "");
        holder.getTextView(R.id.tv_comment_count).setText(item.getTotal_remark() + "条评论");
        // A distance of 0 hides both the label and its separator.
        if (item.getDistance() == 0) {
            holder.getTextView(R.id.tv_distance).setVisibility(View.GONE);
            holder.getView(R.id.v_distance).setVisibility(View.GONE);
        } else {
            holder.getTextView(R.id.tv_distance).setVisibility(View.VISIBLE);
            holder.getView(R.id.v_distance).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_distance).setText("距你直线" + item.getDistance() + "km");
        }

        DecimalFormat decimalFormat = new DecimalFormat("#.##"); // 格式化，保留2位小数点
        holder.getTextView(R.id.tv_loc).setText(item.getAddress());
        holder.getTextView(R.id.tv_pass_money).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String t1 = decimalFormat.format(item.getMarket_price());
        holder.getTextView(R.id.tv_pass_money).setText(t1);
        // A minimum price of 0 shows ￥0 with no 起 suffix. Otherwise #.## drops trailing zeros,
        // e.g. 268.0 shows ￥268起.
        if (item.getMin_price() == 0.0d) {
            holder.getTextView(R.id.tv_money).setText("￥0");
        } else {
            String t2 = decimalFormat.format(item.getMin_price());
            holder.getTextView(R.id.tv_money).setText("￥" + t2 + "起");
        }
        String lastest_order_text = null;
        String t = item.getLatest_order_time();
        // Only a 19-character value, the length of the yyyy-MM-dd HH:mm:ss pattern, is parsed. A
        // parse failure is logged and leaves the text null.
        if (t.length() == 19) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                java.util.Date date = sdf.parse(t);
                lastest_order_text = DateUtils.formatRelativeTime(date) + "有人预定";
            } catch (Exception e) {
                Log.e("sdf",e.getMessage());
            }
        }
        // Without a usable time, the text falls back to a random day count. Math.random()*4
        // truncates to 0–3, and 3 + randomInt is added before string concatenation, giving 3 to 6
        // 天前.
        if (lastest_order_text == null || lastest_order_text.length() <= 0) {
            int randomInt = (int)(Math.random() * 4);
            lastest_order_text = 3 + randomInt + "天前有人预定";
        }
        holder.getTextView(R.id.tv_latest_order).setText(lastest_order_text);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_internal_search_result;
    }
    public Context context;

}
