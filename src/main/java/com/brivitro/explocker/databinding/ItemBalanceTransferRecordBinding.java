/*
 * Declares the transfer-record row binding with two bindable slots, the record bean and a click
 * wrapper. It keeps no views and passes its constructor arguments straight to ViewDataBinding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean;

/**
 * 转账记录 -- 列表的Item
 */
public abstract class ItemBalanceTransferRecordBinding extends ViewDataBinding {
  @Bindable
  protected BalanceTransferRecordBean mBean;

  @Bindable
  protected ViewClickWrapper mHandler;

  public ItemBalanceTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
