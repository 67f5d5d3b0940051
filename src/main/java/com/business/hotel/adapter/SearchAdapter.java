/*
 * Binds search suggestions. In each name, the first match of the current keyword is coloured, the
 * address is shown when present, and the label, icon and rating are chosen by type. The words
 * field mirrors the base data so the divider can be hidden on the last row, and updateWords
 * replaces both together. setKeyword only stores the keyword, so a new keyword appears on rows as
 * they are next bound.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.HotWordBean;
import com.utils.ImageLoadUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

public class SearchAdapter extends BaseRecyclerAdapter<HotWordBean> {

    /**
     * convert uses only its size, to hide the divider under the last row.
     */
    public List<HotWordBean> words;
    /**
     * Needs a non-null value before any row with a non-empty name binds, since String.contains
     * throws NullPointerException on a null argument.
     */
    public String keyword;
    public Context context;

    public SearchAdapter(Context context, List<HotWordBean> list) {
        super(context, list);
        this.words = list;
        this.context = context;
    }

    public void updateWords(List<HotWordBean> list) {
        // Both the local list and the base data take the new list, so the last-row check matches
        // what is shown.
        this.words = list;
        this.setData(list);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, HotWordBean data) {
        if (position == words.size() - 1) {
            holder.getView(R.id.view).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view).setVisibility(View.VISIBLE);
        }

        String name = data.getName();
        // Only the first match is coloured; e.g. name "Bund Hotel" with keyword "Hotel" colours
        // characters 5 to 10, end excluded. An empty keyword matches at 0 with length 0, so no
        // character is coloured.
        if (!StringUtils.isEmpty(name) && name.contains(keyword)) {
            SpannableString spannableString = new SpannableString(name);
//                设置颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC920")), name.indexOf(keyword), name.indexOf(keyword) + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.getTextView(R.id.tv_search_name).setText(spannableString);
        } else {
            holder.getTextView(R.id.tv_search_name).setText(name);
        }

        if (!StringUtils.isEmpty(data.getAddress())) {
            holder.getTextView(R.id.tv_address).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_address).setText(data.getAddress());
        } else {
            holder.getTextView(R.id.tv_address).setVisibility(View.GONE);
        }

        TextView view = holder.getTextView(R.id.tv_type);
        ImageView iv_icon = holder.getImageView(R.id.iv_icon);
        // Type 1 and type 3 each get their own label and icon, and any other value falls to the
        // third; only type 3 shows tv_point, with the rating followed by "分".
        if (data.getType() == 1) {
            view.setText("品牌");
            ImageLoadUtils.loadResourceImage(context, iv_icon, R.mipmap.ic_seabrand);
            holder.getTextView(R.id.tv_point).setVisibility(View.GONE);
        } else if (data.getType() == 3) {
            view.setText("酒店");
            ImageLoadUtils.loadResourceImage(context, iv_icon, R.mipmap.ic_seahotel);
            holder.getTextView(R.id.tv_point).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_point).setText(data.getRating() + "分");
        } else {
            view.setText("商圈");
            ImageLoadUtils.loadResourceImage(context, iv_icon, R.mipmap.ic_sealand);
            holder.getTextView(R.id.tv_point).setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_by_area_search;
    }
}
