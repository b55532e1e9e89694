// Stand-in for vinpin adapter's com.vinpin.adapter.base.ViewHolder: a RecyclerView holder that finds
// and caches the views of its row.
package com.vinpin.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's view with this id, or null; when required, a missing view is an error. */
    public View getView(int viewId, boolean required) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view == null && required) {
                throw new IllegalStateException("No view with id " + viewId + " in this row");
            }
            views.put(viewId, view);
        }
        return view;
    }
}
