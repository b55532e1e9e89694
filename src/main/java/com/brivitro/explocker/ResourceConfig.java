/*
 * Plain bundle of fields for a resource request: source URL, cache file, a React Native options
 * map, a count, two indexes, a scale and three optional listener slots.
 */
package com.brivitro.explocker;

import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.net.URL;

public class ResourceConfig {

    public URL sourceUrl;
    public File cacheFile;
    public int count;
    public ReadableMap options;
    public int firstIndex;
    public int secondIndex;
    public float scale;

    /**
     * The three listener interfaces declare no methods, so they act only as type markers for the
     * callback fields.
     */
    public interface ListenerA {
    }
    public interface ListenerB {
    }
    public interface ListenerC {
    }

    public ResourceConfig.ListenerC callbackC;
    public ResourceConfig.ListenerB callbackE;
    public ResourceConfig.ListenerA callbackD;

}
