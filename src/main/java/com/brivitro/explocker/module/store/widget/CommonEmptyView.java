/*
 * Empty-state view that inflates common_empty_view and fills in an icon, a main text and an
 * optional second text from resource IDs. Both constructors delegate to setupViews; the
 * three-argument one passes 0, which hides the second text.
 */
package com.brivitro.explocker.module.store.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivitro.explocker.R;

public class CommonEmptyView extends FrameLayout {

    public CommonEmptyView(Context context, int drawableResId, int stringResId) {
        super(context);

        setupViews(context, drawableResId, stringResId, 0);
    }

    public CommonEmptyView(Context context, int drawableResId, int stringResId, int secondStringResId) {
        super(context);

        setupViews(context, drawableResId, stringResId, secondStringResId);
    }

    /**
     * Each call inflates a fresh copy of the layout and adds it as another child.
     */
    public void setupViews(Context context, int drawableResId, int stringResId, int secondStringResId) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.common_empty_view, this, false);
        AppCompatImageView emptyIcon = itemView.findViewById(R.id.img_empty);
        AppCompatTextView emptyText = itemView.findViewById(R.id.txt_empty);
        AppCompatTextView secondEmptyText = itemView.findViewById(R.id.txt_empty_1);

        emptyIcon.setImageResource(drawableResId);
        emptyText.setText(stringResId);

        // A second ID of 0 means no second text: the view is set to GONE and setText is skipped,
        // because 0 is not a valid resource ID.
        secondEmptyText.setVisibility(secondStringResId == 0 ? GONE : VISIBLE);
        if(secondStringResId != 0) {
            secondEmptyText.setText(secondStringResId);
        }

        addView(itemView);
    }
}
