package com.business.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.my.bean.InvoiceBean;
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

public class InvoiceSearchAdapter extends BaseRecyclerAdapter<InvoiceBean> {

    public String keyword;

    public InvoiceSearchAdapter(Context context, List<InvoiceBean> data) {
        super(context, data);
    }

    /**
     * Set this before the rows are bound, because convert reads it for every non-empty name.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, InvoiceBean dataBean) {
        View view = holder.getView(R.id.view);
        String name = dataBean.getName();
        if (!StringUtils.isEmpty(name)) {
            // Highlight the search keyword inside the name
            SpannableString string = new SpannableString(name);
            // Only the first occurrence of the keyword is colored, and nothing is colored when the
            // keyword is null or absent. For example, name "ABCD" with keyword "BC" colors indexes 1 to 3 (end
            // excluded).
            int start = keyword == null ? -1 : name.indexOf(keyword);
            if (start >= 0) {
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc40c")), start,
                        start + keyword.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.getTextView(R.id.tv_name).setText(string);
        } else {
            holder.getTextView(R.id.tv_name).setText(name);
        }

        // The divider is hidden on the last row only.
        if (position == getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_invoice_search;
    }

}
