/*
 * Read-only view of a plugin's identity, location, features, metadata and configuration, with
 * entries found by string.
 */
package com.brivitro.explocker;

import java.util.Map;
import java.util.Set;

public interface PluginInfo {
    PluginEntry getEntry(String p0);
    Set<String> getFeatures();
    String getLocation();
    Map<String, String> getMetaData();
    String getName();
    String getPackageName();
    PluginConfig getConfig();
    String getVersion();
}
