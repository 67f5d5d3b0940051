/*
 * Caches child views by id in a SparseArray, so findViewById normally runs only once per id in
 * each holder. It adds typed getters and chainable setters on top of that cache.
 */
package com.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zh.androidtweak.utils.StringUtils;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
    }

    /**
     * A null lookup result is stored but reads back like a missing key, so an absent id is
     * searched again on every call. The cast is unchecked, so a wrong type fails where the caller
     * uses the view.
     */
    private <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Each typed getter throws ClassCastException when the id belongs to a view of another type.
     */
    public Button getButton(int viewId) {
        return (Button) getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public View getView(int viewId) {
        View view = findView(viewId);
        return view;
    }

    public RecyclerViewHolder setText(int viewId, String value) {
        TextView view = findView(viewId);
        // When StringUtils.isEmpty(value) holds, the text is cleared to "", so a recycled row never
        // keeps the previous text.
        if (!StringUtils.isEmpty(value)) {
            view.setText(value);
        } else {
            view.setText("");
        }
        return this;
    }

    /**
     * Like setText, this returns the holder so calls can be chained.
     */
    public RecyclerViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Sets the click listener on a child view rather than on the whole row.
     */
    public RecyclerViewHolder setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }
}
