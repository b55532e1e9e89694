/*
 * Turns touch input on an ImageView into pinch, double-tap, fling and snap-back zoom by keeping
 * two matrices. baseMatrix fits the drawable into the view according to scaleType, and suppMatrix
 * holds the user's zoom and pan. Gesture callbacks and the posted ZoomRunner and FlingRunner
 * animations change suppMatrix. checkAndDisplayMatrix then pulls the image back inside the view
 * and pushes base followed by supp to the ImageView. Layout changes and refresh rebuild baseMatrix
 * and clear suppMatrix, so user zoom is lost whenever the view's bounds change.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLayoutChangeListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.OverScroller;

/**
 * The constructor registers the instance as the ImageView's touch and layout listener, so it must
 * be created with the view it controls.
 */
public class PhotoViewAttacher implements OnTouchListener, OnLayoutChangeListener {
  public boolean allowParentTouch = true;
  /**
   * Fit of the drawable into the padded view area. updateBaseMatrix rebuilds it, and gestures
   * never change it.
   */
  public final Matrix baseMatrix = new Matrix();
  public OnClickListener clickListener;
  public FlingRunner currentFling;
  /**
   * Scratch output of getDisplayMatrix, reused on every call, so a reference returned earlier
   * changes when that method runs again.
   */
  public final Matrix displayMatrix = new Matrix();
  public FlingListener flingListener;
  /**
   * Gates scaling: a step further toward a limit is refused once that limit is reached, but a step
   * back is applied. With maxScale 3 and the scale at 3, a factor of 1.1 is dropped while 0.9 goes
   * through. An accepted factor is applied around the focal point, and the result is bounded and
   * displayed.
   */
  public ScaleListener scaleListener = new ScaleListener() {
    public void onScale(float f, float f2, float f3) {
      if (PhotoViewAttacher.this.getScale() < PhotoViewAttacher.this.maxScale || f < 1.0f) {
        if (PhotoViewAttacher.this.getScale() > PhotoViewAttacher.this.minScale || f > 1.0f) {
          if (PhotoViewAttacher.this.scaleChangeListener != null) {
            PhotoViewAttacher.this.scaleChangeListener.onValuesChanged(f, f2, f3);
          }
          PhotoViewAttacher.this.suppMatrix.postScale(f, f, f2, f3);
          PhotoViewAttacher.this.checkAndDisplayMatrix();
        }
      }
    }
  };
  public FloatsChangeListener scaleChangeListener;
  /**
   * Length of a ZoomRunner animation in milliseconds, compared with differences of
   * System.currentTimeMillis.
   */
  public int zoomDuration = 200;
  public boolean zoomEnabled = true;

  public GestureDetector gestureDetector;
  public ImageView imageView;
  public Interpolator interpolator = new AccelerateDecelerateInterpolator();
  public int horizontalScrollEdge = 2;
  public MatrixChangeListener matrixChangeListener;
  /**
   * Double-tap cycles through midScale and maxScale and back to minScale, and zoomTo rejects
   * targets outside minScale..maxScale.
   */
  public float maxScale = 3.0f;
  public float midScale = 1.75f;
  public float minScale = 1.0f;
  public OnLongClickListener longClickListener;
  /**
   * Scratch buffer for getScale, overwritten on each call.
   */
  public final float[] matrixValues = new float[9];

  /**
   * User zoom and pan, applied after baseMatrix; every gesture writes here, and checkMatrixBounds
   * appends corrective translations.
   */
  public final Matrix suppMatrix = new Matrix();
  public ExtraListener outsidePhotoTapListener;
  public AttacherListener attacherListener;
  /**
   * Shared by getDisplayRect, so a caller must copy it to keep its value across another call.
   */
  public final RectF displayRect = new RectF();
  public GestureHandler scaleDetector;
  public ScaleType scaleType = ScaleType.FIT_CENTER;
  public ScrollListener viewTapListener;
  public PhotoTapListener photoTapListener;
  /**
   * Set by onTouch, true only when the scale helper was neither scaling nor dragging either before
   * or after the event.
   */
  public boolean scrolledOnTouch = false;

