/*
 * Builds the BalanceTransferRecordListActivity binding. mapBindings fills a three-slot array with
 * the root, the refresh layout and the list, and the constructor hands the last two to the parent,
 * which exposes each under two names. No variable drives any view, so the dirty-flag cycle only
 * tracks whether a pass is pending.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.R;
import com.brivitro.explocker.ViewClickWrapper;

public class BalanceTransferRecordListActivityBindingImpl extends BalanceTransferRecordListActivityBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the indexes the constructor reads: 2 for the RecyclerView and
    // 1 for the SwipeRefreshLayout.
    sViewsWithIds.put(R.id.srl, 1);
    sViewsWithIds.put(R.id.rlv, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public BalanceTransferRecordListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 covers slots 0 to 2, with the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BalanceTransferRecordListActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the catch-all bit; executeBindings clears it along with any other bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
    // cast.
    if (8 == variableId) {
      // the value is only type-checked; nothing in this layout is bound to it
      ViewClickWrapper clickWrapper = (ViewClickWrapper) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
