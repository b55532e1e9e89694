/*
 * Carries a set of int, boolean and string settings, built either from a Builder or from a Parcel.
 * The Builder's named getters and setters alias its generic fields, and the Builder-based
 * constructor copies those fields while pinning the rest to -1 or false. writeToParcel and the
 * Parcel constructor keep one fixed order of 15 values: six ints, two bytes, three ints, a string,
 * two ints and a byte.
 */
package com.brivitro.explocker;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSettings implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances; it routes to the Parcel
     * constructor.
     */
    public static final Creator<ParcelableSettings> CREATOR = new SettingsCreator();
    public boolean clipEnabled;
    public int columnCount;
    public boolean enabled;
    public boolean flagged;
    public int gravity;
    public int height;
    public int maxCount;
    public int pageIndex;
    public int paddingLeft;
    public int paddingTop;
    public int quality;
    public int rowCount;
    public int spacing;
    public String title;
    public int width;

    static class SettingsCreator implements Creator<ParcelableSettings> {
        SettingsCreator() {
        }

        @Override
        public ParcelableSettings createFromParcel(Parcel in) {
            return new ParcelableSettings(in);
        }

        @Override
        public ParcelableSettings[] newArray(int size) {
            return new ParcelableSettings[size];
        }
    }

    /**
     * Every int field starts at -1 and title at null, so any value not set stays -1 or null in the
     * built settings. clipEnabled starts true and enabled starts false.
     */
    public static class Builder {
        public boolean clipEnabled = true;
        public int columnCount = -1;
        public boolean enabled = false;
        public int height = -1;
        public int maxCount = -1;
        /**
         * paddingTop has no named accessor pair; it changes only by assigning the field directly.
         */
        public int paddingTop = -1;
        public int quality = -1;
        public int spacing = -1;
        public String title = null;
        public int width = -1;

        // The dialogs read the fields as: columnCount the layout, spacing the width (a dimension),
        // width the title, height the message, title a message text, maxCount the cancel button's
        // text, quality the OK button's text, clipEnabled whether the dialog may be cancelled.
        public int getLayoutRes() {
            return columnCount;
        }

        /**
         * Example: setLayoutRes(5) followed by new ParcelableSettings(builder) gives columnCount
         * == 5, while rowCount stays -1 because the Builder has no field for it.
         */
        public void setLayoutRes(int layoutRes) {
            columnCount = layoutRes;
        }

        public int getWidthRes() {
            return spacing;
        }

        public void setWidthRes(int widthRes) {
            spacing = widthRes;
        }

        public int getTitleRes() {
            return width;
        }

        public void setTitleRes(int titleRes) {
            width = titleRes;
        }

        public int getContentRes() {
            return height;
        }

        public void setContentRes(int contentRes) {
            height = contentRes;
        }

        public int getCancelRes() {
            return maxCount;
        }

        public void setCancelRes(int cancelRes) {
            maxCount = cancelRes;
        }

        public int getConfirmRes() {
            return quality;
        }

        public void setConfirmRes(int confirmRes) {
            quality = confirmRes;
        }

        public boolean getCancelable() {
            return clipEnabled;
        }

        /**
         * clipEnabled defaults to true, so a builder whose setter is never called yields true
         * here.
         */
        public void setCancelable(boolean cancelable) {
            clipEnabled = cancelable;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly; inserting or moving one field
        // shifts every later read.
        dest.writeInt(this.pageIndex);
        dest.writeInt(this.columnCount);
        dest.writeInt(this.rowCount);
        dest.writeInt(this.spacing);
        dest.writeInt(this.paddingLeft);
        dest.writeInt(this.paddingTop);
        dest.writeByte(this.clipEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gravity);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // A null title is accepted here and comes back as null from readString.
        dest.writeString(this.title);
        dest.writeInt(this.maxCount);
        dest.writeInt(this.quality);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    /**
     * pageIndex, rowCount, paddingLeft and gravity get -1 and flagged gets false because the
     * Builder has no fields for them. Every other field is copied straight from the builder.
     */
    public ParcelableSettings(Builder builder) {
        this.pageIndex = -1;
        this.columnCount = builder.columnCount;
        this.rowCount = -1;
        this.spacing = builder.spacing;
        this.paddingLeft = -1;
        this.paddingTop = builder.paddingTop;
        this.clipEnabled = builder.clipEnabled;
        this.flagged = false;
        this.gravity = -1;
        this.width = builder.width;
        this.height = builder.height;
        this.title = builder.title;
        this.maxCount = builder.maxCount;
        this.quality = builder.quality;
        this.enabled = builder.enabled;
    }

    /**
     * Reads in writeToParcel's order; each boolean is true for any nonzero byte.
     */
    public ParcelableSettings(Parcel in) {
        this.pageIndex = in.readInt();
        this.columnCount = in.readInt();
        this.rowCount = in.readInt();
        this.spacing = in.readInt();
        this.paddingLeft = in.readInt();
        this.paddingTop = in.readInt();
        this.clipEnabled = in.readByte() != (byte) 0;
        this.flagged = in.readByte() != (byte) 0;
        this.gravity = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.title = in.readString();
        this.maxCount = in.readInt();
        this.quality = in.readInt();
        this.enabled = in.readByte() != (byte) 0;
    }
}
