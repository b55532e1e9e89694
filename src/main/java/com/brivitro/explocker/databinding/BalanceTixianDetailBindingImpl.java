/*
 * Builds the BalanceTixianDetail binding from an inflated tree and tracks one BillingDetailBean
 * variable through dirty bits. mapBindings fills a 19-slot array, which the constructor passes on
 * in the parent's parameter order, and invalidateAll queues the first pass. setVariable accepts
 * the bean's id. onFieldChange and updateBean turn a change notice from the watched bean into bit
 * 0x1. executeBindings only clears the bits, so a pass changes no view.
 */
package com.brivitro.explocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivitro.explocker.R;
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;

public class BalanceTixianDetailBindingImpl extends BalanceTixianDetailBinding {
  /**
   * Every mapped view is found by id. Only the root at slot 0 comes from its tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_amountOfMoney_name, 2);
    sViewsWithIds.put(R.id.tv_amountOfMoney, 3);
    sViewsWithIds.put(R.id.Layout_billCode, 4);
    sViewsWithIds.put(R.id.tv_billCode_name, 5);
    sViewsWithIds.put(R.id.tv_account, 6);
    sViewsWithIds.put(R.id.Layout_device, 7);
    sViewsWithIds.put(R.id.tv_device_typeName, 8);
    sViewsWithIds.put(R.id.tv_shouxufei, 9);
    sViewsWithIds.put(R.id.Layout_paychannel, 10);
    sViewsWithIds.put(R.id.tv_channel_name, 11);
    sViewsWithIds.put(R.id.tv_daozhang, 12);
    sViewsWithIds.put(R.id.Layout_status, 13);
    sViewsWithIds.put(R.id.tv_status_name, 14);
    sViewsWithIds.put(R.id.tv_status, 15);
    sViewsWithIds.put(R.id.Layout_time, 16);
    sViewsWithIds.put(R.id.tv_time_name, 17);
    sViewsWithIds.put(R.id.time_tv, 18);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public BalanceTixianDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is one past the highest index in sViewsWithIds, 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private BalanceTixianDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 sets up a single watched local field, slot 0, which onFieldChange handles as the bean.
    // The casts must follow the parent constructor's order.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the catch-all bit; executeBindings clears it together with the bean bit.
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
    // Unknown ids return false. A value of the wrong type throws ClassCastException at the cast.
    if (3 == variableId) {
      // the value is only type-checked; nothing in this layout is bound to it
      BillingDetailBean bean = (BillingDetailBean) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists. The cast checks that the notifying object is a BillingDetailBean
    // before its field id is handled.
    switch (localFieldId) {
      case 0:
        BillingDetailBean bean = (BillingDetailBean) object;
        return updateBean(fieldId);
    }
    return false;
  }

  public final boolean updateBean(int fieldId) {
    // A field id of 0 is treated as a change to the whole bean and marks it dirty. Any other field
    // id reports no change.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding that the binding is now dirty, so it requests a
      // rebind.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing under the lock makes hasPendingBindings return false afterwards. No view is
      // touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
  flag mapping end*/
}
