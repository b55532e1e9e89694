/*
 * Title bar for mini apps: it inflates its layout into itself and keeps the left and right
 * containers, their spacer views, the back, home, close and more icons and the title view in
 * fields. Click and text setters pass values straight to the matching view. setTitleTheme restyles
 * every container, spacer and icon together: theme 0 picks the light resources and any other value
 * picks the dark ones.
 */
package com.brivitro.framework.webapp.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivitro.explocker.Ids;
import com.brivitro.explocker.Layouts;
import com.brivitro.explocker.ResourceIds2;
import com.brivitro.explocker.Colors;
import com.brivitro.explocker.Drawables;

public class MiniAppTitleLayout extends RelativeLayout {
    public ImageView backIcon;
    public ImageView closeIcon;
    public Context context;
    public ImageView homeIcon;
    public LinearLayout leftContainer;
    public View leftSpace;
    public ImageView moreIcon;
    public LinearLayout rightContainer;
    public View rightSpace;
    public TextView titleView;

    public MiniAppTitleLayout(Context context) {
        // No attribute set is passed, so this bar is built only in code.
        super(context, null);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(Layouts.layout_miniapp_title, this, true);
        leftContainer = view.findViewById(Ids.title_app_left);
        leftSpace = view.findViewById(Ids.title_app_left_space);
        titleView = view.findViewById(Ids.title_app_name);
        backIcon = view.findViewById(Ids.title_app_back);
        homeIcon = view.findViewById(Ids.title_app_home);
        rightContainer = view.findViewById(Ids.title_app_right);
        closeIcon = view.findViewById(Ids.title_app_close);
        moreIcon = view.findViewById(Ids.title_app_more);
        rightSpace = view.findViewById(Ids.title_app_right_space);
    }

    public void setImageBackClickListener(OnClickListener onClickListener) {
        backIcon.setOnClickListener(onClickListener);
    }

    public void setImageCloseClickListener(OnClickListener onClickListener) {
        closeIcon.setOnClickListener(onClickListener);
    }

    public void setImageHomeClickListener(OnClickListener onClickListener) {
        homeIcon.setOnClickListener(onClickListener);
    }

    /**
     * Applies the visibility to the whole leftContainer rather than to homeIcon alone.
     */
    public void setImageHomeVisibility(int visibility) {
        leftContainer.setVisibility(visibility);
    }

    public void setImageMoreClickListener(OnClickListener onClickListener) {
        moreIcon.setOnClickListener(onClickListener);
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleSize(float size) {
        titleView.setTextSize(size);
    }

    public void setTitleTheme(int theme) {
        // Containers get a drawable background, and the spacers below get a plain colour from the
        // same light or dark choice.
        leftContainer.setBackground(ContextCompat.getDrawable(context, theme == 0 ? Drawables.bg_web_title_shape_light : Drawables.bg_web_title_shape_drak));
        backIcon.setImageDrawable(ContextCompat.getDrawable(context, theme == 0 ? ResourceIds2.icon_web_title_back_light : ResourceIds2.icon_web_title_back_dark));
        leftSpace.setBackgroundColor(ContextCompat.getColor(context, theme == 0 ? Colors.title_light : Colors.title_dark));
        homeIcon.setImageDrawable(ContextCompat.getDrawable(context, theme == 0 ? ResourceIds2.icon_web_title_home_light : ResourceIds2.icon_web_title_home_dark));
        rightContainer.setBackground(ContextCompat.getDrawable(context, theme == 0 ? Drawables.bg_web_title_shape_light : Drawables.bg_web_title_shape_drak));
        moreIcon.setImageDrawable(ContextCompat.getDrawable(context, theme == 0 ? ResourceIds2.icon_web_title_more_light : ResourceIds2.icon_web_title_more_dark));
        rightSpace.setBackgroundColor(ContextCompat.getColor(context, theme == 0 ? Colors.title_light : Colors.title_dark));
        closeIcon.setImageDrawable(ContextCompat.getDrawable(context, theme == 0 ? ResourceIds2.icon_web_title_close_light : ResourceIds2.icon_web_title_close_dark));
    }
}
