/*
 * Lists city search results. The first occurrence of the search keyword in each name is coloured,
 * and the country name appears on a second line only when it is present.
 */
package com.business.index.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.DestinationsBean;
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

public class SearchCityAdapter extends BaseRecyclerAdapter<DestinationsBean> {
    /**
     * Stays null until setKeyword is called. While it is null, names are shown without colour.
     */
    public String keyword;
    public SearchCityAdapter(Context mContext, List<DestinationsBean> mList) {
        super(mContext, mList);
    }

    /**
     * Turns null into an empty string, so a cleared keyword leads to a zero-length span rather
     * than a null keyword.
     */
    public void setKeyword(String keyword) {
        if (keyword == null) {
            keyword = "";
        }
        this.keyword = keyword;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, DestinationsBean cityBean) {
        String name = cityBean.getName();
        if(!StringUtils.isEmpty(name)) {
            SpannableString spannableString = new SpannableString(name);
            // The highlight colour is parsed from a fixed hex string on every bind.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffc40c"));
            // Colours the first occurrence of the keyword: in "Shanghai" with "hai" the span runs
            // from 5 to 8. An empty keyword gives a zero-length span. A name that lacks the
            // keyword makes indexOf return -1, and the name is then shown uncoloured.
            int start = keyword == null ? -1 : name.indexOf(keyword);
            if (start >= 0) {
                spannableString.setSpan(colorSpan, start, start + keyword.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.getTextView(R.id.tv_city_name).setText(spannableString);
        }else{
            // This branch handles a name that StringUtils reports as empty, which is set as is
            // with no span.
            holder.getTextView(R.id.tv_city_name).setText(name);
        }

        // The country line is hidden when empty. Both branches set visibility, so a recycled row
        // never keeps the previous row's country.
        if(!StringUtils.isEmpty(cityBean.getCountry_name())) {
            holder.getTextView(R.id.tv_distract).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_distract).setText(cityBean.getCountry_name());
        }else{
            holder.getTextView(R.id.tv_distract).setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_city;
    }
}
