/*
 * Holds the root layout and the single text view of an inbound-record row, plus a bindable
 * ActionRecord slot.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord;

/**
 * 入库详情 -- 入库记录的Item
 */
public abstract class ItemInboundWbDetailRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final TextView mTextView;

  /**
   * Set through variable id 18 (recordBean).
   */
  @Bindable
  protected ActionRecord mActionRecord;

  /**
   * The guideline argument is accepted but not kept, so only the root and the text view can be
   * reached through this binding.
   */
  public ItemInboundWbDetailRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLeft, ConstraintLayout mRoot, TextView mTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
    this.mTextView = mTextView;
  }
}
