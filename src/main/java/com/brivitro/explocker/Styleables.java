package com.brivitro.explocker;

/**
 * Aliases of styleables. Each field holds the value of the R field of the same name.
 */
public final class Styleables {

    public static final int[] SettingActionTab = R.styleable.SettingActionTab;
    public static final int SettingActionTab_extraType = R.styleable.SettingActionTab_extraType;
    public static final int SettingActionTab_icon = R.styleable.SettingActionTab_icon;
    public static final int SettingActionTab_show_icon = R.styleable.SettingActionTab_show_icon;
    public static final int SettingActionTab_title = R.styleable.SettingActionTab_title;

}
