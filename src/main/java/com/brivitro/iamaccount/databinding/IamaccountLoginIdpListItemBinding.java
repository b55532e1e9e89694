/*
 * Holds final references to one identity-provider row's views: the icon, the name text and the
 * root LinearLayout. The constructor stores each one unchanged.
 */
package com.brivitro.iamaccount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 账号密码登录 -- 第三方登录方式的Item
 */
public abstract class IamaccountLoginIdpListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  public IamaccountLoginIdpListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout itemLayout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.name = name;
  }
}
