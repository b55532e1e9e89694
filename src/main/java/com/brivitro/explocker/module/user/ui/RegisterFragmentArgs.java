/*
 * Wraps the single int navigation argument roleType in a map keyed by its name. The value is read
 * from a bundle by fromBundle, created through Builder, and written back under the same key by
 * toBundle.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.ExplockerUtils;

import java.util.HashMap;

public class RegisterFragmentArgs implements NavArgs {
    public final HashMap values;

    private RegisterFragmentArgs() {
        this.values = new HashMap();
    }

    public RegisterFragmentArgs(HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    /**
     * A missing roleType throws IllegalArgumentException. A value that isn't an int reads as 0
     * through getInt instead of failing.
     */
    @NonNull
    public static RegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RegisterFragmentArgs __result = new RegisterFragmentArgs();
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("roleType")) {
            int roleType;
            roleType = bundle.getInt("roleType");
            __result.values.put("roleType", roleType);
        } else {
            throw new IllegalArgumentException("Required argument \"roleType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getRoleType() {
        // Unboxes the stored Integer, so a map without roleType makes this throw
        // NullPointerException.
        return (int) values.get("roleType");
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
        RegisterFragmentArgs that = (RegisterFragmentArgs) object;
        // Presence must match before the values are compared as primitives.
        if (values.containsKey("roleType") != that.values.containsKey("roleType")) {
            return false;
        }
        if (getRoleType() != that.getRoleType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With roleType 2 the result is 31*1+2 = 33. Because roleType is only shifted by a
        // constant, different roleType values never share a hash.
        int result = 1;
        result = 31 * result + getRoleType();
        return result;
    }

    @Override
    public String toString() {
        return ExplockerUtils.newStringBuilder("RegisterFragmentArgs{roleType=").append(getRoleType())
                .append("}").toString();
    }

    /**
     * Writes roleType only if it is present, so any instance holding it survives a round trip
     * through fromBundle.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (values.containsKey("roleType")) {
            result.putInt("roleType", (int) values.get("roleType"));
        }
        return result;
    }

    /** Builds the arguments in the order the navigation graph declares them. */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * roleType is required up front, so every built instance holds it.
         */
        @SuppressWarnings("unchecked")
        public Builder(int roleType) {
            arguments.put("roleType", roleType);
        }

        @NonNull
        public RegisterFragmentArgs build() {
            return new RegisterFragmentArgs(arguments);
        }
    }
}