  public class FlingRunner implements Runnable {
    public int lastX;
    public int lastY;
    public final OverScroller scroller;

    public FlingRunner(Context context) {
      this.scroller = new OverScroller(context);
    }

    @Override
    public void run() {
      // computeScrollOffset advances the scroller, and the runner reposts itself each frame until
      // the scroller finishes.
      if (!this.scroller.isFinished() && this.scroller.computeScrollOffset()) {
        int currX = this.scroller.getCurrX();
        int currY = this.scroller.getCurrY();
        // Pans by the scroller's step since the previous frame with the sign inverted, so a
        // growing scroller position moves the image the other way.
        PhotoViewAttacher.this.suppMatrix.postTranslate((float) (this.lastX - currX), (float) (this.lastY - currY));
        PhotoViewAttacher.this.checkAndDisplayMatrix();
        this.lastX = currX;
        this.lastY = currY;
        PhotoViewAttacher.this.imageView.postOnAnimation(this);
      }
    }
  }

  public class ZoomRunner implements Runnable {
    public final float focalX;
    public final float focalY;
    public final float startScale;
    public final long startTime = System.currentTimeMillis();
    public final float targetScale;

    public ZoomRunner(float f, float f2, float f3, float f4) {
      this.focalX = f3;
      this.focalY = f4;
      this.startScale = f;
      this.targetScale = f2;
    }

    @Override
    public void run() {
      // Progress runs from 0 to 1 over zoomDuration: with 200 ms and 100 ms elapsed it is 0.5, and
      // it clamps at 1 after that.
      float min = Math.min(1.0f, (((float) (System.currentTimeMillis() - this.startTime)) * 1.0f) / ((float) PhotoViewAttacher.this.zoomDuration));
      float interpolation = PhotoViewAttacher.this.interpolator.getInterpolation(min);
      // Dividing by the current scale turns the value from scaleThenOffset into a factor relative
      // to the present matrix, because onScale multiplies suppMatrix instead of setting it; a
      // value of 2.0 at scale 1.6 yields 1.25.
      float scaleThenOffset = StringUtils
          .scaleThenOffset(this.targetScale, this.startScale, interpolation, this.startScale)
          / PhotoViewAttacher.this.getScale();
      PhotoViewAttacher.this.scaleListener.onScale(scaleThenOffset, this.focalX, this.focalY);
      // Reposts every frame until the interpolated progress reaches 1.
      if (interpolation < 1.0f) {
        PhotoViewAttacher.this.imageView.postOnAnimation(this);
      }
    }
  }

