/*
 * Full-screen dialog with a text field, a color group, and done and cancel buttons. onCreate looks
 * up the views and registers this dialog as their listener. onStart fills the field from
 * pendingText, consuming it once, or clears the field, and then syncs the color group to the
 * field's color. Checking a color recolors the text. Done passes non-empty text with its current
 * color to the listener and closes the dialog, while cancel only closes it.
 */
package com.brivitro.explocker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.brivitro.framework.photo.ui.edit.view.IMGColorGroup;

/**
* Dialog for entering text and choosing its color
 */
public class TextDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
  public TextSubmitListener listener;
  public EditText textInput;
  /**
   * Set before showing to prefill the next opening; onStart clears it, so a later opening starts
   * empty.
   */
  public ColoredText pendingText;
  public IMGColorGroup colorGroup;

  public TextDialog(Context context, TextSubmitListener listener) {
    super(context, StyleIds.ImageTextDialog);
    setContentView(LayoutIds4.dialog_zmas_sdk_photo_text_layout);
    this.listener = listener;

    Window window = this.getWindow();
    if (null != window) {
      // Stretching the window to match the parent in both directions makes the dialog fill the
      // screen.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Reads the color from the group rather than from checkedId; textInput is already set because
    // onCreate runs before any check change.
    textInput.setTextColor(colorGroup.getCheckColor());
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == ViewIdResources.tv_done) {
      String text = textInput.getText().toString();
      // Empty text closes the dialog without calling the listener.
      if (!TextUtils.isEmpty(text)) {
        if (listener != null) {
          listener.onSubmit(new ColoredText(text, textInput.getCurrentTextColor()));
        }
      }
      dismiss();
    } else if (id == ViewIdResources.tv_cancel) {
      dismiss();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ///Radio button set
    colorGroup = findViewById(ViewIdResources.cg_colors);
    // The color group must be found before onStart uses it to show the field's color.
    colorGroup.setOnCheckedChangeListener(this);
    ///Text input
    textInput = findViewById(ViewIdResources.et_text);
    ///cancel
    findViewById(ViewIdResources.tv_cancel).setOnClickListener(this);
    ///confirm
    findViewById(ViewIdResources.tv_done).setOnClickListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();

    if (pendingText != null) {
      textInput.setText(pendingText.text);
      textInput.setTextColor(pendingText.color);
      if (!TextUtils.isEmpty(pendingText.text)) {
        textInput.setSelection(textInput.length());
      }
      pendingText = null;
    } else {
      // The text color is not reset here, so the field keeps the color left from the previous
      // opening.
      textInput.setText("");
    }
    // Runs after the color is applied, so the group shows the prefilled color, or the field's
    // existing color when nothing was pending.
    colorGroup.setCheckColor(textInput.getCurrentTextColor());
  }

  public interface TextSubmitListener {
    /**
    * Called with the entered text and color when the confirm button is clicked
     */
    void onSubmit(ColoredText text);
  }

}
