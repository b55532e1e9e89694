/*
 * Abstract binding for a hint dialog with a title, content text, a horizontal line and cancel and
 * OK buttons. Of these, only the root layout and the horizontal line are exposed as fields; the
 * other views are reached through the root.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HintDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View horizontalLine;

  public HintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, LinearLayout rootLayout, View horizontalLine,
      TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.horizontalLine = horizontalLine;
  }
}
