/*
 * Holds the two views of a pull-to-refresh list screen, a RecyclerView and a SwipeRefreshLayout.
 * They are final fields that a subclass fills through the constructor after mapping the layout.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AlipayOrderFragBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  public AlipayOrderFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
