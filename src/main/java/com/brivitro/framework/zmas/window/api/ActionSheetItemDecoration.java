/*
 * Draws a divider band below each item of a RecyclerView used by an action sheet. getItemOffsets
 * loads the divider drawable and fill paint once from the request's context, then reserves the
 * divider height under every item. onDraw paints that same band for each visible child, first with
 * the drawable and then with the paint.
 */
package com.brivitro.framework.zmas.window.api;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

public class ActionSheetItemDecoration extends RecyclerView.ItemDecoration{
    public final ZMASActionSheet actionSheet;
    public final ZMASWindowRequest windowRequest;
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Fallback height of one pixel, used when the divider drawable cannot be loaded.
     */
    private int mDividerHeight = 1;

    public ActionSheetItemDecoration(ZMASActionSheet actionSheet, ZMASWindowRequest windowRequest) {
        this.actionSheet = actionSheet;
        this.windowRequest = windowRequest;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Resources load on the first offset query, which runs during layout before any onDraw,
        // and are then reused for every later item.
        if (mDivider == null) {
            mDivider = ContextCompat.getDrawable(windowRequest.getContext(), R.drawable.bg_zmas_dialog_action_space_height);
            if (mDivider != null) {
                mDividerHeight = mDivider.getIntrinsicHeight();
            }
        }
        if (mPaint == null) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(ContextCompat.getColor(windowRequest.getContext(), R.color.color_zmas_space_line));
            mPaint.setStyle(Paint.Style.FILL);
        }
        // Only the bottom inset is set, so every item, the last one included, gets a gap of
        // mDividerHeight below it.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        // Both edges exclude the parent's padding, so the band matches the content width.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band starts where the reserved gap starts: a child ending at 120 with no bottom
            // margin and a height of 1 gets a band from 120 to 121.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            // The paint fills the same rectangle after the drawable, so its color covers the
            // drawable wherever both are present.
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
