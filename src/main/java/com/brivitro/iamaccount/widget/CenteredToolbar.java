/*
 * Shows the toolbar title in its own single-line TextView, centered inside the Toolbar and created
 * on first use. Every overridden title getter, title setter and the typeface setter goes through
 * getCenteredTitleTextView, so that view is where these methods read and write the text.
 */
package com.brivitro.iamaccount.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.brivitro.explocker.R;

/**
 * Toolbar whose title is shown in a centered TextView.
 */
public class CenteredToolbar extends Toolbar {
    public TextView centeredTitleView;

    public CenteredToolbar(Context context) {
        super(context);
    }

    public CenteredToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Builds the centered view lazily and adds it as a child only once. Later calls return the
     * same instance, so repeated title changes never stack extra views.
     */
    private TextView getCenteredTitleTextView() {
        if (centeredTitleView == null) {
            centeredTitleView = new TextView(getContext());
            centeredTitleView.setSingleLine();
            centeredTitleView.setEllipsize(TextUtils.TruncateAt.END);

            centeredTitleView.setGravity(Gravity.CENTER);

            centeredTitleView.setTextAppearance(getContext(), R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);

            Toolbar.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            centeredTitleView.setLayoutParams(params);
            addView(centeredTitleView);
        }
        return centeredTitleView;
    }

    public void setTypeface(Typeface typeface) {
        getCenteredTitleTextView().setTypeface(typeface);
    }

    @Override
    public CharSequence getTitle() {
        // Returns a String copy of the view's text, which is empty until a title has been set.
        return getCenteredTitleTextView().getText().toString();
    }

    @Override
    public void setTitle(CharSequence title) {
        getCenteredTitleTextView().setText(title);
    }

    @Override
    public void setTitle(@StringRes int title) {
        setTitle(getResources().getString(title));
    }

}
