/*
 * Shows the image at IMAGE_URI full screen on black, with 取消 and 完成 buttons built in code. 完成
 * copies the image's bytes unchanged to savePath. On success it returns RESULT_OK with that path
 * and closes. On failure it removes any partly written file, sets RESULT_CANCELED, shows a toast
 * and stays open. 取消 closes without setting a new result.
 */
package com.brivitro.framework.photo.ui.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picker's image editor: shows the image of IMAGE_URI; "完成" saves it to IMAGE_SAVE_PATH (a
 * new file in the cache when none is given) and returns that path under the same key.
 */
public class IMGEditActivity extends Activity {

    public Uri imageUri;
    public String savePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUri = getIntent().getParcelableExtra("IMAGE_URI");
        savePath = getIntent().getStringExtra("IMAGE_SAVE_PATH");
        if (TextUtils.isEmpty(savePath)) {
            // The current time in milliseconds in the name gives each edit its own cache file.
            savePath = new File(getCacheDir(), "edit_" + System.currentTimeMillis() + ".jpg").getPath();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setImageURI(imageUri);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> save());
        bar.addView(cancel);
        bar.addView(done);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
    }

    public void save() {
        // True only once both streams are open, so a failure while opening deletes nothing, while
        // one during the copy removes the partial file.
        boolean opened = false;
        try (InputStream in = getContentResolver().openInputStream(imageUri);
             OutputStream out = new FileOutputStream(savePath)) {
            opened = true;
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, ending the loop; each pass writes exactly
            // the n bytes just read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The path goes back under the same IMAGE_SAVE_PATH key it may have come in with.
            setResult(RESULT_OK, new Intent().putExtra("IMAGE_SAVE_PATH", savePath));
        } catch (Exception e) {
            e.printStackTrace();
            // try-with-resources has already closed both streams before catch runs, so the delete
            // works on a closed file.
            if (opened) {
                new File(savePath).delete();
            }
            setResult(RESULT_CANCELED);
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }
}
