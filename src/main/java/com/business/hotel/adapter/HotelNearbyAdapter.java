/*
 * Binds nearby hotels into fixed-size cards, each showing a cover image, name, type and minimum
 * price. Card width and image height are both scaled to the screen width. The cover URL is built
 * from a base URL set once through setCoverBaseUrl.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.HotelSearchListBean;
import com.utils.ImageLoadUtils;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.List;

public class HotelNearbyAdapter extends BaseRecyclerAdapter<HotelSearchListBean.HotelItemBean> {
    public String coverBaseUrl=null;
    public HotelNearbyAdapter(Context context, List<HotelSearchListBean.HotelItemBean> mDatas) {
        super(context, mDatas);
        this.context=context;
    }
    /**
     * Only the first non-null base URL is kept; later calls are ignored.
     */
    public void setCoverBaseUrl(String baseUrl)
    {
        if(coverBaseUrl==null)
            coverBaseUrl=baseUrl;
    }
    @Override
    public void convert(RecyclerViewHolder holder, int position, HotelSearchListBean.HotelItemBean item) {
        LinearLayout ll_total=(LinearLayout) holder.getView(R.id.ll_total);
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)ll_total.getLayoutParams();
        // Scales to 100/375 of the screen width. Multiplication comes first so integer division
        // loses little, e.g. a 1080 px screen gives 108000/375 = 288 px.
        lp.width=ScreenUtils.getInstance(context).getWidthPx() * 100/ 375;
        ll_total.setLayoutParams(lp);

        ImageView iv_img=holder.getImageView(R.id.iv_img);
        lp=(LinearLayout.LayoutParams)iv_img.getLayoutParams();
        // Uses the same ratio as the card width, so the image is square.
        lp.height= ScreenUtils.getInstance(context).getWidthPx() * 100 / 375;
        iv_img.setLayoutParams(lp);


        int imgSideSize= ScreenUtils.getInstance(context).dpToPx(105);
        // The URL stays empty when no base URL is set or the cover id is not positive; otherwise
        // it requests a 105 dp square.
        String url="";
        if(coverBaseUrl!=null&&coverBaseUrl.length()>0&&item.getCover_id()>0)
            url=String.format("%s/api/image/by_size?f=%d&w=%d&h=%d",coverBaseUrl,item.getCover_id(),imgSideSize,imgSideSize);
        ImageLoadUtils.loadRoundedImageWithDefault(context,iv_img,url, 1);

        holder.getTextView(R.id.tv_hotel).setText(item.getName());
        holder.getTextView(R.id.tv_hotel_type).setText(item.getType());
        holder.getTextView(R.id.tv_money).setText(String.format("%.2f", item.getMin_price()));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_nearby_hotel;
    }
    public Context context;
}
