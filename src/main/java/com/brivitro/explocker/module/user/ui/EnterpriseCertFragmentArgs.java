/*
 * Holds a fragment's two navigation arguments, an int enterpriseCertStatus and a boolean fromMe,
 * boxed in a HashMap keyed by argument name. Instances come from fromBundle, which reads a Bundle
 * and throws when either key is absent, or from Builder, which takes both values up front.
 * toBundle writes back whichever keys are present. The typed getters unbox straight from the map,
 * and equals, hashCode and toString all read through them.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.StringUtils;

import java.util.HashMap;

public class EnterpriseCertFragmentArgs implements NavArgs {

    /**
     * Argument name to boxed value; it is public and mutable, so the getters' casts hold only
     * while an Integer is stored under enterpriseCertStatus and a Boolean under fromMe.
     */
    public final HashMap values = new HashMap();

    /**
     * Called only from fromBundle, which then fills values itself.
     */
    private EnterpriseCertFragmentArgs() {

    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EnterpriseCertFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EnterpriseCertFragmentArgs result = new EnterpriseCertFragmentArgs();
        bundle.setClassLoader(EnterpriseCertFragmentArgs.class.getClassLoader());
        // Both arguments are required: a missing key throws IllegalArgumentException instead of
        // falling back to a default.
        if (bundle.containsKey("enterpriseCertStatus")) {
            int enterpriseCertStatus = bundle.getInt("enterpriseCertStatus");
            result.values.put("enterpriseCertStatus", enterpriseCertStatus);
        } else {
            throw new IllegalArgumentException("Required argument \"enterpriseCertStatus\" is missing and does not have an android:defaultValue");
        }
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
        EnterpriseCertFragmentArgs other = (EnterpriseCertFragmentArgs) obj;
        // For each argument in turn, key presence is compared first, then the value.
        if (values.containsKey("enterpriseCertStatus") != other.values.containsKey("enterpriseCertStatus")) {
            return false;
        }
        if (getEnterpriseCertStatus() != other.getEnterpriseCertStatus()) {
            return false;
        }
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
        // Uses a 31-multiplier hash over both values; for example, status 2 with fromMe true gives
        // 31*(31*1+2)+1 = 1024.
        int result = 1;
        result = 31 * result + getEnterpriseCertStatus();
        result = 31 * result + (isFromMe() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("EnterpriseCertFragmentArgs{enterpriseCertStatus=")
                .append(getEnterpriseCertStatus())
                .append(", fromMe=")
                .append(isFromMe())
                .append("}")
                .toString();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Only keys present in values are written, so an instance built from a partial map gives a
        // partial Bundle, which fromBundle would reject.
        if (values.containsKey("enterpriseCertStatus")) {
            int enterpriseCertStatus = (int) values.get("enterpriseCertStatus");
            result.putInt("enterpriseCertStatus", enterpriseCertStatus);
        }
        if (values.containsKey("fromMe")) {
            boolean fromMe = (boolean) values.get("fromMe");
            result.putBoolean("fromMe", fromMe);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public boolean isFromMe() {
        // Unboxes the stored Boolean; if the key is missing, the null result throws
        // NullPointerException.
        return (boolean) values.get("fromMe");
    }

    @SuppressWarnings("unchecked")
    public int getEnterpriseCertStatus() {
        return (int) values.get("enterpriseCertStatus");
    }

    @SuppressWarnings("unchecked")
    public EnterpriseCertFragmentArgs(HashMap map) {
        this.values.putAll(map);
    }

    /** Builds the arguments in the order the navigation graph declares them. */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(int enterpriseCertStatus, boolean fromMe) {
            arguments.put("enterpriseCertStatus", enterpriseCertStatus);
            arguments.put("fromMe", fromMe);
        }

        @NonNull
        public EnterpriseCertFragmentArgs build() {
            return new EnterpriseCertFragmentArgs(arguments);
        }
    }
}
