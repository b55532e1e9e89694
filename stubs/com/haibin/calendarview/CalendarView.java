// Stand-in for haibin CalendarView's com.haibin.calendarview.CalendarView: a month calendar to pick
// days from. The platform's calendar widget does the work; the app only lays it out.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
