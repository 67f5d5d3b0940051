package com.baozi.treerecyclerview.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder that looks child views up by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The child view with this id.
     */
    public View c(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * The child TextView with this id.
     */
    public TextView b(int viewId) {
        return (TextView) c(viewId);
    }

    /**
     * The child ImageView with this id.
     */
    public ImageView a(int viewId) {
        return (ImageView) c(viewId);
    }

    /**
     * Sets the image resource of the child ImageView with this id.
     */
    public ViewHolder c(int viewId, int resId) {
        a(viewId).setImageResource(resId);
        return this;
    }

    /**
     * Sets the click listener of the child view with this id.
     */
    public ViewHolder a(int viewId, View.OnClickListener listener) {
        c(viewId).setOnClickListener(listener);
        return this;
    }
}
