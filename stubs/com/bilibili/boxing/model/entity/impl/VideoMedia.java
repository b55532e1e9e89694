// Stand-in for Boxing's com.bilibili.boxing.model.entity.impl.VideoMedia: a video on the device,
// with its title, length, size, date and type.
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;

import com.bilibili.boxing.model.entity.BaseMedia;

public class VideoMedia extends BaseMedia {
    private String mTitle;
    private String mDuration;
    private String mDateTaken;
    private String mMimeType;

    private VideoMedia(Builder builder) {
        super(builder.mId, builder.mPath);
        mTitle = builder.mTitle;
        mDuration = builder.mDuration;
        mSize = builder.mSize;
        mDateTaken = builder.mDateTaken;
        mMimeType = builder.mMimeType;
    }

    protected VideoMedia(Parcel in) {
        super(in);
        mTitle = in.readString();
        mDuration = in.readString();
        mDateTaken = in.readString();
        mMimeType = in.readString();
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getDateTaken() {
        return mDateTaken;
    }

    public String getMimeType() {
        return mMimeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeString(mDuration);
        dest.writeString(mDateTaken);
        dest.writeString(mMimeType);
    }

    public static final Creator<VideoMedia> CREATOR = new Creator<VideoMedia>() {
        @Override
        public VideoMedia createFromParcel(Parcel source) {
            return new VideoMedia(source);
        }

        @Override
        public VideoMedia[] newArray(int size) {
            return new VideoMedia[size];
        }
    };

    public static class Builder {
        private final String mId;
        private final String mPath;
        private String mTitle;
        private String mDuration;
        private String mSize;
        private String mDateTaken;
        private String mMimeType;

        public Builder(String id, String path) {
            mId = id;
            mPath = path;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setDuration(String duration) {
            mDuration = duration;
            return this;
        }

        public Builder setSize(String size) {
            mSize = size;
            return this;
        }

        public Builder setDataTaken(String dateTaken) {
            mDateTaken = dateTaken;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            mMimeType = mimeType;
            return this;
        }

        public VideoMedia build() {
            return new VideoMedia(this);
        }
    }
}
