/*
 * Holds the view handles of the waybill search screen layout: the clearable search box and the
 * binding of the included list layout. Each is also kept under a second field name that points at
 * the same object. The toolbar views passed to the constructor are not kept.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brivitro.componentlib.widget.ClearableEditText;

public abstract class WaybillSearchWbFragBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText searchKey;

  @NonNull
  public final IncludeBaseRlvBinding includeBaseRlv;

  /**
   * The names the screen reads the search box and the included list under.
   */
  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final IncludeBaseRlvBinding layoutList;

  public WaybillSearchWbFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText searchKey, IncludeBaseRlvBinding includeBaseRlv,
      RelativeLayout rlToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchKey = searchKey;
    this.includeBaseRlv = includeBaseRlv;
    // These are aliases, not copies: etSearch and searchKey are the same view, and layoutList and
    // includeBaseRlv are the same binding.
    this.etSearch = this.searchKey;
    this.layoutList = this.includeBaseRlv;
  }
}
