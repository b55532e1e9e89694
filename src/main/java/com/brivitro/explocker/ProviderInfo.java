package com.brivitro.explocker;

import android.content.Context;

/**
 * A service that a route path names instead of a screen: the router creates it once and hands it
 * the application context.
 */
public interface ProviderInfo {
    void init(Context context);
}
