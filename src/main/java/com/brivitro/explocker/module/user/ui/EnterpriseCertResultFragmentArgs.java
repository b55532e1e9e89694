/*
 * Carries one required boolean navigation argument, fromMe, boxed in a HashMap under its own name.
 * fromBundle builds an instance from a Bundle and throws IllegalArgumentException when the key is
 * absent. Builder and the map constructor build one directly, and toBundle turns it back into a
 * Bundle. isFromMe unboxes the stored value, and equals, hashCode and toString all go through it.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.StringUtils;

import java.util.HashMap;

public class EnterpriseCertResultFragmentArgs implements NavArgs {

    /**
     * Argument name to boxed value; it is public and mutable, so isFromMe's cast relies on a
     * Boolean being stored under fromMe.
     */
    public final HashMap values = new HashMap();

    private EnterpriseCertResultFragmentArgs() {

    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EnterpriseCertResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EnterpriseCertResultFragmentArgs result = new EnterpriseCertResultFragmentArgs();
        bundle.setClassLoader(EnterpriseCertResultFragmentArgs.class.getClassLoader());
        // fromMe has no default, so a Bundle without it is rejected instead of yielding false.
        if (bundle.containsKey("fromMe")) {
            boolean fromMe = bundle.getBoolean("fromMe");
            result.values.put("fromMe", fromMe);
        } else {
            throw new IllegalArgumentException("Required argument \"fromMe\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EnterpriseCertResultFragmentArgs other = (EnterpriseCertResultFragmentArgs) obj;
        // Both instances must have the key, or both lack it, before the values are compared.
        if (values.containsKey("fromMe") != other.values.containsKey("fromMe")) {
            return false;
        }
        if (isFromMe() != other.isFromMe()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: fromMe true hashes to 31*1+1 = 32, and false hashes to 31.
        result = 31 * result + (isFromMe() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("EnterpriseCertResultFragmentArgs{fromMe=")
                .append(isFromMe())
                .append("}")
                .toString();
    }

    @SuppressWarnings("unchecked")
    public boolean isFromMe() {
        return (boolean) values.get("fromMe");
    }

    @SuppressWarnings("unchecked")
    public EnterpriseCertResultFragmentArgs(HashMap map) {
        this.values.putAll(map);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // fromMe is written only when present, so the returned Bundle can be empty.
        if (values.containsKey("fromMe")) {
            result.putBoolean("fromMe", (boolean) values.get("fromMe"));
        }
        return result;
    }

    /** Builds the arguments in the order the navigation graph declares them. */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(boolean fromMe) {
            arguments.put("fromMe", fromMe);
        }

        @NonNull
        public EnterpriseCertResultFragmentArgs build() {
            // Each build copies the Builder's map, so built instances never share it.
            return new EnterpriseCertResultFragmentArgs(arguments);
        }
    }
}
