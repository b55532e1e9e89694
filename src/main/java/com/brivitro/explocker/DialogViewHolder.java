/*
 * The setters collect the background, header, footer and key listener, and createView builds the
 * vertical layout from whatever is set at that moment, so later setter calls leave an already
 * built layout unchanged. getView returns the last layout built, or null before createView.
 */
package com.brivitro.explocker;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A dialog's content: the given view, with an optional header above and footer below, on the
 * configured background.
 */
public class DialogViewHolder implements ViewDelegate {
    private final View contentView;
    private int backgroundRes = -1;
    private View header;
    private View footer;
    private View inflated;
    private View.OnKeyListener keyListener;

    public DialogViewHolder(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void setLayoutRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void attach(View header) {
        this.header = header;
    }

    @Override
    public void setView(View footer) {
        this.footer = footer;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setId(DialogPlusIds.dialogplus_view_container);
        if (backgroundRes != -1) {
            layout.setBackgroundResource(backgroundRes);
        }
        // Stacks the header, content and footer from top to bottom and skips nulls; each child is
        // first removed from its current parent, because a view can have only one parent.
        for (View child : new View[]{header, contentView, footer}) {
            if (child == null) continue;
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            layout.addView(child);
        }
        if (keyListener != null) {
            // Focusable in touch mode so that the layout can hold focus and receive key events
            // such as back.
            layout.setFocusableInTouchMode(true);
            layout.setOnKeyListener(keyListener);
        }
        inflated = layout;
        return layout;
    }

    @Override
    public View getView() {
        return inflated;
    }

    @Override
    public void setKeyListener(View.OnKeyListener listener) {
        keyListener = listener;
    }
}
