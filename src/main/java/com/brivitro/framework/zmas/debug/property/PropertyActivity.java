package com.brivitro.framework.zmas.debug.property;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.framework.zmas.R;

/**
 * A debug panel page that shows one measure of the app as text under a title; subclasses fill
 * the text (and refresh it as they like).
 */
public abstract class PropertyActivity extends AppCompatActivity {

    protected TextView tvInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zmas_sdk_property_layout);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvTitle)).setText(title());
        tvInfo = findViewById(R.id.tvInfo);
        tvInfo.setText(info());
    }

    protected abstract String title();

    protected abstract String info();
}
