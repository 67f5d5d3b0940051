/*
 * Shows each VIP benefit as a name beside an icon. The icon comes from a drawable resource id held
 * on the bean and is loaded through ImageLoadUtils.
 */
package com.business.my.adapter;

import android.content.Context;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.my.bean.VipListBean;
import com.utils.ImageLoadUtils;

import java.util.List;

public class VipRightAdapter extends BaseRecyclerAdapter<VipListBean> {

    /**
     * Kept for the image loader call in convert; the same context is also passed to the base
     * adapter.
     */
    public Context context;

    public VipRightAdapter(Context context, List<VipListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, VipListBean vipListBean) {
        holder.setText(R.id.tv_text,vipListBean.getName());
        ImageLoadUtils.loadResourceImage(context,holder.getImageView(R.id.iv_logo),vipListBean.getDrawableId());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_vip_right;
    }

}
