/*
 * Holds final references to the country-list screen's views, each set once by the constructor that
 * a subclass calls. recyclerView and countryList are the same RecyclerView object, because the
 * constructor assigns the countryList argument to both. Code that uses either field therefore
 * reaches one list.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.iamaccount.widget.SideBar;

/**
 * 选择国家或地区
 *
 * The side bar scrolls the country list, which it knows as recyclerView.
 */
public abstract class IamaccountAreaselectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final RecyclerView recyclerView;

  public IamaccountAreaselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryList, TextView dialogText, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.dialogText = dialogText;
    this.sideBar = sideBar;
    this.recyclerView = countryList;
  }
}
