package com.brivitro.router.protocol.impl;

import android.app.Activity;
import android.content.Intent;

/**
 * A root page (opened with _root=true): when it starts, the pages under it are finished.
 */
public class RootRouterImpl {

    public static final String ROOT_KEY = "_ROOT";

    public static boolean isRoot(Activity activity) {
        Intent intent = activity != null ? activity.getIntent() : null;
        return intent != null && intent.getBooleanExtra(ROOT_KEY, false);
    }
}
