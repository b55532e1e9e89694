/*
 * Wraps the picker_view_linkage layout, a LinearLayout root holding three LoopView wheels, as
 * typed fields. inflate inflates the layout and passes its root to bind. bind resolves the three
 * wheels by ID and throws, naming the first one absent; the finished instance holds fixed
 * references.
 */
package com.brivitro.framework.zrn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitro.framework.zrn.R;
import com.brivitro.framework.zrn.modules.picker.view.LoopView;

public final class PickerViewLinkageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopViewOne;

  @NonNull
  public final LoopView loopViewThree;

  @NonNull
  public final LoopView loopViewTwo;

  /**
   * Arguments run One, Three, Two, matching the lookup order in bind. All three share the LoopView
   * type, so swapping two would still compile but bind the wrong wheels.
   */
  private PickerViewLinkageBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopViewOne,
      @NonNull LoopView loopViewThree, @NonNull LoopView loopViewTwo) {
    this.rootView = rootView;
    this.loopViewOne = loopViewOne;
    this.loopViewThree = loopViewThree;
    this.loopViewTwo = loopViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerViewLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerViewLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional addView below is the only attach; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_view_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerViewLinkageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup. For example, if One and Three are found but loopViewTwo is
    // not, id still equals R.id.loopViewTwo when the message below is built.
    missingId: {
      id = R.id.loopViewOne;
      LoopView loopViewOne = rootView.findViewById(id);
      if (loopViewOne == null) {
        break missingId;
      }

      id = R.id.loopViewThree;
      LoopView loopViewThree = rootView.findViewById(id);
      if (loopViewThree == null) {
        break missingId;
      }

      id = R.id.loopViewTwo;
      LoopView loopViewTwo = rootView.findViewById(id);
      if (loopViewTwo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new PickerViewLinkageBinding((LinearLayout) rootView, loopViewOne, loopViewThree,
          loopViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
