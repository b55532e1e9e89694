/*
 * Shows the scanned text passed in the intent extra under a fixed title.
 */
package com.brivitro.framework.zmas.debug.tools;

import com.brivitro.framework.zmas.debug.property.PropertyActivity;

/**
 * 扫码结果：调试面板扫到的内容（SCAN_RESULT_KEY）
 */
public class ScanResultActivity extends PropertyActivity {

    @Override
    protected String title() {
        return "扫码结果";
    }

    @Override
    protected String info() {
        // Null when the intent has no such extra, and the text view then shows nothing.
        return getIntent().getStringExtra("SCAN_RESULT_KEY");
    }
}
