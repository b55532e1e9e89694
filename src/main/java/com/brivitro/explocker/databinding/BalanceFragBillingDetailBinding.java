/*
 * Declares a billing detail screen whose content is an included list layout. It keeps that inner
 * binding as a final field so the subclass can forward invalidation, lifecycle and binding passes
 * to it.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BalanceFragBillingDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv;

  public BalanceFragBillingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBaseRlv = includeBaseRlv;
  }
}
