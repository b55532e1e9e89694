/*
 * Holds one shared instance, created the first time getInstance is called, with an enabled flag,
 * config data and a static helper.
 */
package com.brivitro.explocker;

public class AppConfig2 {


    public boolean enabled;
    public ConfigData config;

    public static AppConfig2 sInstance;
    public static ConfigHelper sHelper;

    public static AppConfig2 getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig2();
        }
        return sInstance;
    }
}
