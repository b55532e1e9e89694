package com.brivitro.explocker;

import android.content.Intent;

import com.brivitro.explocker.module.web.ui.WebActivity;
import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;

/**
 * The page's "bindingAlipayAccount" call: opens the screen that binds an Alipay account.
 */
public class AlipayBindHandler implements StringResultCallback {
    public final WebActivity activity;

    public AlipayBindHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String data, StringCallback function) {
        // the balance module's BindAlipayActivity, by name
        Intent intent = new Intent().setClassName(activity, "com.brivitro.explocker.module.balance.ui.BindAlipayActivity");
        intent.putExtra("banlance_tuikuan_bind", true);
        activity.startActivity(intent);
        if (function != null) {
            function.onResult(new WebResponseBean<String>().success().toString());
        }
    }
}
