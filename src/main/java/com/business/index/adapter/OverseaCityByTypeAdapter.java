/*
 * Shows overseas destinations grouped by country. Each row has a country title over a nested
 * three-column grid of its cities. Groups of ten or more are cut to nine cities with a "more"
 * button unless the bean's isShowAllItem flag is set. The adapter never changes that flag itself:
 * it only reports the row position through OnMoreClickListener. City taps go through
 * OnOverseaByTypeItemClickListener, and both listeners may be null.
 */
package com.business.index.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.DestinationsBean;
import com.business.index.bean.OverseaCityListBean;

import java.util.ArrayList;
import java.util.List;

public class OverseaCityByTypeAdapter extends BaseRecyclerAdapter<OverseaCityListBean> {
    public Context context;
    /**
     * The same list given to the base adapter. Item clicks look up the tapped city through it.
     */
    public List<OverseaCityListBean> cityGroups;
    public OnMoreClickListener moreClickListener;
    public OnOverseaByTypeItemClickListener itemClickListener;

    public OverseaCityByTypeAdapter(Context mContext, List<OverseaCityListBean> mList) {
        super(mContext, mList);
        this.context = mContext;
        this.cityGroups = mList;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.moreClickListener = listener;
    }

    public void setOnOverseaByTypeItemClickListener(OnOverseaByTypeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, OverseaCityListBean cityListBean) {
        TextView tvTitle = holder.getTextView(R.id.tv_text);
        TextView tvMore = holder.getTextView(R.id.tv_more);
        RecyclerView rvCity = (RecyclerView) holder.getView(R.id.rv_city);
        tvTitle.setText(cityListBean.getCountry_name());
        List<DestinationsBean> destinations = cityListBean.getDestinations();
        List<DestinationsBean> itemDestinations;
        // groups of ten or more are collapsed to nine cities plus a "more" button
        if (destinations.size() >= 10) {
            // A group of exactly ten still collapses to nine cities plus "more", even though only
            // one city is hidden.
            if (!cityListBean.isShowAllItem()) {
                itemDestinations = new ArrayList<>();
                for (int i = 0; i < 9; i++) {
                    itemDestinations.add(destinations.get(i));
                }
                tvMore.setVisibility(View.VISIBLE);
            } else {
                itemDestinations = cityListBean.getDestinations();
                tvMore.setVisibility(View.GONE);
            }
        } else {
            itemDestinations = cityListBean.getDestinations();
            tvMore.setVisibility(View.GONE);
        }

        // A new grid adapter and layout manager are created on every bind, so a recycled row never
        // keeps a previous group's cities.
        BaseRecyclerAdapter adapter = new OverseaCityItemAdapter(context, itemDestinations, cityListBean.isShowAllItem());
        rvCity.setLayoutManager(new GridLayoutManager(context, 3));
        rvCity.setAdapter(adapter);

        tvMore.setOnClickListener(v -> {
            if (moreClickListener != null) {
                moreClickListener.onMoreClick(position);
            }
        });

        adapter.setOnItemClickListener((view, itemPosition) -> {
            if (itemClickListener != null) {
                // The position is looked up in the full destinations list, which matches the shown
                // list because the collapsed list is its first nine entries. For example, tapping
                // the fifth cell gives itemPosition 4 and destinations.get(4).
                itemClickListener.onItemClick(cityGroups.get(position).getDestinations().get(itemPosition));
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_oversea_city_total_item;
    }

    public interface OnMoreClickListener {
        void onMoreClick(int position);
    }

    public interface OnOverseaByTypeItemClickListener {
        void onItemClick(DestinationsBean bean);
    }
}
