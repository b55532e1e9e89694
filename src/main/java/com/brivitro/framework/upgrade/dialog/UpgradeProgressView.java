/*
 * A vertical progress panel for upgrades: a ProgressBar with a text label, inflated from a layout
 * into this LinearLayout. Callers update the public bar and text fields directly.
 */
package com.brivitro.framework.upgrade.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivitro.explocker.UpgradeIds;
import com.brivitro.explocker.UpgradeLayouts;

/**
 * 进度框
 */

public class UpgradeProgressView extends LinearLayout {

    public ProgressBar progressBar;
    public TextView progressText;

    public UpgradeProgressView(Context context) {
        super(context);
        // Inflating with this as the parent attaches the layout's children directly to this view,
        // so the lookups below search its own children.
        View.inflate(context, UpgradeLayouts.ztp_upgrade_progress_view, this);
        progressBar = (ProgressBar) findViewById(UpgradeIds.progressbar);
        progressText = (TextView) findViewById(UpgradeIds.tv_progress);
        setOrientation(LinearLayout.VERTICAL);
    }

}
