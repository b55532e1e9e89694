/*
 * Abstract base that hands the binding component, root view and local field count to
 * ViewDataBinding; its constructor also takes the screen's three button views.
 */
package com.brivitro.framework.webapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the H5 test screen.
 */
public abstract class ActivityMainH5Binding extends ViewDataBinding {
  public ActivityMainH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, Button testWebview) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
