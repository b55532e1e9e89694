/*
 * Wraps the picker_view layout so callers reach its bar, title, cancel and confirm text views and
 * its two picker views through typed fields instead of repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up every child by ID and builds the
 * instance only when all seven are found. bind can also be called alone on a view inflated
 * elsewhere, and once an instance is built its fields never change.
 */
package com.brivitro.framework.zrn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitro.framework.zrn.R;
import com.brivitro.framework.zrn.modules.picker.view.PickerViewAlone;
import com.brivitro.framework.zrn.modules.picker.view.PickerViewLinkage;

public final class PickerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final PickerViewAlone pickerViewAlone;

  @NonNull
  public final PickerViewLinkage pickerViewLinkage;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view passed
   * here is present.
   */
  private PickerViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout barLayout,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull RelativeLayout pickerLayout,
      @NonNull PickerViewAlone pickerViewAlone, @NonNull PickerViewLinkage pickerViewLinkage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.pickerLayout = pickerLayout;
    this.pickerViewAlone = pickerViewAlone;
    this.pickerViewLinkage = pickerViewLinkage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout attributes from a container and stays detached,
    // so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attaching is
    // done separately below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first missing view. For example, if barLayout is found but cancel is not, the thrown message
    // ends with the resource name of R.id.cancel and the later lookups never run.
    missingId: {
      id = R.id.barLayout;
      RelativeLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      RelativeLayout pickerLayout = rootView.findViewById(id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.pickerViewAlone;
      PickerViewAlone pickerViewAlone = rootView.findViewById(id);
      if (pickerViewAlone == null) {
        break missingId;
      }

      id = R.id.pickerViewLinkage;
      PickerViewLinkage pickerViewLinkage = rootView.findViewById(id);
      if (pickerViewLinkage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new PickerViewBinding((RelativeLayout) rootView, barLayout, cancel, confirm,
          pickerLayout, pickerViewAlone, pickerViewLinkage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
