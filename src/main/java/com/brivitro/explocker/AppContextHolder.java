package com.brivitro.explocker;

import android.content.Context;

/**
 * The account (IAM) screens' hold on the application context.
 */
public class AppContextHolder {
    public static Context context;
}
