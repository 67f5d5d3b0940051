package com.baozi.treerecyclerview.item;

import androidx.annotation.Nullable;

import com.baozi.treerecyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A group row: its children are made from its data by b(Object) and are shown under it while it
 * is expanded. A click on the row expands or collapses it. Groups start collapsed.
 */
public abstract class TreeSortItem extends TreeItem<Object> {

    private List<TreeItem> childList = new ArrayList<>();

    private boolean expand;

    /**
     * Makes the children for the group's data; null for none.
     */
    @Nullable
    public abstract List<TreeItem> b(Object data);

    /**
     * Sets the data and makes the children from it.
     */
    @Override
    public void c(Object data) {
        super.c(data);
        childList = b(data);
        if (childList == null) {
            childList = new ArrayList<>();
        }
        for (TreeItem child : childList) {
            child.a(this);
        }
    }

    /**
     * The group's data.
     */
    public Object o() {
        return a();
    }

    /**
     * Whether the children are shown.
     */
    public boolean k() {
        return expand;
    }

    public List<TreeItem> getChildList() {
        return childList;
    }

    @Override
    public void b(ViewHolder holder) {
        expand = !expand;
    }
}
