/*
 * Holds two navigation arguments, the int type and the boolean fromMe, in a map keyed by their
 * names. fromBundle fills the map from a bundle and requires both keys. The Builder takes both
 * values in its constructor and build copies them. The getters, equals, hashCode and toBundle all
 * read the same two keys.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.ExplockerUtils;

import java.util.HashMap;

public class VerStatusFragmentArgs implements NavArgs {
    public final HashMap values;

    private VerStatusFragmentArgs() {
        this.values = new HashMap();
    }

    public VerStatusFragmentArgs(HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    /**
     * Throws IllegalArgumentException at the first absent key, checking type before fromMe.
     * Wrongly typed values read as 0 or false instead of failing.
     */
    @NonNull
    public static VerStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VerStatusFragmentArgs __result = new VerStatusFragmentArgs();
        bundle.setClassLoader(VerStatusFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            int type;
            type = bundle.getInt("type");
            __result.values.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromMe")) {
            boolean fromMe;
            fromMe = bundle.getBoolean("fromMe");
            __result.values.put("fromMe", fromMe);
        } else {
            throw new IllegalArgumentException("Required argument \"fromMe\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unboxes the stored Integer, so a map without type makes this throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getType() {
        return (int) values.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromMe() {
        return (boolean) values.get("fromMe");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VerStatusFragmentArgs that = (VerStatusFragmentArgs) object;
        // Presence must match before the values are compared as primitives.
        if (values.containsKey("type") != that.values.containsKey("type")) {
            return false;
        }
        if (getType() != that.getType()) {
            return false;
        }
        if (values.containsKey("fromMe") != that.values.containsKey("fromMe")) {
            return false;
        }
        if (isFromMe() != that.isFromMe()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: type 3 with fromMe true gives 31*1+3 = 34, then 31*34+1 = 1055.
        int result = 1;
        result = 31 * result + getType();
        result = 31 * result + (isFromMe() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return ExplockerUtils.newStringBuilder("VerStatusFragmentArgs{type=").append(getType())
                .append(", fromMe=").append(isFromMe())
                .append("}").toString();
    }

    /**
     * Writes only the keys that are present, under the names fromBundle reads, so an instance
     * built by Builder passes through fromBundle unchanged.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("type")) {
            int type = (int) values.get("type");
            __result.putInt("type", type);
        }
        if (values.containsKey("fromMe")) {
            boolean fromMe = (boolean) values.get("fromMe");
            __result.putBoolean("fromMe", fromMe);
        }
        return __result;
    }

    /** Builds the arguments in the order the navigation graph declares them. */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Both values are required, so every built instance holds both keys and its getters never
         * meet an absent entry.
         */
        @SuppressWarnings("unchecked")
        public Builder(int type, boolean fromMe) {
            arguments.put("type", type);
            arguments.put("fromMe", fromMe);
        }

        @NonNull
        public VerStatusFragmentArgs build() {
            return new VerStatusFragmentArgs(arguments);
        }
    }
}
