/*
 * Binds groups of search options, each with a title, an icon and a nested four-column grid of
 * words drawn by the inner FlowAdapter. A group with more than 8 words shows only the first 8
 * unless its bean is open, and the arrow reports the group's position to openListener. Word taps
 * go to flexListener and the clear button to clearListener. All three listeners are optional and
 * are read when the click happens.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.bean.SearchAreaListBean;
import com.utils.ImageLoadUtils;
import com.views.GridLayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchByAreaAdapter extends BaseRecyclerAdapter<SearchAreaListBean.SearchAreaBean> {
    public Context context;
    public OnFlexClickListener flexListener;
    public OnClearClickListener clearListener;
    public OnOpenClickListener openListener;

    public SearchByAreaAdapter(Context context, List<SearchAreaListBean.SearchAreaBean> list) {
        super(context, list);
        this.context = context;
    }

    public void setClearListener(OnClearClickListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setFlexListener(OnFlexClickListener flexListener) {
        this.flexListener = flexListener;
    }

    public void setOpenListener(OnOpenClickListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final SearchAreaListBean.SearchAreaBean bean) {
        holder.getTextView(R.id.tv_text).setText(bean.getType_name());
        ImageView imageView = holder.getImageView(R.id.iv_img);
        ImageView open = holder.getImageView(R.id.iv_open);
        TextView clear = holder.getTextView(R.id.tv_history_clear);
        // In type_id 0 groups, the title picks the placeholder and whether the arrow or the clear
        // button shows: two fixed titles show the arrow, and any other title shows the clear
        // button. Other type_id values only hide the clear button.
        if (bean.getType_id() == 0) {
            if ("热门搜索".equals(bean.getType_name())) {
                open.setVisibility(View.VISIBLE);
                clear.setVisibility(View.GONE);
                ImageLoadUtils.loadImageWithPlaceholder(context, imageView, bean.getIcon(), 15, R.mipmap.ic_hot_search);
            } else if ("品牌".equals(bean.getType_name())) {
                open.setVisibility(View.VISIBLE);
                clear.setVisibility(View.GONE);
                ImageLoadUtils.loadImageWithPlaceholder(context, imageView, bean.getIcon(), 15, R.mipmap.ic_brand);
            } else {
                open.setVisibility(View.GONE);
                clear.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageWithPlaceholder(context, imageView, bean.getIcon(), 15, R.mipmap.ic_history);
            }
        } else {
            clear.setVisibility(View.GONE);
            ImageLoadUtils.loadImageWithPlaceholder(context, imageView, bean.getIcon(), 15, R.mipmap.ic_history);
        }

        // Only the first 8 entries are shown while the group is collapsed
        List<HotWordBean> list = new ArrayList<>();
        // Runs after the branch above and overrides the arrow's visibility, so 8 or fewer words
        // hide it even for the fixed titles. E.g. 12 words collapsed pass entries 0 to 7 with the
        // down arrow, and 5 words pass all 5 with no arrow.
        if (bean.getPois().size() > 8) {
            open.setVisibility(View.VISIBLE);
            if (bean.isOpen()) {
                // An open group passes the bean's own list, not a copy.
                list = bean.getPois();
                open.setImageResource(R.mipmap.ic_uparr);
            } else {
                open.setImageResource(R.mipmap.ic_downarr);
                for (int i = 0; i < 8; i++) {
                    list.add(bean.getPois().get(i));
                }
            }
        } else {
            open.setVisibility(View.GONE);
            list = bean.getPois();
        }

        // Set on every bind and reading the field at click time, so a listener set after binding
        // still takes effect.
        clear.setOnClickListener(v -> {
            if (null != clearListener) {
                clearListener.onClear();
            }
        });
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_text);
        // A new layout manager and FlowAdapter are made on each bind, but the decoration is added
        // only while none is present, so recycled rows do not stack dividers.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridLayoutItemDecoration(context, R.drawable.item_grid_divider));
        }
        recyclerView.setAdapter(new FlowAdapter(context, list));
        // The adapter never changes isOpen itself; the group expands or collapses only after the
        // handler of onOpen changes the bean and the row is rebound.
        holder.getImageView(R.id.iv_open).setOnClickListener(v -> {
            if (openListener != null) {
                openListener.onOpen(position);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_by_area;
    }

    public interface OnFlexClickListener {
        void onFlex(HotWordBean wordBean);
    }

    public interface OnClearClickListener {
        void onClear();
    }

    public interface OnOpenClickListener {
        void onOpen(int position);
    }

    /**
     * An inner, non-static class, so each word's click reaches the outer adapter's flexListener;
     * every cell shows one word's name.
     */
    public class FlowAdapter extends BaseRecyclerAdapter<HotWordBean> {

        public FlowAdapter(Context context, List<HotWordBean> list) {
            super(context, list);
        }

        @Override
        public void convert(RecyclerViewHolder holder, int position, HotWordBean data) {
            TextView textView = holder.getTextView(R.id.tv_text);
            textView.setText(data.getName());
            holder.getTextView(R.id.tv_text).setOnClickListener(v -> {
                if (null != flexListener) {
                    flexListener.onFlex(data);
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_text;
        }
    }
}
