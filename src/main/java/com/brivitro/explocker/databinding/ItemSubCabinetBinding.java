package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 副柜列表项
 */
public abstract class ItemSubCabinetBinding extends ViewDataBinding {
  public ItemSubCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView view15, LinearLayout llLayout, TextView view4, TextView view1, TextView view7,
      TextView view13, TextView view10, View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
