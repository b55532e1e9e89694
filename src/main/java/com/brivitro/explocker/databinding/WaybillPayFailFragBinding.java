/*
 * Declares the view handles and the click-handler variable of the pay-failure screen layout. A
 * generated subclass maps the inflated views into this constructor and implements setHandler, so
 * that a new handler reaches the views on the next bind. Only the included list binding and the
 * failure message text are kept as fields.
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

public abstract class WaybillPayFailFragBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBaseRlvBinding includeBaseRlv;

  @NonNull
  public final TextView tvFailMsg;

  /**
   * Read back through getHandler, and read by the subclass during a rebind to build the message's
   * click listener.
   */
  @Bindable
  public ViewClickWrapper mHandler;

  public WaybillPayFailFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAll, IncludeBaseRlvBinding includeBaseRlv, LinearLayout linBottom,
      TextView tvFailMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBaseRlv = includeBaseRlv;
    this.tvFailMsg = tvFailMsg;
  }

  public abstract void setHandler(@Nullable ViewClickWrapper handler);

  @Nullable
  public ViewClickWrapper getHandler() {
    return mHandler;
  }
}
