/*
 * Parcelable carrier of a route path and its string parameters, written to a Parcel as two strings
 * and rebuilt from them in the same order.
 */
package com.brivitro.router;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.util.Map;

@Keep
public class RouterFragmentRequest implements Parcelable {

    public String path;

    public Map<String, String> params;

    public RouterFragmentRequest() {
    }

    @Override
    public String toString() {
        return "RouterRequest{" +
                "path='" + path + '\'' +
                ", params=" + params +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is path then params, and the Parcel constructor reads them back in
        // this order, so both must change together.
        dest.writeString(this.path);
        // params 以 JSON 字符串形式写入
        dest.writeString(JSON.toJSONString(this.params));
    }

    public RouterFragmentRequest(Parcel in) {
        this.path = in.readString();
        // params is rebuilt by parsing the JSON text into a raw Map, so its contents come from the
        // parser rather than from the original map object.
        this.params = JSON.parseObject(in.readString(), Map.class);
    }

    public static final Creator<RouterFragmentRequest> CREATOR = new Creator<RouterFragmentRequest>() {
        @Override
        public RouterFragmentRequest createFromParcel(Parcel source) {
            return new RouterFragmentRequest(source);
        }

        @Override
        public RouterFragmentRequest[] newArray(int size) {
            return new RouterFragmentRequest[size];
        }
    };
}
