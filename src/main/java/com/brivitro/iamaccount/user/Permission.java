/*
 * Gson mapping for one entry in a User's permissions list. SerializedName binds snake_case JSON
 * keys to camelCase fields. The numeric and flag fields are boxed, so a key missing from the JSON
 * leaves null rather than 0 or false.
 */
package com.brivitro.iamaccount.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
@Keep
public class Permission {
    public String name;
    public String description;
    @SerializedName("unlimited_value")
    public Boolean unlimitedValue;
    public Integer value;
    @SerializedName("default_value")
    public Integer defaultValue;
    @SuppressWarnings("WeakerAccess")
    public Integer restriction;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("scale_from")
    public Integer scaleFrom;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("scale_to")
    public Integer scaleTo;
    @SuppressWarnings("WeakerAccess")
    @SerializedName("key_name")
    public String keyName;
}
