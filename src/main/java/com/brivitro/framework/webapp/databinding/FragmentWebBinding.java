package com.brivitro.framework.webapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the web fragment: the container the web view is added to, and the one that
 * holds a page's full-screen (video) view.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final FrameLayout webContainer;

  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customViewContainer, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customViewContainer = customViewContainer;
    this.webContainer = webContainer;
  }
}
