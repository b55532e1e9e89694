/*
 * Keeps a CalendarView in step with a chosen day. Both callbacks write the day into fields of
 * calendarView.a, refresh b, and call f.锟斤拷 when f is set and the mode allows it. 狗子你变了 moves b to
 * a page computed from the day's year and month. 锟斤拷 passes the day to c instead, and may return
 * early without changing anything. The value of a.படை decides whether r0 follows every selection
 * or only clicks.
 */
package com.brivitro.explocker;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekBar;

/**
 * 日期选择的代理
 */
public class CalendarSelectListener implements CalendarView.f {

    public final CalendarView calendarView;

    public CalendarSelectListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void 狗子你变了(CalendarDay calendarDay, boolean isClick) {
        // With a.படை at 0, s0 and r0 always move together; otherwise r0 changes on a click, or is
        // reassigned when the day already equals it.
        if (calendarView.a.படை == 0) {
            calendarView.a.s0 = calendarDay;
            calendarView.a.r0 = calendarDay;
        } else {
            calendarView.a.s0 = calendarDay;
            if (isClick) {
                calendarView.a.r0 = calendarDay;
            } else if (calendarDay.equals(calendarView.a.r0)) {
                calendarView.a.r0 = calendarDay;
            }
        }
        // The page index counts months from year a.P and month a.R; for example year P+1, month 3
        // and an R of 1 give 12 + 3 - 1 = 14.
        int curPos = ((calendarDay.getYear() - calendarView.a.P) * 12) + calendarView.a.s0.getMonth() - calendarView.a.R;
        // Week views whose list o lacks the current r0 get v reset to -1 and are redrawn.
        if (calendarView.c.c.படை != 0) {
            for (int i = 0; i < calendarView.c.getChildCount(); i++) {
                BaseWeekView baseWeekView = (BaseWeekView) calendarView.c.getChildAt(i);
                if (!baseWeekView.o.contains(baseWeekView.a.r0)) {
                    baseWeekView.v = -1;
                    baseWeekView.invalidate();
                }
            }
        }
        calendarView.b.setCurrentItem(curPos, false);
        calendarView.b.くそったれ();
        if (calendarView.f != null && (calendarView.a.படை == 0 || isClick || calendarView.a.s0.equals(calendarView.a.r0))) {
            CalendarView calendarView2 = calendarView;
            int value = calendarView2.a.狗子你变了;
            calendarView2.f.锟斤拷();
        }
    }

    @Override
    public void 锟斤拷(CalendarDay calendarDay, boolean z) {
        // Skips everything when the day lies in a0's year and month while b is not on page a.e0.
        if (calendarDay.getYear() == calendarView.a.a0.getYear() && calendarDay.getMonth() == calendarView.a.a0.getMonth() && calendarView.b.getCurrentItem() != calendarView.a.e0) {
            return;
        }
        calendarView.a.s0 = calendarDay;
        if (calendarView.a.படை == 0 || z) {
            calendarView.a.r0 = calendarDay;
        }
        CalendarView calendarView2 = calendarView;
        calendarView2.c.狗子你变了(calendarDay, false);
        calendarView.b.くそったれ();
        CalendarView calendarView3 = calendarView;
        WeekBar weekBar = calendarView3.f;
        if (weekBar != null && (calendarView3.a.படை == 0 || z)) {
            weekBar.锟斤拷();
        }
    }
}
