package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the alert hint dialog. Only the root layout is kept as a field; the
 * dialog finds its texts and buttons by id.
 */
public abstract class AlertHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  public AlertHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, LinearLayout contentLayout, View horizontalLine,
      TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
