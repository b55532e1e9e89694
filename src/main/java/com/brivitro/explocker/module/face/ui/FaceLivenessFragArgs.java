/*
 * Typed navigation arguments for a screen that takes one required boolean, fromMe. fromBundle
 * copies it from a Bundle into the values map. getFromMe, equals, hashCode and toString all read
 * it back from that map, so values must hold a Boolean under "fromMe" before any of them is
 * called.
 */
package com.brivitro.explocker.module.face.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.StringUtils;

import java.util.HashMap;

public class FaceLivenessFragArgs implements NavArgs {
    public final HashMap values;

    private FaceLivenessFragArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static FaceLivenessFragArgs fromBundle(@NonNull Bundle bundle) {
        FaceLivenessFragArgs __result = new FaceLivenessFragArgs();
        bundle.setClassLoader(FaceLivenessFragArgs.class.getClassLoader());
        if (bundle.containsKey("fromMe")) {
            boolean fromMe = bundle.getBoolean("fromMe");
            __result.values.put("fromMe", Boolean.valueOf(fromMe));
            return __result;
        }
        // There is no default value, so a Bundle without the key fails here instead of silently
        // yielding false.
        throw new IllegalArgumentException("Required argument \"fromMe\" is missing and does not have an android:defaultValue");
    }

    public boolean getFromMe() {
        return ((Boolean) this.values.get("fromMe")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FaceLivenessFragArgs that = (FaceLivenessFragArgs) object;
        if (this.values.containsKey("fromMe") != that.values.containsKey("fromMe") || getFromMe() != that.getFromMe()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 32 when fromMe is true and 31 when false, which agrees with equals, since equals
        // compares only that flag.
        return (31 * 1) + (getFromMe() ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("FaceLivenessFragArgs{fromMe=").append(getFromMe()).append("}").toString();
    }

    /**
     * Copies the entries into a new map, so later changes to the caller's map do not reach this
     * instance.
     */
    public FaceLivenessFragArgs(HashMap values, Object faceLivenessFragArgsBuilder) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.putAll(values);
    }
}
