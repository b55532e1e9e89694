/*
 * Builds a title-bar action that shows either a text label or an icon inside this FrameLayout. The
 * constructor reads the starting label or icon resource from XML attributes, and a label wins over
 * an icon. After construction, setText, or assigning imageUrl and then calling refresh, chooses
 * the content. The icon image is fetched through the image loader.
 */
package com.brivitro.framework.webapp.ui.title.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.IdRes2;
import com.brivitro.explocker.LayoutRes3;
import com.brivitro.explocker.StyleableIds;
import com.brivitro.explocker.ImageLoader3;

public class NavigationBarActionView extends FrameLayout {

    public ImageView iconView;

    public TextView labelView;

    /**
     * Public and read by refresh. Callers assign it directly and then call refresh, because
     * assigning it alone changes nothing on screen.
     */
    public String imageUrl;

    /**
     * Set through setText. The constructor's XML label is not copied here, so refresh treats that
     * label as absent.
     */
    public String text;

    public NavigationBarActionView(@NonNull Context context) {
        this(context,null);
    }

    public NavigationBarActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.NavigationBarActionView);
        // -1 marks an unset icon attribute. getString returns null when the text attribute is
        // absent, and TextUtils.isEmpty treats null as empty.
        int iconResource = typedArray.getResourceId(StyleableIds.NavigationBarActionView_icon, -1);
        String labelText = typedArray.getString(StyleableIds.NavigationBarActionView_text);
        // Inflated without a parent, so layout_ attributes on the layout's root are dropped.
        // addView below then gives the root this FrameLayout's default layout params.
        View view = LayoutInflater.from(context).inflate(LayoutRes3.webapp_title_action_layout, null);
        iconView = view.findViewById(IdRes2.ivActionIcon);
        labelView = view.findViewById(IdRes2.tvActionText);
        if(TextUtils.isEmpty(labelText)){
            if(iconResource > -1){
                iconView.setImageResource(iconResource);
                iconView.setVisibility(View.VISIBLE);
            }
        }else{
            labelView.setText(labelText);
            labelView.setVisibility(View.VISIBLE);
        }
        this.addView(view);
        // Returns the TypedArray for reuse; it must not be read after this call.
        typedArray.recycle();
    }

    // Only takes effect while no text label is shown.
    public void setImageResource(int iconResource){
        if(labelView.getVisibility() == View.GONE){
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(iconResource);
        }
    }

    public void setText(String text){
        this.text = text;
        refresh();
    }

    public void setTextColor(int color){
        labelView.setTextColor(color);
    }

    public void setTextSize(float size){
        labelView.setTextSize(size);
    }

    // Text takes precedence; otherwise the icon is loaded from the image URL.
    public final void refresh(){
        // If text and imageUrl are both empty, nothing changes, and an XML label or an earlier
        // icon stays visible. For example, setText("") after setText("Done"), with no URL set,
        // leaves "Done" shown.
        if(!TextUtils.isEmpty(text)){
            iconView.setVisibility(View.GONE);
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(text);
        }else if(!TextUtils.isEmpty(imageUrl)){
            labelView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            ImageLoader3.with(getContext()).load(imageUrl).into(iconView);
        }
    }
}
