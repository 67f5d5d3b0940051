/*
 * Binds area category rows in a RecyclerView, showing each AreaBean's name and styling the row by
 * its select flag. The adapter only reads that flag, so to move the highlight the caller changes
 * it on the beans and refreshes the list.
 */
package com.business.index.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.AreaBean;

import java.util.List;

public class AreaTypesAdapter extends BaseRecyclerAdapter<AreaBean> {
    public Context context;
    public AreaTypesAdapter(Context mContext, List<AreaBean> mList) {
        super(mContext, mList);
        this.context = mContext;
    }
    @Override
    public void convert(RecyclerViewHolder holder, int position, AreaBean areaBean) {
        View view = holder.getView(R.id.view);
        TextView tv_type = holder.getTextView(R.id.tv_type);
        LinearLayout ll_total = (LinearLayout) holder.getView(R.id.ll_total);

        tv_type.setText(areaBean.getName());
        // Both branches set the marker visibility, text colour and background. This keeps a
        // recycled row from carrying over the look of the item it showed before. A selected row
        // shows the marker view with dark text on white, and any other row hides it with grey text
        // on the divider colour.
        if (areaBean.isSelect()){
            view.setVisibility(View.VISIBLE);
            tv_type.setTextColor(ContextCompat.getColor(context, R.color.cl_333));
            ll_total.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }else{
            view.setVisibility(View.GONE);
            tv_type.setTextColor(ContextCompat.getColor(context, R.color.cl_999));
            ll_total.setBackgroundColor(ContextCompat.getColor(context, R.color.view_color));
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_area_type;
    }
}
