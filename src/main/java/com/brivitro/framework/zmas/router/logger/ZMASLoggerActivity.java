/*
 * Registers a router path for a screen that only shows the logger layout. On finish it calls
 * ZRouter.encoreAnim on itself once the base finish has run.
 */
package com.brivitro.framework.zmas.router.logger;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.framework.zmas.R;
import com.brivitro.router.ZRouter;
import com.brivitro.router.annotation.Router;

@Router(path = ZMASLoggerActivity.ROUTER)
public class ZMASLoggerActivity extends AppCompatActivity {
  public static final String ROUTER = "http://com.brivitro.framework/zmas/logger/info";

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zmas_sdk_logger_layout);
  }

  @Override
  public void finish() {
    super.finish();
    ZRouter.encoreAnim(this);
  }
}
