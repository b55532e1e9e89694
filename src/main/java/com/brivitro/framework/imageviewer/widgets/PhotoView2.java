/*
 * FrameLayout that wraps a PhotoView and a sector progress view from an inflated layout, and adds
 * swipe-to-dismiss on top of zooming. dispatchTouchEvent sees each gesture before the children do.
 * A one-finger vertical move at scale 1 that passes a threshold shrinks and moves this view and
 * reports progress to the listener's callback. On release, it either reports a dismissal or
 * animates back. A second finger cancels the drag and sends a visibility change through the
 * dialog's view model, which is found at construction by scanning the activity's fragments. The
 * listener must be a PhotoListener, because every release or drag path casts it.
 */
package com.brivitro.framework.imageviewer.widgets;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivitro.explocker.ViewIds;
import com.brivitro.explocker.LayoutRes2;
import com.brivitro.explocker.PhotoListener;
import com.brivitro.explocker.PhotoClickListener;
import com.brivitro.explocker.AppConfig3;
import com.brivitro.framework.imageviewer.ImageViewerDialogFragment;
import com.brivitro.framework.imageviewer.ImageViewerViewModel;
import com.brivitro.framework.imageviewer.widgets.progress.SectorProgressView;

import java.util.Collection;

public class PhotoView2 extends FrameLayout {

    public Context context;
    public PhotoView photoView;

    public ImageViewerViewModel viewModel;

    public boolean singleTouch = true;

    public float lockedOffsetY = 0;
    public float dragThreshold;

    public PhotoView2(@NonNull Context context) {
        this(context, null);
    }

    public PhotoView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;

