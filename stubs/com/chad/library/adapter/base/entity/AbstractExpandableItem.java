// Stand-in for BaseRecyclerViewAdapterHelper 2.x's AbstractExpandableItem: an item that keeps its
// expanded state and the sub-items the adapter shows below it when expanded.
package com.chad.library.adapter.base.entity;

import java.util.List;

public abstract class AbstractExpandableItem<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    /** How deep the item sits in the tree (0 for the top). */
    public abstract int getLevel();
}
