/*
 * Shared single instance whose BoxingConfig field stays null until assigned.
 */
package com.brivitro.explocker;

public class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public BoxingConfig config;
}
