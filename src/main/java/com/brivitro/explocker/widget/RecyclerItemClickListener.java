package com.brivitro.explocker.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.widget.dialog.ChooseDateDialog;
import com.brivitro.explocker.widget.dialog.ChooseDateDialog.DateItemClickHandler;

/**
 * RecyclerView item click listener
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

  public OnItemClickListener itemClickListener;

  public GestureDetector gestureDetector;

  public RecyclerItemClickListener(final RecyclerView recyclerView, OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
    // The detector serves only to recognise taps. Returning true from onSingleTapUp makes
    // onTouchEvent report true on a tap's up event.
    this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent event) {
        return true;
      }

      @Override
      public void onLongPress(MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && RecyclerItemClickListener.this.itemClickListener != null) {
          // the position is looked up, but a long press triggers no action
          recyclerView.getChildAdapterPosition(child);
        }
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
    // Only a tap on a child, with a listener set, is acted on. All other events pass through to
    // the RecyclerView.
    if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent(motionEvent)) {
      int position = recyclerView.getChildAdapterPosition(childView);
      // The listener must be a DateItemClickHandler, or the cast throws ClassCastException.
      DateItemClickHandler handler = (DateItemClickHandler) itemClickListener;
      ChooseDateDialog dialog = handler.dialog;
      // the first two entries are reported with the flag set
      dialog.onDateSelectedListener.onDateSelected(position, dialog.adapter.data.get(position),
          position == 0 || position == 1);
      // The selection is stored and the adapter refreshed before the dialog is dismissed.
      dialog.selectedPosition = position;
      dialog.adapter.notifyDataSetChanged();
      handler.dialog.dismiss();
      // Returning true intercepts the gesture, so the RecyclerView does not handle this tap
      // itself.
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
   * Marker type with no methods. onInterceptTouchEvent casts it to DateItemClickHandler.
   */
  public interface OnItemClickListener {
  }
}
