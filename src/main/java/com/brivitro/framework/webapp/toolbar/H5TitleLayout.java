/*
 * Title bar for web pages: it inflates its layout into itself and keeps the back, close and more
 * icons and texts and the title view in fields. Each setter passes a value or listener straight to
 * one of those views. The @Deprecated methods keep older names working by delegating or by setting
 * a background. The left and close icons take either the keyword "default", which selects a
 * built-in dark drawable, or a URL that goes through ImageLoader. setTitleTheme swaps the icon
 * drawables between light and dark sets.
 */
package com.brivitro.framework.webapp.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.brivitro.explocker.Ids;
import com.brivitro.explocker.Layouts;
import com.brivitro.explocker.Icons;
import com.brivitro.explocker.ImageLoader;
import com.brivitro.explocker.ImageRequest;

public class H5TitleLayout extends RelativeLayout {
    public ImageView backIcon;
    public ImageView closeIcon;
    /**
     * Kept for the ContextCompat drawable lookups in setTitleTheme.
     */
    public Context context;
    public TextView backText;
    public TextView closeText;
    public ImageView moreIcon;
    public TextView moreText;
    public TextView titleView;

    public H5TitleLayout(Context context) {
        // Passes no attribute set, so XML attributes are never read and the bar is built only in
        // code.
        super(context, null);
        this.context = context;
        // With attachToRoot true the returned view is this layout, and the lookups below search
        // the inflated children.
        View view = LayoutInflater.from(context).inflate(Layouts.layout_h5_title, this, true);
        backIcon = view.findViewById(Ids.title_back);
        backText = view.findViewById(Ids.title_back_text);
        closeIcon = view.findViewById(Ids.title_close);
        closeText = view.findViewById(Ids.title_close_text);
        titleView = view.findViewById(Ids.title_name);
        moreIcon = view.findViewById(Ids.title_more);
        moreText = view.findViewById(Ids.title_more_text);
    }

    public void setCloseIcon(String url) {
        // Only the exact string "default" selects the built-in drawable; any other value, null
        // included, goes to the image loader.
        if ("default".equals(url)) {
            // Sets the background layer, which is separate from the image drawable that
            // setTitleTheme sets, so both can show at once.
            closeIcon.setBackgroundResource(Icons.icon_web_title_delete_dark);
        } else {
            ((ImageRequest) ImageLoader.with(getContext()).load(url).placeholder(Icons.icon_web_title_delete_dark)).into(closeIcon);
        }
    }

    public void setCloseIconClickListener(OnClickListener onClickListener) {
        closeIcon.setOnClickListener(onClickListener);
    }

    public void setCloseIconVisibility(int visibility) {
        closeIcon.setVisibility(visibility);
    }

    public void setCloseText(String text) {
        closeText.setText(text);
    }

    public void setCloseTextClickListener(OnClickListener onClickListener) {
        closeText.setOnClickListener(onClickListener);
    }

    public void setCloseTextColor(@ColorInt int i) {
        closeText.setTextColor(i);
    }

    public void setCloseTextSize(int i) {
        // TextView.setTextSize(float) reads the value as scaled pixels (sp).
        closeText.setTextSize((float) i);
    }

    @Deprecated
    public void setImageBackResource(int i) {
        backIcon.setBackgroundResource(i);
    }

    @Deprecated
    public void setImageCloseResource(int i) {
        closeIcon.setBackgroundResource(i);
    }

    @Deprecated
    public void setImageCloseVisibility(int i) {
        setCloseIconVisibility(i);
    }

    @Deprecated
    public void setImageMoreResource(int i) {
        moreIcon.setBackgroundResource(i);
    }

    public void setImageMoreVisibility(int i) {
        moreIcon.setVisibility(i);
    }

    public void setLeftIcon(String url) {
        if ("default".equals(url)) {
            backIcon.setBackgroundResource(Icons.icon_web_title_back_dark);
        } else {
            ((ImageRequest) ImageLoader.with(getContext()).load(url).placeholder(Icons.icon_web_title_back_dark)).into(backIcon);
        }
    }

    public void setLeftIconClickListener(OnClickListener onClickListener) {
        backIcon.setOnClickListener(onClickListener);
    }

    public void setLeftText(String text) {
        backText.setText(text);
    }

    public void setLeftTextClickListener(OnClickListener onClickListener) {
        backText.setOnClickListener(onClickListener);
    }

    public void setLeftTextColor(@ColorInt int i) {
        backText.setTextColor(i);
    }

    public void setLeftTextSize(int i) {
        backText.setTextSize((float) i);
    }

    @Deprecated
    public void setOnBackClickListener(OnClickListener onClickListener) {
        setLeftIconClickListener(onClickListener);
    }

    @Deprecated
    public void setOnCloseClickListener(OnClickListener onClickListener) {
        setCloseIconClickListener(onClickListener);
        setCloseTextClickListener(onClickListener);
    }

    /**
     * Only moreIcon gets the listener; moreText has no click setter here.
     */
    public void setOnMoreClickListener(OnClickListener onClickListener) {
        moreIcon.setOnClickListener(onClickListener);
    }

    public void setTextMoreVisibility(int i) {
        moreText.setVisibility(i);
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    public void setTitleClickListener(OnClickListener onClickListener) {
        titleView.setOnClickListener(onClickListener);
    }

    public void setTitleColor(int i) {
        titleView.setTextColor(i);
    }

    public void setTitleSize(float f) {
        titleView.setTextSize(f);
    }

    public void setTitleTheme(int theme) {
        // Theme 0 picks the light icons; any other value picks the dark ones.
        backIcon.setImageDrawable(ContextCompat.getDrawable(context, theme == 0 ? Icons.icon_web_title_back_light : Icons.icon_web_title_back_dark));
        closeIcon.setImageDrawable(ContextCompat.getDrawable(context, theme == 0 ? Icons.icon_web_title_delete_light : Icons.icon_web_title_delete_dark));
        moreIcon.setImageDrawable(ContextCompat.getDrawable(context, theme == 0 ? Icons.icon_web_title_more_light : Icons.icon_web_title_more_dark));
    }
}
