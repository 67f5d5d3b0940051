/*
 * Lists one row per child for choosing ages. Each row is labelled with the child's ordinal and
 * shows the age text held by its SelectKidBean.
 */
package com.business.index.adapter;

import android.content.Context;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.SelectKidBean;
import com.utils.CommonUtils;

import java.util.List;

public class KidCountAdapter extends BaseRecyclerAdapter<SelectKidBean> {
    public KidCountAdapter(Context mContext, List<SelectKidBean> mList) {
        super(mContext, mList);
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, SelectKidBean selectKidBean) {
        // Adds one to the zero-based position so the first row is labelled as child one.
        // CommonUtils.numberToChinese turns that number into the label text.
        holder.setText(R.id.tv_text, "第" + CommonUtils.numberToChinese(position + 1) + "位儿童年龄");
        holder.setText(R.id.tv_years_old, selectKidBean.getAgeText());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_kid_count;
    }
}
