/*
 * Shows the about page for a mini program, reached through the router path on the class. On
 * creation it inflates the layout, styles the status bar and wires the back button. It then fills
 * the icon, name and description views from three string extras of the launching intent. The
 * activity keeps no state of its own; everything it shows comes from that intent.
 */
package com.brivitro.framework.webapp.about;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.explocker.BackClickListener;
import com.brivitro.explocker.IdRes;
import com.brivitro.explocker.ImageLoader;
import com.brivitro.explocker.LayoutRes;
import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.router.annotation.Router;

/**
 * 小程序关于页面
 */
@Router(path = "zmas://com.brivitro.webapp/mini/about")
public class MiniAppAboutActivity extends AppCompatActivity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_zmas_sdk_mini_about_layout);

        StatusBarUtil.makeStatusBarTransparent(this);
        StatusBarUtil.setLightStatusBar(this);
        BridgeUtil.applyStatusBarPadding(this);

        findViewById(IdRes.tvBack).setOnClickListener(new BackClickListener(this));

        // All three values are read as strings. A missing name or description key yields null,
        // which TextView shows as empty text.
        final String icon = getIntent().getExtras().getString("_MINI_ICON");
        final String name = getIntent().getExtras().getString("_MINI_NAME");
        final String desc = getIntent().getExtras().getString("_MINI_DESC");

        ImageView ivAppIcon = findViewById(IdRes.ivAppIcon);

        ImageLoader.with(this)
                .load(icon)
                .into(ivAppIcon);

        TextView tvAppName = findViewById(IdRes.tvAppName);
        tvAppName.setText(name);

        TextView tvAppDesc = findViewById(IdRes.tvAppDesc);
        tvAppDesc.setText(desc);
    }
}
