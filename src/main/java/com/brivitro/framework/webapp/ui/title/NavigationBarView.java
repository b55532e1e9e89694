/*
 * Title bar that inflates a card layout with back and more action views and a title text. Click
 * listeners and colors are forwarded to those child views. Colors given as strings are parsed, and
 * strings that fail to parse are caught and ignored.
 */
package com.brivitro.framework.webapp.ui.title;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.brivitro.explocker.R;
import com.brivitro.framework.webapp.ui.title.view.NavigationBarActionLayout;
import com.brivitro.framework.webapp.ui.title.view.NavigationBarActionView;

/**
 * @className: NavigationBarView
 * @packageName: com.brivitro.framework.webapp.ui.title
 * @description: 导航条样式
 */
public class NavigationBarView extends FrameLayout {

    public CardView rootCard;
    public NavigationBarActionView backView;
    public TextView titleView;
    public NavigationBarActionView moreView;

    public NavigationBarView(@NonNull Context context) {
        super(context, null, 0);
        // Attaching to this frame means the lookups below find the inflated children either
        // through this or through the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.webapp_h5_title_layout, this, true);
        rootCard = (CardView) findViewById(R.id.root);
        NavigationBarActionLayout backLayout = (NavigationBarActionLayout) findViewById(R.id.backLayout);
        backView = (NavigationBarActionView) findViewById(R.id.backView);
        titleView = (TextView) view.findViewById(R.id.h5_title);
        NavigationBarActionLayout menuLayout = (NavigationBarActionLayout) view.findViewById(R.id.menuLayout);
        moreView = (NavigationBarActionView) view.findViewById(R.id.moreView);
    }

    public void setBackOnClickListener(OnClickListener onClickListener) {
        backView.setOnClickListener(onClickListener);
    }

    /**
     * Example: "#FF0000" parses and is applied to both the frame and the card. A string parseColor
     * rejects throws, the trace is printed, and the colors stay as they were.
     */
    public void setBackgroundColor(String color) {
        try {
            setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMoreOnClickListener(OnClickListener onClickListener) {
        moreView.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        // Each call makes the title visible, even when the text is empty or null.
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
    }

    /**
     * The same parse-or-ignore rule as setBackgroundColor(String), applied only to the title text.
     */
    public void setTitleColor(String color) {
        try {
            titleView.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints the frame and the card with the same color, so the card does not show its own color
     * over the bar. Both string overloads end up here.
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        rootCard.setCardBackgroundColor(color);
    }

}
