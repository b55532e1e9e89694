/*
 * Tracks whether one sticker view is shown and relays show, dismiss and remove events to a single
 * optional callback. show and dismiss flip the showing flag, redraw the view and notify the
 * listener only when the state changes, returning whether it did. The onShowing, onDismiss and
 * onRemove callbacks forward events from elsewhere to the same listener. The view's on-screen
 * bounds are computed lazily and cached in frame until a dismiss clears it.
 */
package com.brivitro.explocker;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class StickerPresenter<StickerView extends View & Sticker> implements StickerController, StickerController.Callback {
    public StickerView view;
    public boolean showing = false;
    public StickerController.Callback listener;
    public RectF frame;

    public StickerPresenter(StickerView stickerview) {
        view = stickerview;
    }

    public RectF getFrame() {
        // The view's width-by-height rectangle is moved to its x,y and scaled about its absolute
        // pivot; e.g. a 100x50 view at (10,20) with pivot (50,25) and scale 2 maps to left -40,
        // top -5, right 160, bottom 95.
        if(frame == null) {
            frame = new RectF(0.0F, 0.0F, view.getWidth(), view.getHeight());
            float f = view.getX() + view.getPivotX();
            float f1 = view.getY() + view.getPivotY();
            Matrix matrix = new Matrix();
            matrix.setTranslate(view.getX(), view.getY());
            matrix.postScale(view.getScaleX(), view.getScaleY(), f, f1);
            matrix.mapRect(frame);
        }
        return frame;
    }

    public boolean show() {
        if(!showing) {
            showing = true;
            view.invalidate();
            if(listener != null) {
                listener.onShowing(view);
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean dismiss() {
        if(showing) {
            showing = false;
            frame = null;
            view.invalidate();
            if(listener != null) {
                listener.onDismiss(view);
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void unregisterCallback(StickerController.Callback a1) {
        // Clears the listener whichever callback is passed in.
        listener = null;
    }

    @Override
    public <V extends View & Sticker> boolean onRemove(V v) {
        if(listener != null) {
            return listener.onRemove(v);
        } else return false;
    }

    @Override
    public <V extends View & Sticker> void onShowing(V v) {
        v.invalidate();
        if(listener != null) {
            listener.onShowing(v);
        }
    }

    @Override
    public <V extends View & Sticker> void onDismiss(V v) {
        frame = null;
        v.invalidate();
        if(listener != null) {
            listener.onDismiss(v);
        }
    }
}
