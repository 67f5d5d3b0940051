/*
 * Pane of a sort picker: it shows items in a 3-column grid where title rows take the full width,
 * keeps a multi-selection of non-title items, and can scroll a given item to the top of the list.
 * Items come in through the constructor, and initBinding sets everything up only when that list is
 * non-empty; otherwise adapter, layoutManager and selectedItems stay null. A hot word given
 * through setHotWord before binding preselects matching items. scrollToItem and the inner scroll
 * listener work together through pendingScroll and targetPosition, so a target below the visible
 * range is first scrolled into view and then moved up to the top.
 */
package com.business.hotel.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentSortDetailBinding;
import com.base.BaseFragment;
import com.business.hotel.adapter.SortAdapter;
import com.business.hotel.adapter.SortDetailAdapter;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.bean.SortRightBean;
import com.views.ItemHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

public class SortDetailFragment extends BaseFragment implements SortAdapter.CheckListener {

    public FragmentSortDetailBinding binding;
    public SortDetailAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Passed to the header decoration once, at bind time, and also used by onCheckChanged; it must
     * be set before initBinding for the decoration to receive it.
     */
    public SortAdapter.CheckListener checkListener;
    public List<SortRightBean> items;
    /**
     * Mirrors the items whose select flag is set; it is created only in initBinding, in the same
     * branch as the adapter.
     */
    public List<SortRightBean> selectedItems;
    public HotWordBean hotWord;
    public ItemHeaderDecoration headerDecoration;
    /**
     * Set when a target lay below the visible range; the scroll listener clears it and finishes
     * aligning the item at targetPosition.
     */
    public boolean pendingScroll = false;
    public int targetPosition = 0;

    public SortDetailFragment() {
    }

    public SortDetailFragment(List<SortRightBean> items) {
        this.items = items;
    }

    public void clearSelection() {
        // Returns early before binding or when there were no items; because adapter and
        // selectedItems are created together, selectedItems is never null past this check.
        if (items == null || adapter == null)
            return;
        for (SortRightBean item : items) {
            item.setSelect(false);
        }
        selectedItems.clear();
        adapter.notifyDataSetChanged();
    }

    public List<SortRightBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Three cases. A target at or above the first visible row uses scrollToPosition directly. A
     * visible target is scrolled by its child's top offset, for example first visible 4 and pos 7
     * use child 3. A target below the visible range is first brought into view, and pendingScroll
     * lets the listener finish lifting it to the top.
     */
    private void scrollToPosition(int pos) {
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();

        if (pos <= firstVisiblePos) {
            binding.recyclerView.scrollToPosition(pos);
        } else if (pos <= lastVisiblePos) {
            View targetView = binding.recyclerView.getChildAt(pos - firstVisiblePos);
            int currentTop = targetView.getTop();
            binding.recyclerView.scrollBy(0, currentTop);
        } else {
            binding.recyclerView.scrollToPosition(pos);
            pendingScroll = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    public void initView() {

    }

    public void setHotWord(HotWordBean hotWord) {
        this.hotWord = hotWord;
    }

    public void setCheckListener(SortAdapter.CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {
        binding = (FragmentSortDetailBinding) viewDataBinding;
        if (items != null && items.size() > 0) {
            selectedItems = new ArrayList<>();
            binding.recyclerView.addOnScrollListener(new RecyclerViewListener());
            // Three spans per row; the lookup gives title items all 3 spans, so each title takes a
            // whole row and other items one cell each.
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return items.get(position).isTitle() ? 3 : 1;
                }
            });

            headerDecoration = new ItemHeaderDecoration(getActivity(), items);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(headerDecoration);
            // The decoration keeps the listener held at this moment; a later setCheckListener call
            // does not reach it.
            headerDecoration.setCheckListener(checkListener);

            adapter = new SortDetailAdapter(getActivity(), items);
            if (hotWord != null) {
                for (int i = 0; i < items.size(); i++) {
                    // Only items tagged "0" whose id string equals the hot word id as text are
                    // preselected, for example id 12 matches "12".
                    if ("0".equals(items.get(i).getTag()) && items.get(i).getId().equals("" + hotWord.getId())) {
                        items.get(i).setSelect(true);
                        selectedItems.add(items.get(i));
                    }
                }
            }
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((v, position) -> {
                // Title rows ignore clicks. Deselecting removes entries from selectedItems by id,
                // while selecting appends the item and sets its flag.
                if (!items.get(position).isTitle()) {
                    if (items.get(position).isSelect()) {
                        items.get(position).setSelect(false);
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (selectedItems.get(i).getId().equals(items.get(position).getId())) {
                                selectedItems.remove(i);
                            }
                        }
                    } else {
                        selectedItems.add(items.get(position));
                        items.get(position).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });

        }
    }

    // 滚动到某项
    public void scrollToItem(int position) {
        // The target is stored before scrolling so the listener can still align it once a deferred
        // scroll lands.
        targetPosition = position;
        // Stops any fling that is running, so the computed offsets are not made stale by ongoing
        // motion.
        binding.recyclerView.stopScroll();
        scrollToPosition(position);
    }

    // 内部类，recyclerview滚动监听
    public class RecyclerViewListener extends RecyclerView.OnScrollListener {

        private RecyclerViewListener() {}

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Whichever callback runs first while pendingScroll is set clears it and aligns the
            // target once: the idle state uses a smooth scroll, and onScrolled uses an immediate
            // one. If the target is not among the attached children, n falls outside the range and
            // nothing is adjusted.
            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                pendingScroll = false;
                int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
                if (n >= 0 && n < binding.recyclerView.getChildCount()) {
                    int top = binding.recyclerView.getChildAt(n).getTop();
                    binding.recyclerView.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (pendingScroll) {
                pendingScroll = false;
                int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
                if (n >= 0 && n < binding.recyclerView.getChildCount()) {
                    int top = binding.recyclerView.getChildAt(n).getTop();
                    binding.recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onCheckChanged(int position, boolean checked) {
        // Forwards the header decoration's check change to the listener the host set through
        // setCheckListener.
        checkListener.onCheckChanged(position, checked);
    }

    @Override
    public void onVisibleFirst() {

    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
