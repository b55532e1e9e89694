/*
 * Holds a reference to a WebActivity, set once in the constructor.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebActivity;

public final class WebActivityHolder {

    public final WebActivity activity;
    public WebActivityHolder(WebActivity activity) {
        this.activity = activity;
    }
}
