/*
 * Works out the spacing and divider rectangles for a vertically stacked RecyclerView list.
 * setItemOffsets reserves a gap below each item, or above it in reverse layout, as tall as the
 * divider size. getDividerBounds places the divider inside that gap and stretches it across the
 * parent's padded width. The divider size comes from the size provider, or else from the
 * drawable's intrinsic height. Builder collects the settings, passes them to the base class and
 * hands its margin provider to the field.
 */
package com.lib.basiclib.widget.listview.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * {@link RecyclerView.ItemDecoration} for
 * {@link androidx.recyclerview.widget.LinearLayoutManager} with orientation vertical.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
  /**
   * The size provider wins when set; with neither provider set the call throws, so the builder's
   * configuration has to supply one of them.
   */
  public final int getDividerSize(int position, RecyclerView parent) {
    if (sizeProvider != null) {
      return sizeProvider.dividerSize(position, parent);
    }
    if (drawableProvider == null) {
      throw new RuntimeException("failed to get size");
    }
    return drawableProvider.getDrawable(position, parent).getIntrinsicHeight();
  }

  public MarginProvider marginProvider;

  public interface MarginProvider {
  }

  public HorizontalDividerItemDecoration(Builder builder) {
    super(builder);
    this.marginProvider = builder.marginProvider;
  }

  public static class Builder
      extends FlexibleDividerDecoration.Builder<Builder> {
    public MarginProvider marginProvider = new MarginProvider() {
    };

    public Builder(Context context) {
      super(context);
    }

    public HorizontalDividerItemDecoration build() {
      return new HorizontalDividerItemDecoration(this);
    }

  }

  /**
   * Example: a divider size of 4 in normal layout gives outRect (0, 0, 0, 4), a 4 px gap under
   * each item; reversed it gives (0, 4, 0, 0).
   */
  @Override public void setItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    if (isReverseLayout(parent)) {
      outRect.set(0, getDividerSize(itemPosition, parent), 0, 0);
    } else {
      outRect.set(0, 0, 0, getDividerSize(itemPosition, parent));
    }
  }

  @Override
  public Rect getDividerBounds(int itemPosition, RecyclerView parent, View child) {
    Rect bounds = new Rect(0, 0, 0, 0);

    final int left;
    final int right;
    final int top;
    final int bottom;

    // Both translations are added to the edges so the divider moves together with a child that is
    // being translated.
    final int translationX = (int) ViewCompat.getTranslationX(child);
    final int translationY = (int) ViewCompat.getTranslationY(child);

    final RecyclerView.LayoutParams params =
        (RecyclerView.LayoutParams) child.getLayoutParams();

    // Horizontal space between children; the margin provider adds no margin
    final int paddingLeft = parent.getPaddingLeft();
    Objects.requireNonNull(marginProvider);
    left = paddingLeft + translationX;
    // The right edge stops at the parent's right padding, just as the left edge starts after the
    // left padding.
    final int rightEdge = parent.getWidth() - parent.getPaddingRight();
    Objects.requireNonNull(marginProvider);
    right = rightEdge + translationX;

    final int dividerSize = getDividerSize(itemPosition, parent);
    final boolean reverseLayout = isReverseLayout(parent);

    // Drawable dividers get a rectangle of full thickness; every other type gets a zero-height
    // line (top equals bottom) at the middle of the gap.
    if (dividerType == DividerType.DRAWABLE) {
      // Vertical space between children
      if (reverseLayout) {
        // In reverse layout the gap lies above the child, so the divider ends at the child's top
        // edge minus its top margin.
        bottom = child.getTop() - params.topMargin + translationY;
        top = bottom - dividerSize;
      } else {
        top = child.getBottom() + params.bottomMargin + translationY;
        bottom = top + dividerSize;
      }

    } else {
      // Example: size 6, child bottom 100, bottomMargin 0 gives top = bottom = 103, halfway
      // through the gap from 100 to 106.
      final int halfSize = dividerSize / 2;
      if (reverseLayout) {
        top = child.getTop() - params.topMargin - halfSize + translationY;
      } else {
        top = child.getBottom() + params.bottomMargin + halfSize +
            translationY;
      }
      bottom = top;
    }

    bounds.left = left;
    bounds.top = top;
    bounds.right = right;
    bounds.bottom = bottom;
    return bounds;
  }
}
