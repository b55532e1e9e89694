/*
 * Holds the loading box's root and its hint TextView. bind looks up the one required child and
 * throws, naming its ID, if it is absent.
 */
package com.brivitro.framework.filepicker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivitro.framework.filepicker.R;

/**
 * Holds the loading box of fp_layout_loading and its hint text.
 */
public final class FpLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLoadingHint;

  private FpLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLoadingHint) {
    this.rootView = rootView;
    this.txtLoadingHint = txtLoadingHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method here, so callers must pass a root that has already been inflated.
   */
  @NonNull
  public static FpLayoutLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.txt_loading_hint;
    TextView txtLoadingHint = rootView.findViewById(id);
    if (txtLoadingHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new FpLayoutLoadingBinding((LinearLayout) rootView, txtLoadingHint);
  }
}
