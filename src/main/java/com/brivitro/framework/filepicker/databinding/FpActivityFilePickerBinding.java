/*
 * Looks up the file picker screen's views by ID once, so callers reach them as typed fields.
 * inflate builds the layout without a parent and hands its root to bind. bind looks up each
 * required child in turn and either returns a binding holding all of them or throws, naming the
 * first ID it did not find.
 */
package com.brivitro.framework.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitro.framework.filepicker.FilePickerLoadingLayout;
import com.brivitro.framework.filepicker.R;

/**
 * Holds the title bar (back icon, title, send text), the file list, its empty hint and the loading
 * overlay of fp_activity_file_picker.
 */
public final class FpActivityFilePickerBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, and that root is the view to attach to the
   * screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FilePickerLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView txtEmptyHint;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTitle;

  private FpActivityFilePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull FilePickerLoadingLayout loadingLayout, @NonNull RecyclerView rvFileList,
      @NonNull TextView txtEmptyHint, @NonNull TextView txtSend, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.loadingLayout = loadingLayout;
    this.rvFileList = rvFileList;
    this.txtEmptyHint = txtEmptyHint;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the returned root belongs to no container, so the
    // caller must set it as content or add it somewhere.
    return bind(inflater.inflate(R.layout.fp_activity_file_picker, null, false));
  }

  @NonNull
  public static FpActivityFilePickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // At each break, id holds the ID that was just looked up. The break skips the constructor and
    // lands on the throw below, and the lookup order decides which ID is named when several are
    // missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FilePickerLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv_file_list;
      RecyclerView rvFileList = rootView.findViewById(id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.txt_empty_hint;
      TextView txtEmptyHint = rootView.findViewById(id);
      if (txtEmptyHint == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = rootView.findViewById(id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FpActivityFilePickerBinding((LinearLayout) rootView, imgBack, loadingLayout,
          rvFileList, txtEmptyHint, txtSend, txtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