  /**
   * When the view is in edit mode, neither detector is created, and onTouch then skips both.
   */
  public PhotoViewAttacher(ImageView imageView) {
    this.imageView = imageView;
    imageView.setOnTouchListener(this);
    imageView.addOnLayoutChangeListener(this);
    if (!imageView.isInEditMode()) {
      this.scaleDetector = new GestureHandler(imageView.getContext(), this.scaleListener);
      this.gestureDetector = new GestureDetector(imageView.getContext(), new SimpleOnGestureListener() {
        public void onLongPress(MotionEvent motionEvent) {
          if (PhotoViewAttacher.this.longClickListener != null) {
            PhotoViewAttacher.this.longClickListener.onLongClick(PhotoViewAttacher.this.imageView);
          }
        }

        // A fling is passed on only at a scale of 1 or below and with one pointer; otherwise
        // nothing is consumed.
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
          if (PhotoViewAttacher.this.flingListener == null) {
            return false;
          }
          if (PhotoViewAttacher.this.getScale() > 1.0f) {
            return false;
          }
          if (motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1) {
            return false;
          }
          return PhotoViewAttacher.this.flingListener.onFling(motionEvent, motionEvent2, f, f2);
        }
      });
      this.gestureDetector.setOnDoubleTapListener(new OnDoubleTapListener() {
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
          return false;
        }

        public boolean onDoubleTap(MotionEvent motionEvent) {
          try {
            float scale = PhotoViewAttacher.this.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // With the default 1.0, 1.75 and 3.0, a tap at 1.0 goes to 1.75, a tap at 1.75 goes to
            // 3.0, and a tap at 3.0 returns to 1.0, animated around the tap point.
            if (scale < PhotoViewAttacher.this.midScale) {
              PhotoViewAttacher.this.zoomTo(PhotoViewAttacher.this.midScale, x, y, true);
            } else if (scale >= PhotoViewAttacher.this.midScale && scale < PhotoViewAttacher.this.maxScale) {
              PhotoViewAttacher.this.zoomTo(PhotoViewAttacher.this.maxScale, x, y, true);
            } else {
              PhotoViewAttacher.this.zoomTo(PhotoViewAttacher.this.minScale, x, y, true);
            }
          } catch (ArrayIndexOutOfBoundsException unused) {
          }
          return true;
        }

        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
          if (PhotoViewAttacher.this.clickListener != null) {
            PhotoViewAttacher.this.clickListener.onClick(PhotoViewAttacher.this.imageView);
          }
          // This is null when the view has no drawable, and then neither photo listener fires.
          RectF currentDisplayRect = PhotoViewAttacher.this.getCurrentDisplayRect();
          float x = motionEvent.getX();
          float y = motionEvent.getY();
          if (PhotoViewAttacher.this.viewTapListener != null) {
            PhotoViewAttacher.this.viewTapListener.onScroll(PhotoViewAttacher.this.imageView, x, y);
          }
          if (currentDisplayRect != null) {
            if (currentDisplayRect.contains(x, y)) {
              // Tap position as a fraction of the drawn image: a left edge of 100, a width of 400
              // and x of 300 give 0.5 horizontally.
              float f = x - currentDisplayRect.left;
              float width = currentDisplayRect.width();
              float height = currentDisplayRect.height();
              if (PhotoViewAttacher.this.photoTapListener != null) {
                PhotoViewAttacher.this.photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView, f / width, (y - currentDisplayRect.top) / height);
              }
              // Returns true only for taps that land on the image.
              return true;
            } else if (PhotoViewAttacher.this.outsidePhotoTapListener != null) {
              PhotoViewAttacher.this.outsidePhotoTapListener.loadInto(PhotoViewAttacher.this.imageView);
            }
          }
          return false;
        }
      });
    }
  }

  public void refresh() {
    if (this.zoomEnabled) {
      updateBaseMatrix(this.imageView.getDrawable());
    } else {
      resetMatrix();
    }
  }

  /**
   * Does nothing for a null drawable. Otherwise it rebuilds baseMatrix from identity and then
   * clears suppMatrix, discarding any user zoom.
   */
  public final void updateBaseMatrix(Drawable drawable) {
    if (drawable != null) {
      float imageViewWidth = (float) getImageViewWidth(this.imageView);
      float imageViewHeight = (float) getImageViewHeight(this.imageView);
      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();
      this.baseMatrix.reset();
      float f = (float) intrinsicWidth;
      // Ratio of padded view size to intrinsic size on each axis: a 1000x500 view holding a
      // 2000x500 image gives 0.5 and 1.
      float f2 = imageViewWidth / f;
      float f3 = (float) intrinsicHeight;
      float f4 = imageViewHeight / f3;
      ScaleType type = this.scaleType;
      // CENTER keeps the intrinsic size and only centres the image.
      if (type == ScaleType.CENTER) {
        this.baseMatrix.postTranslate((imageViewWidth - f) / 2.0f, (imageViewHeight - f3) / 2.0f);
      } else if (type == ScaleType.CENTER_CROP) {
        // CENTER_CROP takes the larger ratio so the image covers the view; the example gives a
        // scale of 1 and a horizontal offset of -500.
        float max = Math.max(f2, f4);
        this.baseMatrix.postScale(max, max);
        this.baseMatrix.postTranslate((imageViewWidth - (f * max)) / 2.0f, (imageViewHeight - (f3 * max)) / 2.0f);
      } else if (type == ScaleType.CENTER_INSIDE) {
        // CENTER_INSIDE takes the smaller ratio capped at 1, so an image shrinks to fit but is
        // never enlarged; the example gives 0.5, a 1000x250 image placed 125 from the top.
        float min = Math.min(1.0f, Math.min(f2, f4));
        this.baseMatrix.postScale(min, min);
        this.baseMatrix.postTranslate((imageViewWidth - (f * min)) / 2.0f, (imageViewHeight - (f3 * min)) / 2.0f);
      } else {
        RectF rectF = new RectF(0.0f, 0.0f, (float) intrinsicWidth, (float) intrinsicHeight);
        RectF rectF2 = new RectF(0.0f, 0.0f, imageViewWidth, imageViewHeight);
        if (((int) 0.0f) % 180 != 0) {
          rectF = new RectF(0.0f, 0.0f, (float) intrinsicHeight, (float) intrinsicWidth);
        }
        // FIT types map the drawable rectangle onto the padded view rectangle, and any other type,
        // such as MATRIX, leaves baseMatrix as identity.
        switch (this.scaleType) {
          case FIT_CENTER:
            this.baseMatrix.setRectToRect(rectF, rectF2, ScaleToFit.CENTER);
            break;
          case FIT_START:
            this.baseMatrix.setRectToRect(rectF, rectF2, ScaleToFit.START);
            break;
          case FIT_END:
            this.baseMatrix.setRectToRect(rectF, rectF2, ScaleToFit.END);
            break;
          case FIT_XY:
            this.baseMatrix.setRectToRect(rectF, rectF2, ScaleToFit.FILL);
            break;
          default:
            break;
        }
      }
      resetMatrix();
    }
  }

  /**
   * Content width inside the padding, which is negative before layout if padding is set.
   */
  public final int getImageViewWidth(ImageView imageView) {
    return (imageView.getWidth() - imageView.getPaddingLeft()) - imageView.getPaddingRight();
  }

  public final int getImageViewHeight(ImageView imageView) {
    return (imageView.getHeight() - imageView.getPaddingTop()) - imageView.getPaddingBottom();
  }

  /**
   * Length of the transformed x axis, taken from the scale-x and skew-y entries, so it also holds
   * under rotation: at 2x with no rotation it is sqrt(4 + 0) = 2. It reads suppMatrix only, so 1
   * means no user zoom whatever baseMatrix does.
   */
  public float getScale() {
    this.suppMatrix.getValues(this.matrixValues);
    float f = (float) Math.pow((double) this.matrixValues[0], 2.0d);
    this.suppMatrix.getValues(this.matrixValues);
    return (float) Math.sqrt(f + (float) Math.pow((double) this.matrixValues[3], 2.0d));
  }

  /**
   * Drops all user zoom and pan, re-centres the image, pushes the display matrix to the view and
   * notifies the matrix listener.
   */
  public final void resetMatrix() {
    this.suppMatrix.reset();
    this.suppMatrix.postRotate(0.0f);
    checkAndDisplayMatrix();
    Matrix matrix = getDisplayMatrix();
    this.imageView.setImageMatrix(matrix);
    MatrixChangeListener listener = this.matrixChangeListener;
    if (listener != null) {
      RectF rect = getDisplayRect(matrix);
      if (rect != null) {
        this.matrixChangeListener.onMatrixChanged(rect);
      }
    }
    checkMatrixBounds();
  }

  /**
   * The target is an absolute scale and throws unless it lies within minScale..maxScale. The
   * animated path posts a ZoomRunner starting from the current scale. The immediate path replaces
   * suppMatrix with a pure scale around the focal point, which also drops any pan before bounds
   * correction.
   */
  public void zoomTo(float f, float f2, float f3, boolean z) {
    if (f < this.minScale || f > this.maxScale) {
      StringBuilder sb = new StringBuilder();
      sb.append("Scale must be within the range of minScale and maxScale");
      throw new IllegalArgumentException(sb.toString());
    } else if (z) {
      ImageView view = this.imageView;
      ZoomRunner zoomRunner = new ZoomRunner(getScale(), f, f2, f3);
      view.post(zoomRunner);
    } else {
      this.suppMatrix.setScale(f, f, f2, f3);
      checkAndDisplayMatrix();
    }
  }

  /**
   * postConcat makes suppMatrix act on coordinates already fitted by baseMatrix.
   */
  public final Matrix getDisplayMatrix() {
    this.displayMatrix.set(this.baseMatrix);
    this.displayMatrix.postConcat(this.suppMatrix);
    return this.displayMatrix;
  }

  public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    // Rebuilds only when the new bounds differ from the old ones, and each rebuild resets user
    // zoom.
    if (!(i == i5 && i2 == i6 && i3 == i7 && i4 == i8)) {
      updateBaseMatrix(this.imageView.getDrawable());
    }
  }

  public boolean onTouch(View view, MotionEvent motionEvent) {
    boolean z = false;
    // Touches stay unhandled while zoom is disabled or the view has no drawable.
    if (!this.zoomEnabled || !(true ^ (((ImageView) view).getDrawable() == null))) {
      return false;
    }
    boolean z2 = true;
    // Action 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL.
    int action = motionEvent.getAction();
    if (action != 0) {
      // On release or cancel, animate back into the allowed scale range
      if (action == 1 || action == 3) {
        // The scale listener checks a limit before applying a factor, so one pinch step can
        // overshoot: 2.9 times 1.5 reaches 4.35, and this pulls it back to 3.
        if (getScale() < this.minScale) {
          RectF currentDisplayRect = getCurrentDisplayRect();
          if (currentDisplayRect == null) {
            z2 = false;
          } else {
            Runnable zoomRunner = new ZoomRunner(getScale(), this.minScale, currentDisplayRect.centerX(), currentDisplayRect.centerY());
            view.post(zoomRunner);
          }
        } else if (getScale() > this.maxScale) {
          RectF currentDisplayRect2 = getCurrentDisplayRect();
          if (currentDisplayRect2 == null) {
            z2 = false;
          } else {
            Runnable zoomRunner2 = new ZoomRunner(getScale(), this.maxScale, currentDisplayRect2.centerX(), currentDisplayRect2.centerY());
            view.post(zoomRunner2);
          }
        } else {
          z2 = false;
        }
      } else {
        z2 = false;
      }
    } else {
      // On a down event the parent is asked not to intercept, and any running fling is stopped so
      // that the finger takes over.
      ViewParent parent = view.getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(true);
      }
      FlingRunner flingRunner = this.currentFling;
      if (flingRunner != null) {
        flingRunner.scroller.forceFinished(true);
        this.currentFling = null;
      }
      z2 = false;
    }
    // When the helper exists the event always counts as handled, so z2 matters only in edit mode.
    // An IllegalArgumentException thrown while the helper processes the event is swallowed.
    GestureHandler gestureHandler = this.scaleDetector;
    if (gestureHandler != null) {
      boolean wasScaling = gestureHandler.isScaleInProgress();
      boolean wasDragging = gestureHandler.isDragging;
      try {
        gestureHandler.detector.onTouchEvent(motionEvent);
        gestureHandler.processTouchEvent(motionEvent);
      } catch (IllegalArgumentException unused) {
      }
      boolean notScaling = !wasScaling && !this.scaleDetector.isScaleInProgress();
      boolean notDragging = !wasDragging && !this.scaleDetector.isDragging;
      if (notScaling && notDragging) {
        this.scrolledOnTouch = true;
      } else {
        this.scrolledOnTouch = false;
      }
      z = true;
    } else {
      z = z2;
    }
    GestureDetector gestureDetector = this.gestureDetector;
    // Every event reaches the gesture detector, whose result can only turn the return value to
    // true.
    if (gestureDetector != null && gestureDetector.onTouchEvent(motionEvent)) {
      return true;
    }
    return z;
  }

  /**
   * Maps the drawable's intrinsic bounds through the given matrix into the shared displayRect, and
   * returns null without a drawable.
   */
  public final RectF getDisplayRect(Matrix matrix) {
    Drawable drawable = this.imageView.getDrawable();
    if (drawable == null) {
      return null;
    }
    this.displayRect.set(0.0f, 0.0f, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
    matrix.mapRect(this.displayRect);
    return this.displayRect;
  }

  /**
   * Corrects the bounds first so the rectangle matches what will be displayed.
   */
  public RectF getCurrentDisplayRect() {
    checkMatrixBounds();
    return getDisplayRect(getDisplayMatrix());
  }

  /**
   * Appends one translation to suppMatrix to keep the image inside the padded view. An axis
   * smaller than the view is aligned to the start, the end or the centre by scaleType, while a
   * larger axis only has edge gaps closed. Returns false only when there is no drawable.
   */
  public final boolean checkMatrixBounds() {
    RectF rect = getDisplayRect(getDisplayMatrix());
    if (rect == null) {
      return false;
    }
    float height = rect.height();
    float width = rect.width();
    float f = 0.0f;
    float imageViewHeight = (float) getImageViewHeight(this.imageView);
    float f2 = 0.0f;
    if (height <= imageViewHeight) {
      switch (this.scaleType) {
        case FIT_START:
          f2 = -rect.top;
          break;
        case FIT_END:
          f2 = (imageViewHeight - height) - rect.top;
          break;
        default:
          // Centring example: a view height of 1000 and an image height of 600 with its top at 100
          // give (1000 - 600) / 2 - 100 = 100.
          f2 = ((imageViewHeight - height) / 2.0f) - rect.top;
          break;
      }
    } else if (rect.top > 0.0f) {
      f2 = -rect.top;
    } else if (rect.bottom < imageViewHeight) {
      f2 = imageViewHeight - rect.bottom;
    }
    float imageViewWidth = (float) getImageViewWidth(this.imageView);
    // horizontalScrollEdge records the case that applied: 2 when the image fits, 0 when a left gap
    // was closed, 1 when a right gap was closed, and -1 when both edges lie outside the view.
    if (width <= imageViewWidth) {
      switch (this.scaleType) {
        case FIT_START:
          f = -rect.left;
          break;
        case FIT_END:
          f = (imageViewWidth - width) - rect.left;
          break;
        default:
          f = ((imageViewWidth - width) / 2.0f) - rect.left;
          break;
      }
      this.horizontalScrollEdge = 2;
    } else if (rect.left > 0.0f) {
      this.horizontalScrollEdge = 0;
      f = -rect.left;
    } else if (rect.right < imageViewWidth) {
      f = imageViewWidth - rect.right;
      this.horizontalScrollEdge = 1;
    } else {
      this.horizontalScrollEdge = -1;
    }
    this.suppMatrix.postTranslate(f, f2);
    return true;
  }

  /**
   * Pushes the matrix only after a successful bounds check, so nothing changes without a drawable.
   */
  public final void checkAndDisplayMatrix() {
    if (checkMatrixBounds()) {
      Matrix matrix = getDisplayMatrix();
      this.imageView.setImageMatrix(matrix);
      if (this.matrixChangeListener != null) {
        RectF rect = getDisplayRect(matrix);
        if (rect != null) {
          this.matrixChangeListener.onMatrixChanged(rect);
        }
      }
    }
  }
}
