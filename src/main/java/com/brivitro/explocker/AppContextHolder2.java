/*
 * Keeps one Activity and one EditCallback in public mutable fields of a single static instance
 * that any caller can read or replace.
 */
package com.brivitro.explocker;

import android.app.Activity;

public class AppContextHolder2 {

    public static AppContextHolder2 instance = new AppContextHolder2();
    public Activity activity;

    public EditCallback decisionHolder;

}
