package com.baozi.treerecyclerview.item;

import androidx.annotation.Nullable;

import com.baozi.treerecyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A group row: its children are made from its data by initChildList(Object) and are shown under it while it
 * is expanded. A click on the row expands or collapses it. Groups start collapsed.
 */
public abstract class TreeSortItem extends TreeItem<Object> {

    private List<TreeItem> childList = new ArrayList<>();

    private boolean expand;

    /**
     * Makes the children for the group's data; null for none.
     */
    @Nullable
    public abstract List<TreeItem> initChildList(Object data);

    /**
     * Sets the data and makes the children from it.
     */
    @Override
    public void setData(Object data) {
        super.setData(data);
        childList = initChildList(data);
        if (childList == null) {
            childList = new ArrayList<>();
        }
        for (TreeItem child : childList) {
            child.setParentItem(this);
        }
    }

    /**
     * The group's data.
     */
    public Object getGroupData() {
        return getData();
    }

    /**
     * Whether the children are shown.
     */
    public boolean isExpand() {
        return expand;
    }

    public List<TreeItem> getChildList() {
        return childList;
    }

    @Override
    public void onClick(ViewHolder holder) {
        expand = !expand;
    }
}
