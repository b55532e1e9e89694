// Stand-in for Boxing's com.bilibili.boxing.model.entity.impl.ImageMedia: a picture on the device,
// with its thumbnail, size, type and whether the user picked it.
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;

import com.bilibili.boxing.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {
    private boolean mIsSelected;
    private String mThumbnailPath;
    private String mMimeType;
    private int mHeight;
    private int mWidth;

    public ImageMedia(String id, String imagePath) {
        super(id, imagePath);
    }

    public ImageMedia(Builder builder) {
        super(builder.mId, builder.mImagePath);
        mThumbnailPath = builder.mThumbnailPath;
        mSize = builder.mSize;
        mMimeType = builder.mMimeType;
        mHeight = builder.mHeight;
        mWidth = builder.mWidth;
    }

    protected ImageMedia(Parcel in) {
        super(in);
        mIsSelected = in.readByte() != 0;
        mThumbnailPath = in.readString();
        mMimeType = in.readString();
        mHeight = in.readInt();
        mWidth = in.readInt();
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public String getThumbnailPath() {
        return mThumbnailPath;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    /** Two images are the same when they have the same file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageMedia)) {
            return false;
        }
        String other = ((ImageMedia) o).mPath;
        return mPath == null ? other == null : mPath.equals(other);
    }

    @Override
    public int hashCode() {
        return mPath == null ? 0 : mPath.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (mIsSelected ? 1 : 0));
        dest.writeString(mThumbnailPath);
        dest.writeString(mMimeType);
        dest.writeInt(mHeight);
        dest.writeInt(mWidth);
    }

    public static final Creator<ImageMedia> CREATOR = new Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel source) {
            return new ImageMedia(source);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };

    public static class Builder {
        private final String mId;
        private final String mImagePath;
        private String mThumbnailPath;
        private String mSize;
        private String mMimeType;
        private int mHeight;
        private int mWidth;

        public Builder(String id, String path) {
            mId = id;
            mImagePath = path;
        }

        public Builder setThumbnailPath(String thumbnailPath) {
            mThumbnailPath = thumbnailPath;
            return this;
        }

        public Builder setSize(String size) {
            mSize = size;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            mMimeType = mimeType;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public ImageMedia build() {
            return new ImageMedia(this);
        }
    }
}
