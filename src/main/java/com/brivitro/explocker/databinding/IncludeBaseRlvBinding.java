package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding of the shared pull-to-refresh list that list screens include: the refresh layout
 * (the root) and the list inside it.
 */
public abstract class IncludeBaseRlvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The names the search screen (recyclerView, refreshLayout) and the notice, rent, retention and
   * store lists (rlv, srl) read the list and its refresh layout under.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SwipeRefreshLayout srl;

  public IncludeBaseRlvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.recyclerView = mRecyclerView;
    this.refreshLayout = mSwipeRefreshLayout;
    this.rlv = mRecyclerView;
    this.srl = mSwipeRefreshLayout;
  }
}
