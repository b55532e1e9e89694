/*
 * Concrete binding for the web page layout: a static table tells mapBindings where to place the
 * two views that have ids, the root fills slot 0, and the resulting views go to the base class.
 * Dirty-flag handling matches the toolbar binding, with no variables to bind.
 */
package com.brivitro.iamaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivitro.explocker.ViewIds;

public class IamaccountWebviewBindingImpl extends IamaccountWebviewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.wv_web, 1);
    sViewsWithIds.put(ViewIds.pb_progress, 2);
  }

  public long mDirtyFlags = -1L;

  public IamaccountWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  /**
   * Takes the mapped array so the public constructor can compute it once inside the this(...)
   * call, before the superclass constructor runs.
   */
  private IamaccountWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        , (WebView) bindings[1]
        );
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
