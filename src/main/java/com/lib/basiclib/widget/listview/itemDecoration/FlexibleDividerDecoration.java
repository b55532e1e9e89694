/*
 * Reserves space after each list row except the last and draws a divider in it, leaving the
 * geometry to subclasses. setItemOffsets sizes the gap, getDividerBounds places the divider, and
 * getDividerSize gives a colour line's thickness. hasDivider decides for both getItemOffsets and
 * onDraw, so reserved space and drawing always match. The providers come from a Builder, and the
 * constructor fixes whether dividers are drawables or colour lines.
 */
package com.lib.basiclib.widget.listview.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线基类：每项之后（最后一项除外）留出分割线的位置并画出。
 * 有 drawableProvider 时画图片，否则按 colorProvider 的颜色画线（未设置为黑色）。
 * 线的粗细由子类的 getDividerSize 给出，位置由 getDividerBounds 给出。
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public enum DividerType {
        DRAWABLE, COLOR
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable getDrawable(int position, RecyclerView parent);
    }

    public ColorProvider colorProvider;
    public SizeProvider sizeProvider;
    public DrawableProvider drawableProvider;
    /**
     * Chosen once in the constructor; assigning drawableProvider afterwards does not switch the
     * type.
     */
    public DividerType dividerType;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected FlexibleDividerDecoration(Builder<?> builder) {
        colorProvider = builder.colorProvider;
        sizeProvider = builder.sizeProvider;
        drawableProvider = builder.drawableProvider;
        dividerType = drawableProvider != null ? DividerType.DRAWABLE : DividerType.COLOR;
    }

    /**
     * Read only for colour lines, as the paint's stroke width; drawable dividers take their size
     * from the bounds.
     */
    public abstract int getDividerSize(int position, RecyclerView parent);

    /**
     * For a colour line, the rect's top-left and bottom-right corners are the line's two ends; a
     * drawable is stretched to fill the rect.
     */
    public abstract Rect getDividerBounds(int itemPosition, RecyclerView parent, View child);

    public abstract void setItemOffsets(Rect outRect, int itemPosition, RecyclerView parent);

    public boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // True only for a LinearLayoutManager, or a subclass such as GridLayoutManager, set to
        // reverse; any other manager counts as not reversed.
        return manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getReverseLayout();
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Example: with 5 items, positions 0 to 3 get a divider and 4 does not. An empty adapter,
        // or NO_POSITION as for a row being removed, gets none.
        return adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            setItemOffsets(outRect, position, parent);
        } else {
            // Clearing the rect means the last row and unplaced rows take no divider space.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the children currently laid out are visited, so dividers are drawn for visible rows
        // alone.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) {
                continue;
            }
            Rect bounds = getDividerBounds(position, parent, child);
            if (dividerType == DividerType.DRAWABLE) {
                Drawable drawable = drawableProvider.getDrawable(position, parent);
                drawable.setBounds(bounds);
                drawable.draw(c);
            } else {
                // Without a colour provider the line is black.
                paint.setColor(colorProvider != null ? colorProvider.dividerColor(position, parent) : Color.BLACK);
                paint.setStrokeWidth(getDividerSize(position, parent));
                c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
            }
        }
    }

    /**
     * The settings of a divider (context, resources, providers), with the other names the screens
     * use for them (see DividerBuilder).
     */
    public static class Builder<T extends Builder<T>> extends DividerBuilder {
        public Builder(Context context) {
            super(context);
        }

        /** One colour (ARGB) for every divider. */
        @SuppressWarnings("unchecked")
        public T color(final int color) {
            colorProvider = new ColorProvider() {
                @Override
                public int dividerColor(int position, RecyclerView parent) {
                    return color;
                }
            };
            // Casting to the self type returns the concrete subclass builder, so its own setters
            // can follow in a chain.
            return (T) this;
        }

        /** One colour, from a colour resource, for every divider. */
        public T colorResId(int colorRes) {
            // Resolves the resource through ContextCompat with the builder's context, then stores
            // it as one fixed colour.
            return color(androidx.core.content.ContextCompat.getColor(context, colorRes));
        }

        /** One thickness, in pixels, for every divider. */
        @SuppressWarnings("unchecked")
        public T size(final int size) {
            // The same value is returned for every position, so all dividers share one thickness.
            sizeProvider = new SizeProvider() {
                @Override
                public int dividerSize(int position, RecyclerView parent) {
                    return size;
                }
            };
            return (T) this;
        }
    }
}
