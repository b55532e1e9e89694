/*
 * Abstract base binding for the BalanceTransferRecordListActivity layout. It keeps that layout's
 * RecyclerView and SwipeRefreshLayout as final fields.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BalanceTransferRecordListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The names the screen reads the list and its refresh layout under.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SwipeRefreshLayout srl;

  public BalanceTransferRecordListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    // rlv and srl hold the same objects as recyclerView and swipeRefreshLayout, so either name
    // reaches the same view. They read those fields, so they must be assigned after them.
    this.rlv = this.recyclerView;
    this.srl = this.swipeRefreshLayout;
  }
}
