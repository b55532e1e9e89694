package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brivitro.componentlib.widget.ClearableEditText;

/**
 * Keeps only the search field and included list binding; the toolbar views passed to the
 * constructor are not stored.
 */
public abstract class WaybillSearchWbFragBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText searchKey;

  @NonNull
  public final IncludeBaseRlvBinding includeBaseRlv;

  public WaybillSearchWbFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText searchKey, IncludeBaseRlvBinding includeBaseRlv,
      RelativeLayout rlToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchKey = searchKey;
    this.includeBaseRlv = includeBaseRlv;
  }
}
