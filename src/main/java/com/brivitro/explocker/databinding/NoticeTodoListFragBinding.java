/*
 * Declares the binding type for a list screen with a check box, an included list layout, an action
 * text and one bindable ViewClickWrapper item. The constructor keeps the check box, the included
 * binding and the action text, and drops the bottom LinearLayout. It also points inclRlv at the
 * same included binding as baseRlv, so both names refer to one object.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class NoticeTodoListFragBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final IncludeBaseRlvBinding baseRlv;

  @NonNull
  public final TextView actionText;

  @Bindable
  public ViewClickWrapper mItem;

  /**
   * The name the screen reads the included list under.
   */
  @NonNull
  public final IncludeBaseRlvBinding inclRlv;

  public NoticeTodoListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, IncludeBaseRlvBinding baseRlv, LinearLayout linBottom, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.baseRlv = baseRlv;
    this.actionText = actionText;
    this.inclRlv = this.baseRlv;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable ViewClickWrapper item);

  @Nullable
  public ViewClickWrapper getItem() {
    return mItem;
  }
}
