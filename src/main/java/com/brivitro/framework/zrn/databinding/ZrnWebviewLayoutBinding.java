/*
 * Wraps zrn_webview_layout, a FrameLayout root holding a web container and two LinearLayout panels
 * for the loading and load-error states. Instances come from inflate followed by bind, or from
 * bind alone on an existing view. bind returns only when all three children are found by ID.
 */
package com.brivitro.framework.zrn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitro.framework.zrn.R;

public final class ZrnWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final LinearLayout zrnWebLoadError;

  @NonNull
  public final LinearLayout zrnWebLoading;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ZrnWebviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webContainer,
      @NonNull LinearLayout zrnWebLoadError, @NonNull LinearLayout zrnWebLoading) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.zrnWebLoadError = zrnWebLoadError;
    this.zrnWebLoading = zrnWebLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZrnWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout attributes; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZrnWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zrn_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZrnWebviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run webContainer, zrnWebLoadError, zrnWebLoading. id always holds the ID just
    // searched, so a missing loading panel is reported by the resource name of R.id.zrnWebLoading.
    missingId: {
      id = R.id.webContainer;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.zrnWebLoadError;
      LinearLayout zrnWebLoadError = rootView.findViewById(id);
      if (zrnWebLoadError == null) {
        break missingId;
      }

      id = R.id.zrnWebLoading;
      LinearLayout zrnWebLoading = rootView.findViewById(id);
      if (zrnWebLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ZrnWebviewLayoutBinding((FrameLayout) rootView, webContainer, zrnWebLoadError,
          zrnWebLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
