/*
 * Shows a read-only page of facts about the running app. On creation it inflates its layout, makes
 * the back icon close the screen, and fills the text views once from AppUtil getters. Numbers are
 * turned into text with String.valueOf, and the install and update times are formatted through
 * DateUtil as yyyy-MM-dd HH:mm:ss. Nothing is refreshed afterwards, so the values reflect the
 * moment the screen was created.
 */
package com.brivitro.framework.zmas.debug.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.base.util.AppUtil;
import com.brivitro.framework.zmas.base.util.DateUtil;

public class AppInfoActivity  extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise the lookups return
        // null and the casts and setText calls fail.
        setContentView(R.layout.activity_zmas_sdk_app_info_layout);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only pops this screen; nothing else is kept.
                finish();
            }
        });

        ((TextView) findViewById(R.id.tvName)).setText(AppUtil.getAppName());
        ((TextView) findViewById(R.id.tvVersionName)).setText(AppUtil.getVersion());
        ((TextView) findViewById(R.id.tvVersionCode)).setText(String.valueOf(AppUtil.getVersionCode()));

        ((TextView) findViewById(R.id.tvPackageName)).setText(AppUtil.getPackageName());
        ((TextView) findViewById(R.id.tvMinSdk)).setText(String.valueOf(AppUtil.getMinSdkVersion()));
        ((TextView) findViewById(R.id.tvMaxSdk)).setText(String.valueOf(AppUtil.getTargetSdkVersion()));
        ((TextView) findViewById(R.id.tvDebug)).setText(AppUtil.getBuildType());
        ((TextView) findViewById(R.id.tvProcess)).setText(AppUtil.getProcessName());

        ((TextView) findViewById(R.id.tvInstall)).setText(DateUtil.format(AppUtil.getInstallTime(), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) findViewById(R.id.tvUpdate)).setText(DateUtil.format(AppUtil.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) findViewById(R.id.tvApkPath)).setText(AppUtil.getApkPath());
        ((TextView) findViewById(R.id.tvApkSize)).setText(String.valueOf(AppUtil.getApkSize()));
        ((TextView) findViewById(R.id.tvMd5)).setText(AppUtil.getMd5());
        ((TextView) findViewById(R.id.tvSha1)).setText(AppUtil.getSha1());
        ((TextView) findViewById(R.id.tvSha256)).setText(AppUtil.getSha256());
        ((TextView) findViewById(R.id.tvPrivatePath)).setText(AppUtil.getPrivateDataPath());
        TextView tvPermissions = findViewById(R.id.tvPermission);
    }
}
