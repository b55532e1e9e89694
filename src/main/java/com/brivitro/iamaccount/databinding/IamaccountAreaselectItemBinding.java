/*
 * Holds final references to one country row's views: the catalog text, the name, the number and
 * the row's root LinearLayout. Each is assigned once in the constructor and marked non-null for
 * callers.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 选择国家或地区 -- 列表的Item
 */
public abstract class IamaccountAreaselectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCatalog;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNumber;

  @NonNull
  public final LinearLayout rootLayout;

  public IamaccountAreaselectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCatalog, TextView countryName, TextView countryNumber,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCatalog = countryCatalog;
    this.countryName = countryName;
    this.countryNumber = countryNumber;
    this.rootLayout = rootLayout;
  }
}
