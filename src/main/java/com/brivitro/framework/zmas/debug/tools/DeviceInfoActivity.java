/*
 * Shows a read-only page of device facts. On creation it inflates its layout, makes the back icon
 * close the screen, and fills each labelled text view once from DeviceUtil getters. Raw values are
 * converted on the way: numbers through String.valueOf, booleans to "Yes" or "No", and storage
 * sizes through Formatter.formatFileSize as available/total pairs. Values are read only in
 * onCreate, so they are not refreshed while the screen stays open.
 */
package com.brivitro.framework.zmas.debug.tools;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.framework.zmas.R;
import com.brivitro.framework.zmas.base.util.DeviceUtil;

public class DeviceInfoActivity extends AppCompatActivity{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the lookups below, which depend on this layout's ids.
        setContentView(R.layout.activity_zmas_sdk_device_info_layout);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tvModel)).setText(DeviceUtil.getModel()); 
        ((TextView) findViewById(R.id.tvBrand)).setText(DeviceUtil.getBrand());
        ((TextView) findViewById(R.id.tvProduct)).setText(DeviceUtil.getProduct());
        ((TextView) findViewById(R.id.tvRelease)).setText(DeviceUtil.getSystemVersion());
        ((TextView) findViewById(R.id.tvSdkCode)).setText(String.valueOf(DeviceUtil.getSdkVersion()));
        ((TextView) findViewById(R.id.tvScreenSize)).setText(DeviceUtil.getScreenWidth() + "x" + DeviceUtil.getScreenHeight());
        ((TextView) findViewById(R.id.tvCpuType)).setText(DeviceUtil.getCpuType());
        ((TextView) findViewById(R.id.tvManufacturerName)).setText(DeviceUtil.getManufacturer());
        ((TextView) findViewById(R.id.tvDeviceId)).setText(DeviceUtil.getDeviceId());
        ((TextView) findViewById(R.id.tvNetworkName)).setText(DeviceUtil.getModel());
        ((TextView) findViewById(R.id.tvNetworkType)).setText(DeviceUtil.getModel());
        ((TextView) findViewById(R.id.tvNetworkStatus)).setText(DeviceUtil.getModel());
        ((TextView) findViewById(R.id.tvBluetoothStatus)).setText(DeviceUtil.getModel());
        ((TextView) findViewById(R.id.tvBluetoothName)).setText(DeviceUtil.getModel());
        ((TextView) findViewById(R.id.tvBluetoothMac)).setText(DeviceUtil.getModel());
        ((TextView) findViewById(R.id.tvUuid)).setText(DeviceUtil.getModel());
        ((TextView) findViewById(R.id.tvLanguage)).setText(DeviceUtil.getLanguage());
        ((TextView) findViewById(R.id.tvRomSize)).setText(Formatter.formatFileSize(this, DeviceUtil.getRomAvailableSize()) + "/" +Formatter.formatFileSize(this, DeviceUtil.getRomTotalSize()));
        ((TextView) findViewById(R.id.tvSdStatus)).setText(DeviceUtil.isSDCard() ? "Yes" : "No");
        ((TextView) findViewById(R.id.tvSdSize)).setText(Formatter.formatFileSize(this, DeviceUtil.getSDAvailableSize()) + "/" +Formatter.formatFileSize(this, DeviceUtil.getSDTotalSize()));
        ((TextView) findViewById(R.id.tvRoot)).setText(DeviceUtil.isRooted() ? "Yes" : "No");
    }
}
