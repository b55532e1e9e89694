package com.brivitro.explocker;

import com.brivitro.componentlib.app.ZtoApp;

/**
 * Makes the settings of the app's common dialogs: the loading dialog of the list screens
 * (ZtoLoadingDialog) shows the loading text.
 */
public class DialogFactory {
    private static final DialogFactory INSTANCE = new DialogFactory();

    public static DialogFactory getInstance() {
        return INSTANCE;
    }

    public ParcelableSettings getLoadingMessage() {
        ParcelableSettings.Builder builder = new ParcelableSettings.Builder();
        builder.title = ZtoApp.instance.getString(R.string.vary_loading);
        builder.clipEnabled = false;
        return new ParcelableSettings(builder);
    }
}
