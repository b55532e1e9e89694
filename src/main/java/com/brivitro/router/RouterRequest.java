/*
 * Parcelable carrier of one routing request: path, the deprecated host and extParams, string
 * params, object nativeParams and callback method names. The three maps travel as JSON strings and
 * the array as a string array. The Parcel constructor reads all six values back in write order, so
 * the write and read sides must stay in step.
 */
package com.brivitro.router;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.Map;

@Keep
public class RouterRequest implements Parcelable {


    public String path;
    @Deprecated
    public String host;


    public Map<String, String> params;
    @Deprecated
    public Map<String, Object> extParams;

    public Map<String, Object> nativeParams;

    public String[] callBackMethods;


    public RouterRequest() {
    }

    @Override
    public String toString() {
        return "RouterRequest{" +
                "path='" + path + '\'' +
                ", host='" + host + '\'' +
                ", params=" + params +
                ", extParams=" + extParams +
                ", nativeParams=" + nativeParams +
                ", callBackMethods=" + Arrays.toString(callBackMethods) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        // Order is path, host, params, extParams, nativeParams, callBackMethods; adding or moving
        // a write here without the same change in the Parcel constructor shifts every later read.
        dest.writeString(this.host);
        // Map 类型的参数以 JSON 字符串形式写入
        dest.writeString(JSON.toJSONString(this.params));
        dest.writeString(JSON.toJSONString(this.extParams));
        dest.writeString(JSON.toJSONString(this.nativeParams));
        dest.writeStringArray(this.callBackMethods);
    }

    public RouterRequest(Parcel in) {
        this.path = in.readString();
        this.host = in.readString();
        this.params = JSON.parseObject(in.readString(), Map.class);
        // Maps come back as raw Maps built by the JSON parser, so object values in extParams and
        // nativeParams are not necessarily of their original classes.
        this.extParams = JSON.parseObject(in.readString(), Map.class);
        this.nativeParams = JSON.parseObject(in.readString(), Map.class);
        this.callBackMethods = in.createStringArray();
    }

    public static final Creator<RouterRequest> CREATOR = new Creator<RouterRequest>() {
        @Override
        public RouterRequest createFromParcel(Parcel source) {
            return new RouterRequest(source);
        }

        @Override
        public RouterRequest[] newArray(int size) {
            return new RouterRequest[size];
        }
    };
}
