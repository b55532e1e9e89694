/*
 * Concrete binding for the toolbar layout: it maps the root view, clears its tag, then keeps a
 * dirty flag so ViewDataBinding knows whether a rebind is pending, though a binding pass sets
 * nothing on the view.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.iamaccount.widget.CenteredToolbar;

public class IamaccountToolbarBindingImpl extends IamaccountToolbarBinding {
  /**
   * Starts at -1 (all bits set) so the binding counts as dirty before the first pass; 0 means
   * nothing is pending.
   */
  public long mDirtyFlags = -1L;

  public IamaccountToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0
        , (CenteredToolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.toolbar.setTag(null);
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
