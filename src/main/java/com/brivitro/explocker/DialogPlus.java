/*
 * Builds the overlay once in the constructor from the config and its adapter; show and dismiss
 * then add and remove that same root view on the activity's content frame. The overlay consumes
 * every touch, and a touch down on it or a back key on the content cancels the dialog when the
 * config allows. Cancel calls the cancel listener first, then dismiss, which calls the dismiss
 * listener. The showing flag turns repeated show or dismiss calls into no-ops.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/**
 * A dialog drawn inside the activity's own content view: a dimmed overlay over the whole screen
 * with the configured content placed by its gravity. Built by {@link DialogConfig#build()}.
 */
public class DialogPlus {
    private final DialogConfig config;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private boolean showing;

    public DialogPlus(DialogConfig config) {
        this.config = config;
        Context context = config.context;
        // The config's context must be an Activity or this cast fails; the dialog lives in the
        // android.R.id.content frame, not in a window of its own.
        decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        rootView = new FrameLayout(context);
        rootView.setId(DialogPlusIds.dialogplus_outmost_container);
        rootView.setBackgroundResource(config.overlayColor);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the overlay, outside the content, cancels a cancelable dialog.
                if (event.getAction() == MotionEvent.ACTION_DOWN && DialogPlus.this.config.cancelable) {
                    cancel();
                }
                // Returns true even without cancelling, so touches never reach the screen below
                // the overlay.
                return true;
            }
        });

        contentContainer = new FrameLayout(context);
        contentContainer.setId(DialogPlusIds.dialogplus_content_container);
        // Clickable so touches on the content are consumed here and do not reach the overlay's
        // cancel handler.
        contentContainer.setClickable(true);
        // Must be set before createView below, because the view holder attaches the key listener
        // only while it builds its layout.
        config.adapter.setKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && DialogPlus.this.config.cancelable) {
                    cancel();
                    return true;
                }
                return false;
            }
        });
        View content = config.adapter.createView(LayoutInflater.from(context), contentContainer);
        contentContainer.addView(content);
        bindClicks(content);

        FrameLayout.LayoutParams params = config.layoutParams;
        // Writes the gravity into the config's own layout params object, which is then used for
        // the content container.
        params.gravity = config.gravity;
        rootView.addView(contentContainer, params);
    }

    private void bindClicks(View view) {
        // Every view with an id, at any depth, reports clicks to the config's click listener;
        // views without an id and the holder's own container are skipped. For example, a footer
        // button with an id calls the listener with this dialog and that button.
        if (view.getId() != View.NO_ID && view.getId() != DialogPlusIds.dialogplus_view_container) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (config.clickListener != null) {
                        config.clickListener.onClick(DialogPlus.this, v);
                    }
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClicks(group.getChildAt(i));
            }
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        decorView.addView(rootView);
        View content = config.adapter.getView();
        if (content != null) {
            // Focus lets the content's key listener receive the back key.
            content.requestFocus();
        }
    }

    /**
     * Removes the dialog (after the out animation, when one is set), then tells the dismiss
     * listener. The dialog counts as gone before the listener runs.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        // Cleared before the animation so that a second dismiss during it returns at once, and so
        // that isShowing is already false when the dismiss listener runs.
        showing = false;
        if (config.outAnimation != -1) {
            Animation animation = AnimationUtils.loadAnimation(config.context, config.outAnimation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    // Posted so the view is removed after the animation callback returns, not
                    // inside it.
                    decorView.post(new Runnable() {
                        @Override
                        public void run() {
                            decorView.removeView(rootView);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            contentContainer.startAnimation(animation);
        } else {
            decorView.removeView(rootView);
        }
        if (config.dismissListener != null) {
            config.dismissListener.onDismiss(this);
        }
    }

    private void cancel() {
        if (config.cancelListener != null) {
            config.cancelListener.onCancel(this);
        }
        dismiss();
    }
}
