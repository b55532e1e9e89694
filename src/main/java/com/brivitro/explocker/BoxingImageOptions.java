package com.brivitro.explocker;

import android.widget.ImageView;

/**
 * What to show in an image view: a drawable resource (resId), a local file (path) or a web
 * address (url), with a placeholder while it loads. type 1 shows the image whole.
 */
public class BoxingImageOptions {
    public final String url;
    public final String path;
    public final int resId;
    public final int placeholder;
    public final int type;
    public final ImageView view;

    public BoxingImageOptions(Builder builder) {
        url = builder.url;
        path = builder.path;
        resId = builder.resId;
        placeholder = builder.placeholder;
        type = builder.type;
        view = builder.view;
    }

    public static class Builder {
        public String url;
        public String path;
        public int resId;
        public int placeholder;
        public int type;
        public ImageView view;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder target(ImageView view) {
            this.view = view;
            return this;
        }

        public BoxingImageOptions build() {
            return new BoxingImageOptions(this);
        }
    }
}
