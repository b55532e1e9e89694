/*
 * Reads the image once in onCreate into the bitmap field, which save() later compresses; the whole
 * layout is built in code. Both the success path and the failure path finish the activity, and
 * both report through the callback that AppContextHolder2.instance.decisionHolder holds at that
 * moment, so the caller must set that holder beforehand to hear the result.
 */
package com.brivitro.framework.imageeditor.core.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivitro.explocker.AppContextHolder2;
import com.brivitro.explocker.EditCallback;
import com.brivitro.explocker.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The image editor that RNPhotos.editImage starts: shows the image of IMAGE_URI; "确定" writes it to
 * IMAGE_SAVE_PATH and reports onEditFinished to the callback that AppContextHolder2 holds, "取消"
 * closes. An image that can't be read or written is reported as error 1.
 */
public class ImageEditActivity extends Activity {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The source comes as a parcelable Uri and is read through the content resolver, so the
        // stream is opened and closed within this block.
        Uri uri = getIntent().getParcelableExtra("IMAGE_URI");
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure to open or decode leaves bitmap null. BitmapFactory.decodeStream also
            // returns null for data it cannot decode, so both cases reach the check below and
            // become error 1.
            bitmap = null;
        }
        if (bitmap == null) {
            fail("图片读取失败");
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        // Height 0 with weight 1 gives the image all the space left above the button bar, which is
        // added after it.
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        Button done = new Button(this);
        done.setText(R.string.dialog_confirm);
        done.setOnClickListener(v -> save());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        setContentView(root);
    }

    private void save() {
        try (OutputStream out = new FileOutputStream(getIntent().getStringExtra("IMAGE_SAVE_PATH"))) {
            // Always written as JPEG at quality 90, whatever the source format was; the file at
            // IMAGE_SAVE_PATH is created or overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            fail(e.getMessage());
            return;
        }
        // The callback is read at save time, not at start, so it is whatever the holder has now;
        // with none set the activity only closes.
        EditCallback callback = AppContextHolder2.instance.decisionHolder;
        if (callback != null) {
            callback.onEditFinished();
        }
        finish();
    }

    /**
     * Every failure is reported with code 1 and the given message, then the activity closes; with
     * no callback set it only closes.
     */
    private void fail(String message) {
        EditCallback callback = AppContextHolder2.instance.decisionHolder;
        if (callback != null) {
            callback.onError(1, message);
        }
        finish();
    }
}
