package com.brivitro.explocker;

/**
 * Configuration that AppConfig2 carries beside its flags; nothing is read from it yet.
 */
public class ConfigData {
}
