/*
 * Works out the spacing for a RecyclerView list whose items run horizontally. setItemOffsets
 * reserves a gap as wide as the divider to the right of each item, or to its left in reverse
 * layout. The width comes from the size provider, or else from the drawable's intrinsic width.
 */
package com.lib.basiclib.widget.listview.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} for
 * {@link androidx.recyclerview.widget.LinearLayoutManager} with orientation horizontal.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
  /**
   * The size provider wins when set; with neither provider set the call throws.
   */
  public final int getDividerSize(int position, RecyclerView parent) {
    if (sizeProvider != null) {
      return sizeProvider.dividerSize(position, parent);
    }
    if (drawableProvider == null) {
      throw new RuntimeException("failed to get size");
    }
    return drawableProvider.getDrawable(position, parent).getIntrinsicWidth();
  }

  protected VerticalDividerItemDecoration() {
    super(null);
  }

  public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

    public Builder(Context context) {
      super(context);
    }

  }

  /**
   * Example: a divider size of 8 gives outRect (0, 0, 8, 0) normally and (8, 0, 0, 0) when the
   * layout is reversed.
   */
  @Override public void setItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    if (isReverseLayout(parent)) {
      outRect.set(getDividerSize(itemPosition, parent), 0, 0, 0);
    } else {
      outRect.set(0, 0, getDividerSize(itemPosition, parent), 0);
    }
  }

  @Override
  public Rect getDividerBounds(int itemPosition, RecyclerView parent, View child) {
    new Rect(0, 0, 0, 0);
    ViewCompat.getTranslationX(child);
    ViewCompat.getTranslationY(child);
    final RecyclerView.LayoutParams params =
        (RecyclerView.LayoutParams) child.getLayoutParams();
    parent.getPaddingTop();
    throw null;
  }

}
