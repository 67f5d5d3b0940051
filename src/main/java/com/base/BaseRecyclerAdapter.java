/*
 * A generic list adapter. Subclasses give a layout for each view type and fill each row in
 * convert, while the base holds the list, inflates rows and wires optional click and long-click
 * listeners. Positions index dataList directly, and removeItem and addItem pair each list change
 * with the matching notify call.
 */
package com.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    public List<T> dataList;
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;

    public BaseRecyclerAdapter(Context context, List<T> dataList) {
        // A null list becomes an empty ArrayList, so getItemCount never dereferences null. A
        // non-null list is kept by reference, so changes made to it elsewhere show up here.
        this.dataList = (dataList == null) ? new ArrayList<>() : dataList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Applies the same null handling as the constructor, then refreshes every row.
     */
    public void setData(List<T> dataList) {
        this.dataList = (dataList == null) ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    public abstract int getLayoutId(int viewType);
    public abstract void convert(RecyclerViewHolder viewHolder, int position, T item);

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getItem(int Position) {
        return dataList.get(Position);
    }

    public void removeItem(int position) {
        // The position must be in range. Because position is an int, remove() deletes by index,
        // not by value.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(int position, T item) {
        dataList.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(context, inflater.inflate(getLayoutId(viewType),
                parent,
                false));
        // Listeners are read when a holder is created, so set them before the list first lays out.
        // Holders created earlier keep no listener.
        if (clickListener != null) {
            // getLayoutPosition is read at click time, so the reported position follows later
            // inserts and removals.
            viewHolder.itemView.setOnClickListener(v -> clickListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition()));
        }
        if (longClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(v -> {
                longClickListener.onItemLongClick(viewHolder.itemView,
                        viewHolder.getLayoutPosition());
                // Returning true consumes the long press, so no click is delivered for it.
                return true;
            });
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        convert(viewHolder, position, dataList.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
