/*
 * Abstract binding for a cabinet-selection dialog that exposes the root layout, a first text view
 * and a bindable listener holder item. The constructor only stores the two views, and item starts
 * out null.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.CabinetSelector;

public abstract class DialogSelectCabinetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstView;

  @Bindable
  public CabinetSelector.CabinetSelectorListener item;

  public DialogSelectCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView firstView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstView = firstView;
  }
}
