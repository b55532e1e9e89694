package com.brivitro.framework.webapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivitro.framework.webapp.ui.error.WebErrorLayout;
import com.brivitro.framework.webapp.ui.load.WebLoadLayout;
import com.brivitro.framework.webapp.ui.title.WebNavigationBar;

/**
 * Base binding of the web screen. The screen finds the bar, container, error and loading views
 * by id, and listens for taps on the root.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout flWebview, WebLoadLayout loading, WebNavigationBar title,
      WebErrorLayout webError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = (FrameLayout) _root;
  }
}
