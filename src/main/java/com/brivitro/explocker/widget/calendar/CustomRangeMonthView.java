/*
 * Paints the cells of a month grid that supports range selection: a filled circle for each
 * selected day, joined to selected neighbours by half- or full-width bars so a run of days forms
 * one band, an outline circle from f(), and the day number above a second line of lunar or
 * solar-term text. d() sets circleRadius and the solar-term text size, which the drawing methods
 * then read; until d() runs the circles have radius 0. The constructor prepares the two extra
 * paints and gives paint i a solid blur, which is why the view uses a software layer.
 */
package com.brivitro.explocker.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.RangeMonthView;
import com.brivitro.explocker.CalendarDay;

/**
 * 日历自定义MonthView
 */
public class CustomRangeMonthView extends RangeMonthView {

    /**
     * White, bold, centred 8dp text, used only by h() for the second line of a selected day.
     */
    public Paint selectedTextPaint = new Paint();
    /**
     * Blue and centred; used for the second line when the day has a non-empty solar term, with its
     * size copied from d in d().
     */
    public Paint solarTermPaint = new Paint();
    public int circleRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
        selectedTextPaint.setTextSize(dipToPx(context, 8));
        selectedTextPaint.setColor(0xffffffff);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setFakeBoldText(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        solarTermPaint.setColor(0xff489dff);
        solarTermPaint.setAntiAlias(true);
        solarTermPaint.setTextAlign(Paint.Align.CENTER);

        // BlurMaskFilter is not drawn on hardware-accelerated canvases, so the view renders in
        // software for paint i's glow to appear.
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        // SOLID keeps the shape fully filled and adds a 28px halo outside it.
        BlurMaskFilter filter = new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID);
        i.setMaskFilter(filter);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 8dp at density 1.33 gives 10.64
     * + 0.5 = 11.14, so 11.
     */
    protected int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void d() {
        // Divides before multiplying, so the result is about 5/11 of the smaller value but
        // truncated first: a minimum of 100 gives 9 * 5 = 45.
        circleRadius = (Math.min(q, p) / 11) * 5;
        // Stroke style makes f() draw a ring rather than a disc.
        h.setStyle(Paint.Style.STROKE);

        solarTermPaint.setTextSize(d.getTextSize());
    }

    /**
     * Draws the ring around the cell centre (x + q/2, y + p/2) with circleRadius and paint h.
     */
    @Override
    public void f(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + (q / 2),
                y + (p / 2),
                circleRadius, h);
    }

    /**
     * Fills the selected-day background with paint i; every path returns false.
     */
    @Override
    public boolean g(Canvas canvas, CalendarDay calendar, int x, final int y, boolean isSelected, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + q / 2;
        final int cy = y + p / 2;

        if (isSelectedPre) {
            // Both neighbours selected: a bar across the whole cell and no circle, so the band
            // runs straight through.
            if (isSelectedNext) {
                canvas.drawRect(x, cy - circleRadius, x + q, cy + circleRadius, i);
            } else {
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, i);
                canvas.drawCircle(cx, cy, circleRadius, i);
            }
            return false;
        } else if (isSelectedNext) {
            canvas.drawRect(cx, cy - circleRadius, x + q, cy + circleRadius, i);
            canvas.drawCircle(cx, cy, circleRadius, i);
            return false;
        }
        // No selected neighbour: a lone circle.
        canvas.drawCircle(cx, cy, circleRadius, i);
        return false;
    }


    @Override
    public void h(Canvas canvas, CalendarDay calendar, int x, final int y, boolean hasScheme, boolean isSelected) {
        // The day number sits p/6 above y + r and the second line p/10 below it; with p = 60 that
        // is y + r - 10 and y + r + 6.
        final float baseLine = y + r - p / 6;
        int cx = x + q / 2;
        boolean hasDgTag = 狗子你变了(calendar);
        // A day counts as selectable when くそったれ returns false; together with hasDgTag and being in
        // the current month, this picks the highlighted number paint.
        boolean isSelectable = !くそったれ(calendar);
        // Selected days ignore today and scheme state: the number is drawn in k and the second
        // line in the white paint.
        if (isSelected) {
            //选中
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, k);
            canvas.drawText(calendar.getLunar(), cx, y + r + p / 10, selectedTextPaint);

        } else if (hasScheme) {
            //被标记
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() && hasDgTag && isSelectable ? j :
                                    c);
            // For scheme days the number uses j where a plain day would use b, and the second line
            // uses the solar-term paint whenever a term exists, otherwise g, even for today or
            // days of other months.
            canvas.drawText(calendar.getLunar(), cx, y + r + p / 10,
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : g);
        } else {
            //普通
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() && hasDgTag && isSelectable ? b : c);
            // Plain days: today's second line uses m, current-month days use the solar-term paint
            // or d, and days of other months use f.
            canvas.drawText(calendar.getLunar(), cx, y + r + p / 10,
                    calendar.isCurrentDay() ? m :
                            calendar.isCurrentMonth() ? (!TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : d) :
                                    f);
        }
    }

}
