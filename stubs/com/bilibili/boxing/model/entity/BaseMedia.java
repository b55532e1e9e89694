// Stand-in for Boxing's com.bilibili.boxing.model.entity.BaseMedia: one picture or video on the
// device, known by its media-store id and file path; passed between screens as a Parcelable.
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseMedia implements Parcelable {
    protected String mPath;
    protected String mId;
    protected String mSize;

    public BaseMedia(String id, String path) {
        mId = id;
        mPath = path;
    }

    protected BaseMedia(Parcel in) {
        mPath = in.readString();
        mId = in.readString();
        mSize = in.readString();
    }

    public String getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }

    public String getSize() {
        return mSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
        dest.writeString(mId);
        dest.writeString(mSize);
    }
}
