/*
 * Answers JavaScript's synchronous icon-font queries. Every method returns an empty result: an
 * empty map for both map lookups and an empty string for the default font family.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.framework.zrn.ZRNLog;

public class RNFont extends LegoRNJavaModule {

    public RNFont(ReactApplicationContext context) {
        super(context);
    }

    // one font, all font maps
    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getAllIconFontMaps() {
        ZRNLog.d("RNFont, getAllIconFontMaps");

        // Always empty: JavaScript receives an empty object.
        return Arguments.createMap();
    }

    /**
     * Synchronous: JavaScript receives the string directly.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getDefaultIconFontFamily() {
        ZRNLog.d("RNFont, getDefaultIconFontFamily");

        return "";
    }

    // appoint font map
    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getIconFontMap(String fontName) {
        ZRNLog.d("RNFont, getIconFontMap fontName=" + fontName);

        // The fontName argument is only logged; the result is always empty.
        return Arguments.createMap();
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNFont";
    }
}
