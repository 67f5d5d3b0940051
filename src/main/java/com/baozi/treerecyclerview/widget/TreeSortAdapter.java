/*
 * Flattens a tree of TreeItem rows into the list a RecyclerView shows. The caller hands the
 * top-level rows to ItemManager.replaceAllItem, and refresh walks them depth first into
 * shownItems, going into a group's children only while the group is expanded. Every adapter
 * callback, the click handler, the span lookup and the item decoration then look rows up in
 * shownItems by adapter position. A click on a group toggles it and rebuilds the whole shown list.
 * The decoration and, for a GridLayoutManager, the span lookup are installed when the adapter is
 * attached to a RecyclerView.
 */
package com.baozi.treerecyclerview.widget;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeSortItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of tree items: each item, and under every expanded group its children. A click on
 * a row goes to the item's onClick(ViewHolder); a click on a group then shows or hides its children.
 */
public class TreeSortAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Top-level rows only, as handed in; children stay inside their groups.
     */
    private final List<TreeItem> items = new ArrayList<>();

    /**
     * The rows in display order, rebuilt as a whole by refresh and never edited in place.
     */
    private final List<TreeItem> shownItems = new ArrayList<>();

    private final ItemManager itemManager = new ItemManager();

    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The decoration can be asked about a view that has no adapter position yet or is
            // being removed, so both checks guard the lookup.
            if (position == RecyclerView.NO_POSITION || position >= shownItems.size()) {
                return;
            }
            shownItems.get(position).getItemOffsets(outRect, (RecyclerView.LayoutParams) view.getLayoutParams(), spanCount(parent));
        }
    };

    /**
     * Replaces and adds the items.
     */
    public ItemManager getItemManager() {
        return itemManager;
    }

    /**
     * An inner class, so it writes the adapter's own items list; callers reach it through
     * getItemManager.
     */
    public class ItemManager {

        /**
         * Replaces all items with these.
         */
        public void replaceAllItem(List<TreeItem> newItems) {
            items.clear();
            // A null list clears all rows. Only the references are copied, so later changes to the
            // caller's list are not seen until the next replace.
            if (newItems != null) {
                items.addAll(newItems);
            }
            refresh();
        }
    }

    private void refresh() {
        shownItems.clear();
        addShown(items);
        notifyDataSetChanged();
    }

    /**
     * Depth first: a row is followed by its shown children before its next sibling. With group A
     * expanded over a1 and a2, and group B collapsed over b1, the result is A, a1, a2, B. A nested
     * group's children appear only if it and every group above it are expanded.
     */
    private void addShown(List<TreeItem> list) {
        for (TreeItem item : list) {
            shownItems.add(item);
            if (item instanceof TreeSortItem && ((TreeSortItem) item).isExpand()) {
                addShown(((TreeSortItem) item).getChildList());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly
        // and holders are reused only between rows with the same layout.
        return shownItems.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        // Set once per holder; the position is read at click time, so a recycled holder acts on
        // whatever row it now shows.
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            TreeItem item = shownItems.get(position);
            item.onClick(holder);
            // Any group click rebuilds the list, whatever that group's onClick did.
            if (item instanceof TreeSortItem) {
                refresh();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        shownItems.get(position).onBindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(itemDecoration);
        // The layout manager is read once here, so one set after the adapter is attached gets no
        // span lookup from this code.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize = shownItems.get(position).getSpanSize(gridLayoutManager.getSpanCount());
                    // A row's 0 means the full width: with 3 spans, 0 gives 3 and 1 gives a third
                    // of the row.
                    return spanSize == 0 ? gridLayoutManager.getSpanCount() : spanSize;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removing the decoration here means a later attach does not add it a second time on top.
        recyclerView.removeItemDecoration(itemDecoration);
    }

    private static int spanCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Non-grid managers count as one span, which is the span count getItemOffsets receives.
        return 1;
    }
}