        // Four times the system touch slop. A vertical move must exceed this before dragging
        // starts, leaving shorter moves to PhotoView.
        dragThreshold = ViewConfiguration.get(this.context).getScaledTouchSlop() * 4;
        {
            FragmentActivity activity = null;
            if (this.context instanceof ContextWrapper) {
                // Requires the wrapper's base context to be a FragmentActivity, otherwise the cast
                // throws ClassCastException.
                activity = (FragmentActivity) ((ContextWrapper) this.context).getBaseContext();
            }
            if (activity != null) {
                @NonNull Collection<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ImageViewerDialogFragment) {
                        // Scoped to the dialog fragment, so any other lookup with the same owner
                        // returns this same instance. If several fragments match, the last one
                        // wins.
                        viewModel = new ViewModelProvider((ImageViewerDialogFragment) fragment).get(ImageViewerViewModel.class);
                    }
                }
            }
        }


        View lyRoot = LayoutInflater.from(this.context).inflate(LayoutRes2.imageviewer_photo_layout, null, false);
        photoView = lyRoot.findViewById(ViewIds.photoView);
        // Zoom stays off until setImageBitmap supplies the real image.
        photoView.setZoomable(false);
        photoView.setOnClickListener(new PhotoClickListener(this));

        //如果这里有传图片id, 那就显示这个图片
        if (AppConfig3.getInstance().placeholderRes != -1) {
            photoView.setImageResource(AppConfig3.getInstance().placeholderRes);
        }

        progressView = lyRoot.findViewById(ViewIds.loading);

        addView(lyRoot);
    }

    /**
     * Raw screen coordinates where the drag started. A value of 0 means unset; they are captured
     * on the first qualifying MOVE, not on DOWN.
     */
    public float downX = 0, downY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Resets all drag state so the next gesture starts fresh, and lets the parent
                // intercept again at image edges.
                photoView.setAllowParentInterceptOnEdge(true);
                setSingleTouch(true);
                singleTouch = true;
                lockedOffsetY = 0;
                downX = 0;
                downY = 0;

                // Dismiss rule: the view has moved more than 24% of its height in either
                // direction. With height 2000, a translationY of 500 exceeds 480 and triggers
                // onRelease. An ordinary tap leaves translation at 0 and takes the restore path.
                if (Math.abs(getTranslationY()) > (getHeight() * 0.24f)) {
                    PhotoListener photoListener = (PhotoListener) listener;
                    photoListener.callback.onRelease(photoListener.holder, this);
                } else {
                    // Unlike in MOVE, this fraction keeps its sign, so an upward drag gives a
                    // negative value.
                    float fraction = Math.min(1f, getTranslationY() / getHeight());
                    PhotoListener photoListener = (PhotoListener) listener;
                    photoListener.callback.onRestore(photoListener.holder, this, fraction);
                    animate().translationX(0f)
                            .translationY(0f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                            .start();
                }
                break;
            }
            // A second finger ends the drag and snaps back. With singleTouch false, MOVE ignores
            // further events until UP resets it.
            case MotionEvent.ACTION_POINTER_DOWN: {
                setSingleTouch(false);
                animate().translationX(0f)
                        .translationY(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .start();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Drags only with one finger at unzoomed scale; in any other case PhotoView
                // handles panning and zooming.
                if (!singleTouch || photoView.getScale() != 1.0f) {
                    break;
                }
                if (downX == 0) {
                    downX = ev.getRawX();
                }
                if (downY == 0) {
                    downY = ev.getRawY();
                }
                float offsetY = ev.getRawY() - downY;
                // Locks the direction once movement passes the threshold. Subtracting the
                // threshold afterwards makes translation start from 0 instead of jumping. For
                // example, with a threshold of 96 and a finger 150 px down, translationY is 54.
                if (lockedOffsetY == 0) {
                    if (offsetY > dragThreshold) {
                        lockedOffsetY = dragThreshold;
                    } else if (offsetY < -dragThreshold) {
                        lockedOffsetY = -dragThreshold;
                    }
                }
                if (lockedOffsetY != 0) {
                    offsetY = offsetY - lockedOffsetY;
                } else {
                    break;
                }
                // Keeps the parent from taking the gesture at image edges while dragging.
                photoView.setAllowParentInterceptOnEdge(false);
                // Dragged share of the height, clamped to 0..1. The scale shrinks with it but
                // never below 0.6. For example, an offset of 300 on a height of 1500 gives 0.2 and
                // a scale of 0.8.
                float fraction = Math.abs(Math.max(-1f, Math.min(1f, offsetY / getHeight())));
                float scaleFraction = Math.min(0.4f, fraction);
                setScaleX(1f - scaleFraction);
                setScaleY(1f - scaleFraction);
                // Horizontal movement follows the finger at half speed.
                setTranslationX((ev.getRawX() - downX) / 2);
                setTranslationY(offsetY);

                PhotoListener photoListener = (PhotoListener) listener;
                photoListener.callback.onDrag(photoListener.holder, this, fraction);
                break;
            }
        }
        // The event is always passed on, so children still receive it during a drag.
        return super.dispatchTouchEvent(ev);
    }

    private void setSingleTouch(boolean _singleTouch) {
        this.singleTouch = _singleTouch;
        // Posts only when the view model already holds a value that differs from the new one; a
        // null value is left as it is. postValue delivers on the main thread.
        if (viewModel != null && viewModel.visibilityEvents.getValue() != null && viewModel.visibilityEvents.getValue() != _singleTouch) {
            viewModel.visibilityEvents.postValue(_singleTouch);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any pending snap-back animation on a detached view.
        animate().cancel();
    }

    public void setImageBitmap(Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
        // Zoom is enabled only now that the real image is shown.
        photoView.setZoomable(true);
    }

    public DragListener listener;

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnLongClickListener(final View.OnLongClickListener longClickListener) {
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Forwards the long click only while photoView.a.A is true; otherwise it reports
                // the click as unhandled.
                if (photoView.a.A) {
                    return longClickListener.onLongClick(view);
                }
                return false;
            }
        });
    }

    public SectorProgressView progressView;

    public void setProgerss(float progerss) {
        progressView.setProgerss(progerss);
    }

    public void setScaleType(ImageView.ScaleType type) {
        photoView.setScaleType(type);
    }

    /**
     * Has no methods. The touch handling casts it to PhotoListener, so any other implementation
     * fails there with ClassCastException.
     */
    public interface DragListener {

    }
}
