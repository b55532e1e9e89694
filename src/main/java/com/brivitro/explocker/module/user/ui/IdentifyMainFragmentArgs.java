/*
 * Holds two navigation arguments, the int identifyType and the boolean fromMe, in a map keyed by
 * their names. fromBundle requires both keys. The Builder can take both values in its constructor,
 * or set them one at a time through chainable setters, before build copies its map. The getters
 * unbox from that map, and equals, hashCode and toBundle work on the same two keys.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.ExplockerUtils;

import java.util.HashMap;

public class IdentifyMainFragmentArgs implements NavArgs {
    /**
     * Holds an Integer and a Boolean keyed by name. The getters unbox them, so an absent key makes
     * a getter throw NullPointerException.
     */
    public final HashMap values;

    private IdentifyMainFragmentArgs() {
        this.values = new HashMap();
    }

    public IdentifyMainFragmentArgs(HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    /**
     * Throws IllegalArgumentException at the first absent key, checking identifyType before
     * fromMe. Wrongly typed values are not rejected: getInt yields 0 and getBoolean yields false
     * for them.
     */
    @NonNull
    public static IdentifyMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IdentifyMainFragmentArgs __result = new IdentifyMainFragmentArgs();
        bundle.setClassLoader(IdentifyMainFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("identifyType")) {
            int identifyType;
            identifyType = bundle.getInt("identifyType");
            __result.values.put("identifyType", identifyType);
        } else {
            throw new IllegalArgumentException("Required argument \"identifyType\" is missing and does not have an android:defaultValue");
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

    @SuppressWarnings("unchecked")
    public int getIdentifyType() {
        return (int) values.get("identifyType");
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
        IdentifyMainFragmentArgs that = (IdentifyMainFragmentArgs) object;
        // Presence must match before the values are compared as primitives.
        if (values.containsKey("identifyType") != that.values.containsKey("identifyType")) {
            return false;
        }
        if (getIdentifyType() != that.getIdentifyType()) {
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
        // Example: identifyType 1 with fromMe false gives 31*1+1 = 32, then 31*32+0 = 992.
        int result = 1;
        result = 31 * result + getIdentifyType();
        result = 31 * result + (isFromMe() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return ExplockerUtils.newStringBuilder("IdentifyMainFragmentArgs{identifyType=").append(getIdentifyType())
                .append(", fromMe=").append(isFromMe())
                .append("}").toString();
    }

    /**
     * Writes only the keys that are present. A Builder made with the no-argument constructor and
     * no setter calls therefore builds an instance whose bundle is empty, and fromBundle rejects
     * that bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("identifyType")) {
            int identifyType = (int) values.get("identifyType");
            __result.putInt("identifyType", identifyType);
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
         * Starts with an empty map. Both setters must be called before build, or the getters of
         * the resulting instance throw NullPointerException.
         */
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(int identifyType, boolean fromMe) {
            arguments.put("identifyType", identifyType);
            arguments.put("fromMe", fromMe);
        }

        /**
         * Overwrites any earlier value and returns this, so calls can be chained.
         */
        @SuppressWarnings("unchecked")
        public Builder setIdentifyType(int identifyType) {
            arguments.put("identifyType", identifyType);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setFromMe(boolean fromMe) {
            arguments.put("fromMe", fromMe);
            return this;
        }

        @NonNull
        public IdentifyMainFragmentArgs build() {
            return new IdentifyMainFragmentArgs(arguments);
        }
    }
}
