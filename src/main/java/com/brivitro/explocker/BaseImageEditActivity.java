/*
 * Base activity for editing one image: onCreate asks the subclass for a bitmap, inflates the
 * editor layout, binds its views and shows the bitmap, then clicks, colour checks and the text
 * dialog are routed to abstract editing hooks. The bound view fields stay null until bindViews
 * runs.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import com.brivitro.framework.imageeditor.view.IMGColorGroup;
import com.brivitro.framework.imageeditor.view.IMGView;

public abstract class BaseImageEditActivity extends Activity implements
		View.OnClickListener,
		TextEditDialog.Callback,
		RadioGroup.OnCheckedChangeListener,
		DialogInterface.OnShowListener,
		DialogInterface.OnDismissListener {

	public EditCallback callback;

	public IMGView imageView;

	public View subOpLayout;
	public ViewSwitcher opSwitcher;
	public ViewSwitcher subOpSwitcher;
	public IMGColorGroup colorGroup;

	public RadioGroup modeGroup;

	public TextEditDialog textDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before loading so the catch block can report failures; it may be null, which the
		// catch checks.
		callback = AppContextHolder2.instance.decisionHolder;
		try {
			Bitmap bmp = loadBitmap();
			if (bmp != null) {
				// The layout must be set before bindViews so findViewById can find the views, and
				// bindViews must run before imageView is used.
				setContentView(ImageEditLayouts.image_edit_activity);
				bindViews();
				imageView.setImageBitmap(bmp);
				onContentReady();
			} else {
				finish();
			}
		} catch (Throwable thr) {
			thr.printStackTrace();
			EditCallback cb = callback;
			if (cb != null) {
				// Any throwable from loading, inflating or binding is reported with code 1; the
				// activity is not finished on this path.
				cb.onError(1, thr.getMessage());
			}
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ImageEditIds.rb_doodle) {
			setMode(EditTool.DOODLE);
		} else if (id == ImageEditIds.btn_text) {
			// Built once and reused, with this activity as its text callback and its show and
			// dismiss listener.
			if (null == textDialog) {
				textDialog = new TextEditDialog(this, this);
				textDialog.setOnShowListener(this);
				textDialog.setOnDismissListener(this);
			}
			textDialog.show();
		} else if (id == ImageEditIds.rb_mosaic) {
			setMode(EditTool.MOSAIC);
		} else if (id == ImageEditIds.btn_clip) {
			setMode(EditTool.CLIP);
		} else if (id == ImageEditIds.btn_undo) {
			undo();
		} else if (id == ImageEditIds.tv_done) {
			onSave();
		} else if (id == ImageEditIds.tv_cancel) {
			cancelEdit();
		} else if (id == ImageEditIds.ib_clip_cancel) {
			cancelClip();
		} else if (id == ImageEditIds.ib_clip_done) {
			applyClip();
		} else if (id == ImageEditIds.tv_clip_reset) {
			resetClip();
		} else if (id == ImageEditIds.ib_clip_rotate) {
			rotateClip();
		}
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// Both arguments are ignored; the colour is read back from colorGroup, which bindViews
		// attaches this listener to.
		setPaintColor(colorGroup.getCheckColor());
	}

	@Override
	public void onShow(DialogInterface dialog) {
		opSwitcher.setVisibility(View.GONE);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		opSwitcher.setVisibility(View.VISIBLE);
	}

	public void onContentReady() {
	}

	public abstract Bitmap loadBitmap();

	public abstract void undo();

	public abstract void onSave();

	public abstract void setPaintColor(int color);

	public abstract void setMode(EditTool tool);

	public abstract void applyClip();

	public abstract void rotateClip();

	public abstract void cancelClip();

	public abstract void resetClip();

	public abstract void cancelEdit();

	public void showOpPage(int pageId) {
		// Negative ids are ignored and the current page stays.
		if (pageId >= 0) {
			opSwitcher.setDisplayedChild(pageId);
		}
	}

	public void showSubOp(int subOpId) {
		// A negative id hides the whole sub-operation area; otherwise showSubOp(1), for example,
		// selects child 1 and then makes the area visible.
		if (subOpId < 0) {
			subOpLayout.setVisibility(View.GONE);
		} else {
			subOpSwitcher.setDisplayedChild(subOpId);
			subOpLayout.setVisibility(View.VISIBLE);
		}
	}

	public final void bindViews() {
		imageView = (IMGView) findViewById(ImageEditIds.image_canvas);
		modeGroup = (RadioGroup) findViewById(ImageEditIds.rg_modes);
		opSwitcher = (ViewSwitcher) findViewById(ImageEditIds.vs_op);
		subOpSwitcher = (ViewSwitcher) findViewById(ImageEditIds.vs_op_sub);
		colorGroup = (IMGColorGroup) findViewById(ImageEditIds.cg_colors);
		colorGroup.setOnCheckedChangeListener(this);
		subOpLayout = findViewById(ImageEditIds.layout_op_sub);
	}
}
