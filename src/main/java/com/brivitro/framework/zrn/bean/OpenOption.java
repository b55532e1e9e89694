/*
 * A parcelable set of display options for opening a page: title bar colour, an immersive status
 * bar flag and a dark status bar text flag. It can be made with the Builder, with the public
 * no-arg constructor, from JSON or from a Parcel. The Builder takes its default colour from a
 * colour resource, while the no-arg constructor leaves the colour at 0. Only the status bar dark
 * mode can be changed after construction.
 */
package com.brivitro.framework.zrn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.explocker.JsonUtil2;
import com.brivitro.framework.zrn.R;

@Keep
public class OpenOption implements Parcelable {
    @ColorInt
    private int titleBarBackgroundColor;
    private boolean immersiveStatusBar;
    private boolean statusBarDarkMode;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Goes through JsonUtil2, which is outside the Parcel path, so any field change must suit both
     * JSON and Parcel.
     */
    public static OpenOption fromJson(String json) {
        return JsonUtil2.fromJson(json, OpenOption.class);
    }

    private OpenOption(Builder builder) {
        titleBarBackgroundColor = builder.titleBarBackgroundColor;
        immersiveStatusBar = builder.immersiveStatusBar;
        statusBarDarkMode = builder.statusBarDarkMode;
    }

    @ColorInt
    public int getTitleBarBackgroundColor() {
        return titleBarBackgroundColor;
    }

    public boolean isImmersiveStatusBar() {
        return immersiveStatusBar;
    }

    //统一沉浸式状态栏字体黑/白色选项
    public boolean isStatusBarDarkMode() {return statusBarDarkMode;}

    public void setStatusBarDarkMode(boolean statusBarDarkMode) {this.statusBarDarkMode = statusBarDarkMode;}

    public String toJson() {
        return JsonUtil2.toJson(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (int, then two bytes) must match the read order in the Parcel
        // constructor, or the fields will be read into the wrong places.
        dest.writeInt(this.titleBarBackgroundColor);
        dest.writeByte(this.immersiveStatusBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.statusBarDarkMode ? (byte) 1 : (byte) 0);
    }

    public OpenOption() {
    }

    public OpenOption(Parcel in) {
        this.titleBarBackgroundColor = in.readInt();
        // Any nonzero byte is read as true, which matches the 1 and 0 written above.
        this.immersiveStatusBar = in.readByte() != 0;
        this.statusBarDarkMode = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR field to rebuild OpenOption from a Parcel.
     */
    public static final Creator<OpenOption> CREATOR = new Creator<OpenOption>() {
        @Override
        public OpenOption createFromParcel(Parcel source) {
            return new OpenOption(source);
        }

        @Override
        public OpenOption[] newArray(int size) {
            return new OpenOption[size];
        }
    };

    public static class Builder {
        @ColorInt
        private int titleBarBackgroundColor = BridgeUtil.getColorSafe(R.color.lego_zrn_title_bar_bg);

        private boolean immersiveStatusBar = false;

        private boolean statusBarDarkMode = false;

        public Builder titleBarBackgroundColor(@ColorInt int titleBarBackgroundColor) {
            this.titleBarBackgroundColor = titleBarBackgroundColor;
            return this;
        }

        public Builder immersiveStatusBar(boolean immersiveStatusBar) {
            this.immersiveStatusBar = immersiveStatusBar;
            return this;
        }

        //统一沉浸式状态栏字体黑/白色选项
        public Builder setStatusBarDarkMode(boolean statusBarDarkMode) {
            this.statusBarDarkMode = statusBarDarkMode;
            return this;
        }
        public OpenOption build() {
            return new OpenOption(this);
        }
    }
}
