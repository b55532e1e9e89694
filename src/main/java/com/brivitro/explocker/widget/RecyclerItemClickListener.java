/*
 * Turns raw touches on a RecyclerView into item taps and long presses using a GestureDetector.
 * onInterceptTouchEvent feeds events to the detector and, when it reports a single tap up over a
 * child, calls onItemClick with that child's adapter position and consumes the event. Long presses
 * are reported from the detector's own callback.
 */
package com.brivitro.explocker.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.widget.dialog.ChooseDateDialog;

/**
 * RecyclerView item click listener
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

  public OnItemClickListener itemClickListener;

  public GestureDetector gestureDetector;

  public RecyclerItemClickListener(final RecyclerView recyclerView, OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
    this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent event) {
        // Returning true makes the detector's onTouchEvent report the tap up, which triggers
        // onItemClick.
        return true;
      }

      @Override
      public void onLongPress(MotionEvent event) {
        // Finds the child under the pressed point at the moment the long press fires.
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && RecyclerItemClickListener.this.itemClickListener != null) {
          RecyclerItemClickListener.this.itemClickListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
    // The detector is fed only while a child is under the touch and a listener is set, so touches
    // over gaps never reach it.
    if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent(motionEvent)) {
      // RecyclerView gives NO_POSITION (-1) for a view whose adapter position is unknown, and that
      // value is passed on as is.
      int position = recyclerView.getChildAdapterPosition(childView);
      itemClickListener.onItemClick(childView, position);
      // Returning true intercepts the event, so the rest of the gesture goes to onTouchEvent,
      // which does nothing.
      return true;
    }
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean b) {
  }

  /**
   * Hears a tap or a long press on a row, with the row's view and adapter position.
   */
  public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onLongItemClick(View view, int position);
  }
}
