/*
 * Holds the role-choice screen's two buttons and a bindable ViewClickWrapper handler, with
 * setHandler left to a subclass that wires the buttons. The constructor keeps its first two view
 * arguments as the buttons.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class UserFragChooseRoleBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton chooseRoleButton;
  @NonNull
  public final AppCompatButton chooseBuyerButton;

  /**
   * getHandler returns this field. It stays null until the subclass's setHandler stores a handler.
   */
  @Bindable
  public ViewClickWrapper mHandler;

  public UserFragChooseRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton chooseRoleButton, AppCompatButton chooseBuyerButton, TextView labelChooseRole,
      TextView labelRoleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRoleButton = chooseRoleButton;
    this.chooseBuyerButton = chooseBuyerButton;
  }

  public abstract void setHandler(@Nullable ViewClickWrapper handler);

  @Nullable
  public ViewClickWrapper getHandler() {
    return mHandler;
  }
}
