/*
 * Describes one bundle version: download URLs, version code and description, update time, preload
 * flag and a previous cache file name. It moves between JSON strings via JsonUtil2, between
 * instances via copyOf, and across Android Parcels via writeToParcel and the Parcel constructor.
 * Any new field has to be added to copyOf, toString and both Parcel methods in matching positions.
 */
package com.brivitro.framework.zrn.cache.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.JsonUtil2;

@Keep
public class RnVersionResult implements Parcelable {
    public String androidUrl;
    public String appKey;
    public String iosUrl;
    public boolean preLoad;
    public long updateTime;
    public String versionCode;
    public String versionDesc;
    public String previousCacheFile;


    public RnVersionResult() {
    }

    public static RnVersionResult fromJson(String rnVersionResultJson) {
        return JsonUtil2.fromJson(rnVersionResultJson, RnVersionResult.class);
    }

    /**
     * Shallow field-by-field copy; a null source leaves this object untouched instead of clearing
     * it.
     */
    public void copyOf(@Nullable RnVersionResult rnVersionResult) {
        if (rnVersionResult == null) {
            return;
        }
        this.androidUrl = rnVersionResult.androidUrl;
        this.appKey = rnVersionResult.appKey;
        this.iosUrl = rnVersionResult.iosUrl;
        this.preLoad = rnVersionResult.preLoad;
        this.updateTime = rnVersionResult.updateTime;
        this.versionCode = rnVersionResult.versionCode;
        this.versionDesc = rnVersionResult.versionDesc;
        this.previousCacheFile = rnVersionResult.previousCacheFile;
    }

    public String toJson() {
      return JsonUtil2.toJson(this);
    }

    @Override
    @NonNull  //修改字段记得修改toString
    public String toString() {
        return "RnVersionResult{" +
                "androidUrl='" + androidUrl + '\'' +
                ", appKey='" + appKey + '\'' +
                ", iosUrl='" + iosUrl + '\'' +
                ", preLoad=" + preLoad +
                ", updateTime=" + updateTime +
                ", versionCode='" + versionCode + '\'' +
                ", versionDesc='" + versionDesc + '\'' +
                ", previousCacheFile='" + previousCacheFile + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional: this write order must match the read order in the Parcel
        // constructor exactly, or every later field reads the wrong data.
        dest.writeString(this.androidUrl);
        dest.writeString(this.appKey);
        dest.writeString(this.iosUrl);
        // preLoad travels as a byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.preLoad ? (byte) 1 : (byte) 0);
        dest.writeLong(this.updateTime);
        dest.writeString(this.versionCode);
        dest.writeString(this.versionDesc);
        dest.writeString(this.previousCacheFile);
    }

    public RnVersionResult(Parcel in) {
        this.androidUrl = in.readString();
        this.appKey = in.readString();
        this.iosUrl = in.readString();
        this.preLoad = in.readByte() != 0;
        this.updateTime = in.readLong();
        this.versionCode = in.readString();
        this.versionDesc = in.readString();
        this.previousCacheFile = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray supplies
     * typed arrays of the given size.
     */
    public static final Creator<RnVersionResult> CREATOR = new Creator<RnVersionResult>() {
        @Override
        public RnVersionResult createFromParcel(Parcel source) {
            return new RnVersionResult(source);
        }

        @Override
        public RnVersionResult[] newArray(int size) {
            return new RnVersionResult[size];
        }
    };
}
