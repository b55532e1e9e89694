/*
 * Holds eight navigation arguments in one map keyed by argument name: seven strings and the
 * boolean fromMe. Instances come from fromBundle, which rejects a bundle that lacks any key or
 * holds a null string, or from Builder, whose map the public constructor copies. The getters read
 * back from that map by the same keys. equals and hashCode compare those values. toBundle writes
 * them under the same keys, so its output can be fed back into fromBundle.
 */
package com.brivitro.explocker.module.user.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivitro.explocker.ExplockerUtils;

import java.util.HashMap;

public class IdCardInfoFragmentArgs implements NavArgs {
    /**
     * Keys are the bundle argument names, and each value is a String except fromMe, which is a
     * Boolean. Only the reference is final, and the map is public, so entries can still change
     * after construction. The getters, equals, hashCode and toBundle all read the map as it is at
     * call time.
     */
    public final HashMap values;

    /**
     * Only fromBundle calls this, and it fills the empty map itself.
     */
    private IdCardInfoFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the entries into a new map, so later changes to the Builder's map don't reach this
     * instance. Nothing is checked here: an absent key or a null string only shows up when a
     * getter reads it. A null map makes putAll throw NullPointerException.
     */
    public IdCardInfoFragmentArgs(HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    /**
     * Reads the arguments in a fixed order and stops at the first problem, building nothing. A
     * missing key or a null string throws IllegalArgumentException naming that argument. For
     * example, a bundle holding only name and idcard fails on addr. fromMe is checked only for
     * presence.
     */
    @NonNull
    public static IdCardInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IdCardInfoFragmentArgs __result = new IdCardInfoFragmentArgs();
        // Sets the class loader the bundle uses if it still has to unparcel its contents before
        // the reads below.
        bundle.setClassLoader(IdCardInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String name;
            // getString returns null both for a key mapped to null and for a value that isn't a
            // String, so both cases end in the exception below.
            name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("idcard")) {
            String idcard;
            idcard = bundle.getString("idcard");
            if (idcard == null) {
                throw new IllegalArgumentException("Argument \"idcard\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("idcard", idcard);
        } else {
            throw new IllegalArgumentException("Required argument \"idcard\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("addr")) {
            String addr;
            addr = bundle.getString("addr");
            if (addr == null) {
                throw new IllegalArgumentException("Argument \"addr\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("addr", addr);
        } else {
            throw new IllegalArgumentException("Required argument \"addr\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("timeutil")) {
            String timeutil;
            timeutil = bundle.getString("timeutil");
            if (timeutil == null) {
                throw new IllegalArgumentException("Argument \"timeutil\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("timeutil", timeutil);
        } else {
            throw new IllegalArgumentException("Required argument \"timeutil\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sauthority")) {
            String sauthority;
            sauthority = bundle.getString("sauthority");
            if (sauthority == null) {
                throw new IllegalArgumentException("Argument \"sauthority\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("sauthority", sauthority);
        } else {
            throw new IllegalArgumentException("Required argument \"sauthority\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("frontPicName")) {
            String frontPicName;
            frontPicName = bundle.getString("frontPicName");
            if (frontPicName == null) {
                throw new IllegalArgumentException("Argument \"frontPicName\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("frontPicName", frontPicName);
        } else {
            throw new IllegalArgumentException("Required argument \"frontPicName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("reversePicName")) {
            String reversePicName;
            reversePicName = bundle.getString("reversePicName");
            if (reversePicName == null) {
                throw new IllegalArgumentException("Argument \"reversePicName\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("reversePicName", reversePicName);
        } else {
            throw new IllegalArgumentException("Required argument \"reversePicName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromMe")) {
            boolean fromMe;
            // getBoolean yields false when the stored value isn't a boolean, so a wrongly typed
            // fromMe reads as false instead of failing.
            fromMe = bundle.getBoolean("fromMe");
            __result.values.put("fromMe", fromMe);
        } else {
            throw new IllegalArgumentException("Required argument \"fromMe\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getName() {
        // The value is cast straight from the map. Instances from fromBundle always hold a
        // non-null string here. Instances from Builder return whatever was passed in, null
        // included.
        return (String) values.get("name");
    }

    @NonNull
    public String getIdcard() {
        return (String) values.get("idcard");
    }

    @NonNull
    public String getAddr() {
        return (String) values.get("addr");
    }

    @NonNull
    public String getTimeutil() {
        return (String) values.get("timeutil");
    }

    @NonNull
    public String getSauthority() {
        return (String) values.get("sauthority");
    }

    @NonNull
    public String getFrontPicName() {
        return (String) values.get("frontPicName");
    }

    @NonNull
    public String getReversePicName() {
        return (String) values.get("reversePicName");
    }

    public boolean isFromMe() {
        // Unboxes the stored Boolean, so a map without fromMe makes this throw
        // NullPointerException. Instances from fromBundle or Builder always hold it.
        return (boolean) values.get("fromMe");
    }

    /**
     * For each argument, both maps must first agree on whether the key is present. The values are
     * then compared, with two nulls counting as equal. The first difference returns false, so true
     * means every key matched in both presence and value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        IdCardInfoFragmentArgs that = (IdCardInfoFragmentArgs) object;
        if (values.containsKey("name") != that.values.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (values.containsKey("idcard") != that.values.containsKey("idcard")) {
            return false;
        }
        if (getIdcard() != null ? !getIdcard().equals(that.getIdcard()) : that.getIdcard() != null) {
            return false;
        }
        if (values.containsKey("addr") != that.values.containsKey("addr")) {
            return false;
        }
        if (getAddr() != null ? !getAddr().equals(that.getAddr()) : that.getAddr() != null) {
            return false;
        }
        if (values.containsKey("timeutil") != that.values.containsKey("timeutil")) {
            return false;
        }
        if (getTimeutil() != null ? !getTimeutil().equals(that.getTimeutil()) : that.getTimeutil() != null) {
            return false;
        }
        if (values.containsKey("sauthority") != that.values.containsKey("sauthority")) {
            return false;
        }
        if (getSauthority() != null ? !getSauthority().equals(that.getSauthority()) : that.getSauthority() != null) {
            return false;
        }
        if (values.containsKey("frontPicName") != that.values.containsKey("frontPicName")) {
            return false;
        }
        if (getFrontPicName() != null ? !getFrontPicName().equals(that.getFrontPicName()) : that.getFrontPicName() != null) {
            return false;
        }
        if (values.containsKey("reversePicName") != that.values.containsKey("reversePicName")) {
            return false;
        }
        if (getReversePicName() != null ? !getReversePicName().equals(that.getReversePicName()) : that.getReversePicName() != null) {
            return false;
        }
        if (values.containsKey("fromMe") != that.values.containsKey("fromMe")) {
            return false;
        }
        // fromMe is compared as unboxed primitives rather than through equals.
        if (isFromMe() != that.isFromMe()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eight values that equals compares, in the same order, with the
        // multiply-by-31 step; a null string counts as 0 and int overflow simply wraps. Equal
        // instances therefore hash alike. fromMe is added last as 1 or 0, so two instances that
        // differ only in fromMe have hashes exactly 1 apart.
        int result = 1;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getIdcard() != null ? getIdcard().hashCode() : 0);
        result = 31 * result + (getAddr() != null ? getAddr().hashCode() : 0);
        result = 31 * result + (getTimeutil() != null ? getTimeutil().hashCode() : 0);
        result = 31 * result + (getSauthority() != null ? getSauthority().hashCode() : 0);
        result = 31 * result + (getFrontPicName() != null ? getFrontPicName().hashCode() : 0);
        result = 31 * result + (getReversePicName() != null ? getReversePicName().hashCode() : 0);
        result = 31 * result + (isFromMe() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every argument through its getter in declaration order as key=value pairs, with
        // fromMe last and a closing brace.
        return ExplockerUtils.newStringBuilder("IdCardInfoFragmentArgs{name=").append(getName())
                .append(", idcard=").append(getIdcard())
                .append(", addr=").append(getAddr())
                .append(", timeutil=").append(getTimeutil())
                .append(", sauthority=").append(getSauthority())
                .append(", frontPicName=").append(getFrontPicName())
                .append(", reversePicName=").append(getReversePicName())
                .append(", fromMe=").append(isFromMe())
                .append("}").toString();
    }

    /**
     * Writes only the keys present in the map, under the names fromBundle reads, so
     * fromBundle(args.toBundle()) equals args for any instance built from a bundle. A null string
     * is still written with putString, and fromBundle then rejects that bundle in its null check.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (values.containsKey("name")) {
            result.putString("name", (String) values.get("name"));
        }
        if (values.containsKey("idcard")) {
            result.putString("idcard", (String) values.get("idcard"));
        }
        if (values.containsKey("addr")) {
            result.putString("addr", (String) values.get("addr"));
        }
        if (values.containsKey("timeutil")) {
            result.putString("timeutil", (String) values.get("timeutil"));
        }
        if (values.containsKey("sauthority")) {
            result.putString("sauthority", (String) values.get("sauthority"));
        }
        if (values.containsKey("frontPicName")) {
            result.putString("frontPicName", (String) values.get("frontPicName"));
        }
        if (values.containsKey("reversePicName")) {
            result.putString("reversePicName", (String) values.get("reversePicName"));
        }
        if (values.containsKey("fromMe")) {
            result.putBoolean("fromMe", (boolean) values.get("fromMe"));
        }
        return result;
    }

    /** Builds the arguments in the order the navigation graph declares them. */
    public static class Builder {
        /**
         * build copies this map, so changing it afterwards leaves instances already built
         * unchanged.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Takes all eight arguments at once and has no setters, so every build holds all eight
         * keys. Strings are stored as given, without the null check that fromBundle applies.
         */
        @SuppressWarnings("unchecked")
        public Builder(String name, String idcard, String addr, String timeutil, String sauthority, String frontPicName, String reversePicName, boolean fromMe) {
            arguments.put("name", name);
            arguments.put("idcard", idcard);
            arguments.put("addr", addr);
            arguments.put("timeutil", timeutil);
            arguments.put("sauthority", sauthority);
            arguments.put("frontPicName", frontPicName);
            arguments.put("reversePicName", reversePicName);
            arguments.put("fromMe", fromMe);
        }

        @NonNull
        public IdCardInfoFragmentArgs build() {
            // Each call returns a new, independent instance copied from the current map.
            return new IdCardInfoFragmentArgs(arguments);
        }
    }
}
