/*
 * Full-screen scanner screen that places ScanFragment in its frame and returns the first decoded
 * text to the caller. The window is laid out under a transparent status bar. The fragment receives
 * SCAN_CODE_TYPE 0 through its arguments and this activity as its result callback. onResult puts
 * the text under SCAN_RESULT, sets result code 4098 and finishes.
 */
package com.brivitro.framework.scan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.Result;
import com.brivitro.explocker.IdResources;
import com.brivitro.explocker.ResultCallback;
import com.brivitro.explocker.ScanLayouts;

public final class ScanActivity extends AppCompatActivity implements ResultCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ScanLayouts.capture);
        Window window = getWindow();
        final int version = Build.VERSION.SDK_INT;
        // Clearing the translucent flag, then drawing the system bar backgrounds in transparent,
        // lets the layout show through the status bar instead of under a platform scrim.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lays content behind the status bar while keeping it visible.
        // LAYOUT_STABLE keeps the insets fixed when the bars change.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);

        // Back only finishes, with no setResult call, so the caller gets the platform's default
        // RESULT_CANCELED.
        ImageView backView = this.findViewById(IdResources.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ScanFragment fragment = new ScanFragment();
        //通过Bundle向Fragment传递参数
        Bundle bundle = new Bundle();
        // Type 0 makes ScanFragment.onResume enable one-dimensional, QR and Data Matrix formats
        // together.
        bundle.putInt("SCAN_CODE_TYPE", 0);
        fragment.setArguments(bundle);
        // The callback is assigned to a plain field, not put in the Bundle, so only this fragment
        // instance holds it.
        fragment.scanCallback = this;
        FragmentManager supportManager = getSupportFragmentManager();
        // commit() is asynchronous, so the fragment's views exist only after the transaction runs,
        // not when onCreate returns.
        supportManager.beginTransaction().add(IdResources.fl_scan, fragment).commit();
    }

    @Override
    public void onResult(Result result) {
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT", result.getText());
        // The caller must check for 4098, not RESULT_OK, and read the text from the SCAN_RESULT
        // extra.
        setResult(4098, intent);
        finish();
    }
}
