/*
 * Holds a set of settings (mode, view mode, crop options, resolution and size limits, quality,
 * drawable, flags and a maximum count) and moves them through a Parcel. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, because a Parcel carries no
 * field names. Enums travel as ordinals with -1 for null, and booleans travel as single bytes.
 */
package com.brivitro.explocker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class BoxingConfig implements Parcelable {
    public CropOptions mCropOptions;
    public int mDrawableRes;
    /**
     * The camera flag defaults to true and mMaxCount to 9; these values stay in force when the
     * no-arg constructor or BoxingConfig(Mode) is used.
     */
    public boolean mIsCameraEnable = true;
    public int mMaxCount = 9;
    public int mMinHeight;
    public int mMinWidth;
    public int mQuality;
    public boolean mResolutionSet;
    public int mResoultionHeight;
    public int mResoultionWidth;
    public boolean isGif = false;
    public Mode mMode = Mode.SINGLE_IMG;
    public ViewMode mViewMode = ViewMode.PREVIEW;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it routes to
     * the Parcel constructor.
     */
    public static final Creator<BoxingConfig> CREATOR = new BoxingConfigCreator();

    public enum Mode {
        SINGLE_IMG,
        MULTI_IMG,
        VIDEO
    }

    static class BoxingConfigCreator implements Creator<BoxingConfig> {
        BoxingConfigCreator() {
        }

        @Override
        public BoxingConfig createFromParcel(Parcel in) {
            return new BoxingConfig(in);
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    }

    public enum ViewMode {
        PREVIEW,
        EDIT,
        PRE_EDIT
    }

    public BoxingConfig() {
    }

    @Override
    public String toString() {
        return "BoxingConfig{mMode=" + this.mMode + ", mViewMode=" + this.mViewMode + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Mode mode = this.mMode;
        // Writes the ordinal, or -1 for null. For example, MULTI_IMG is written as 1 and read back
        // through Mode.values()[1], so reordering the constants changes what a stored int means.
        dest.writeInt(mode == null ? -1 : mode.ordinal());
        ViewMode viewMode = this.mViewMode;
        dest.writeInt(viewMode != null ? viewMode.ordinal() : -1);
        // mCropOptions may be null; the reading side rebuilds it with CropOptions' class loader.
        dest.writeParcelable(this.mCropOptions, flags);
        dest.writeInt(this.mResoultionWidth);
        dest.writeInt(this.mResoultionHeight);
        dest.writeInt(this.mMinWidth);
        dest.writeInt(this.mMinHeight);
        dest.writeInt(this.mQuality);
        dest.writeInt(this.mDrawableRes);
        // Each boolean becomes one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.mResolutionSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGif ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsCameraEnable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mMaxCount);
    }

    /**
     * Also marks mResolutionSet true and returns this, so calls can be chained.
     */
    public BoxingConfig setDrawableRes(@DrawableRes int drawableRes) {
        this.mDrawableRes = drawableRes;
        this.mResolutionSet = true;
        return this;
    }

    public boolean isVideoMode() {
        return this.mMode == Mode.VIDEO;
    }

    public BoxingConfig(Mode mode) {
        this.mMode = mode;
    }

    /**
     * Must mirror writeToParcel field for field. An ordinal outside an enum's range makes
     * values()[...] throw ArrayIndexOutOfBoundsException.
     */
    public BoxingConfig(Parcel in) {
        Mode mode;
        ViewMode viewMode;
        boolean z = true;
        this.mIsCameraEnable = true;
        this.mMaxCount = 9;
        int tmpMMode = in.readInt();
        if (tmpMMode == -1) {
            mode = null;
        } else {
            mode = Mode.values()[tmpMMode];
        }
        this.mMode = mode;
        // tmpMMode is reused here for the view mode ordinal.
        tmpMMode = in.readInt();
        if (tmpMMode == -1) {
            viewMode = null;
        } else {
            viewMode = ViewMode.values()[tmpMMode];
        }
        this.mViewMode = viewMode;
        this.mCropOptions = (CropOptions) in.readParcelable(CropOptions.class.getClassLoader());
        this.mResoultionWidth = in.readInt();
        this.mResoultionHeight = in.readInt();
        this.mMinWidth = in.readInt();
        this.mMinHeight = in.readInt();
        this.mQuality = in.readInt();
        this.mDrawableRes = in.readInt();
        this.mResolutionSet = in.readByte() != (byte) 0;
        this.isGif = in.readByte() != (byte) 0;
        // z starts true, and only a zero byte clears it, matching how the camera flag was written.
        if (in.readByte() == (byte) 0) {
            z = false;
        }
        this.mIsCameraEnable = z;
        this.mMaxCount = in.readInt();
    }
}
