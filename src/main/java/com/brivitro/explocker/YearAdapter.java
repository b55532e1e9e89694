/*
 * RecyclerView adapter that shows one cell per month item in a year layout. The view-holder
 * methods cast this adapter to YearGridAdapter and items to MonthItem, so other types throw
 * ClassCastException. Each cell carries its holder as tag and shares one click listener. A click
 * maps the tag to a position and finds the month; if that month is within the configured bounds,
 * it is selected on the CalendarView and the view's animations start.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearRecyclerView;
import com.haibin.calendarview.YearView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class YearAdapter<T> extends RecyclerView.Adapter {

    public Context context;
    public List<T> items;

    public ItemClickListener clickListener;

    public SelectCallback yearCallback;

    @Override public int getItemCount() {
        return items.size();
    }

    public YearAdapter(Context context) {
        this.context = context;
        // items starts empty and non-null, so getItemCount returns 0 until items are added.
        items = new ArrayList<>();
        LayoutInflater.from(context);
        clickListener = new ItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                SelectCallback callback = YearAdapter.this.yearCallback;
                // yearCallback is optional, but when set it must be a YearRecyclerListener, as it
                // is cast without a check.
                if (callback == null) {
                    return;
                }
                YearRecyclerListener listener = (YearRecyclerListener) callback;
                YearRecyclerView recyclerView = listener.yearRecyclerView;
                if (recyclerView.c == null || recyclerView.a == null) {
                    return;
                }
                YearAdapter adapter = recyclerView.b;
                // getAdapterPosition can be -1 for a holder that is no longer bound; the bounds
                // check turns that, or any stale position, into a silent return.
                MonthItem calendar = (MonthItem) (position >= 0 && position < adapter.items.size()
                        ? adapter.items.get(position) : null);
                if (calendar == null) {
                    return;
                }
                int year = calendar.getYear();
                int month = calendar.getMonth();
                CalendarSettings settings = listener.yearRecyclerView.a;
                // Bounds are inclusive: months of minYear before minYearMonth and months of
                // maxYear after maxYearMonth are rejected, and the other months of those years
                // pass.
                if (year >= settings.minYear && year <= settings.maxYear
                        && !(year == settings.minYear && month < settings.minYearMonth)
                        && !(year == settings.maxYear && month > settings.maxYearMonth)) {
                    YearMonthSelectListener selectListener = (YearMonthSelectListener) listener.yearRecyclerView.c;
                    //更新月份选择的值
                    CalendarView calendarView = selectListener.calendarView;
                    // Counts months from the first allowed month; one year after minYear, month 5,
                    // with minYearMonth 3 gives 12 + 5 - 3 = 14.
                    int monthPosition = (calendar.getYear() - calendarView.a.minYear) * 12 + calendar.getMonth() - calendarView.a.minYearMonth;
                    calendarView.e.setVisibility(View.GONE);
                    calendarView.f.setVisibility(View.VISIBLE);
                    // If b already shows that position, the select listener gets the current
                    // selection with false, except in selectMode 1; otherwise b jumps there
                    // without smooth scrolling.
                    if (monthPosition == calendarView.b.getCurrentItem()) {
                        if (calendarView.a.calendarSelectListener != null && calendarView.a.selectMode != 1) {
                            calendarView.a.calendarSelectListener.锟斤拷(calendarView.a.selectedCalendar, false);
                        }
                    } else {
                        calendarView.b.setCurrentItem(monthPosition, false);
                    }
                    // f slides to translationY 0 over 280 ms while b scales back to full size over
                    // 180 ms, each with a listener that is given the CalendarView.
                    calendarView.f.animate().translationY(0)
                        .setInterpolator(new LinearInterpolator()).
                        setDuration(280).
                        setListener(new TranslateAnimatorListener(calendarView));
                    calendarView.b.animate().scaleX(1F).scaleY(1F).setDuration(180).
                        setInterpolator(new LinearInterpolator()).
                        setListener(new ScaleAnimatorListener(calendarView));

                    CalendarView.k yearViewChangeListener = listener.yearRecyclerView.a.yearViewChangeListener;
                    // When registered, the year-view change listener is notified with true after
                    // both animations have started.
                    if (yearViewChangeListener != null) {
                        yearViewChangeListener.锟斤拷(true);
                    }
                }
            }
        };
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        YearGridAdapter adapter = (YearGridAdapter) this;
        MonthItem monthItem = (MonthItem) item;
        YearView view = ((YearGridAdapter.Holder) holder).yearView;
        int year = monthItem.getYear();
        int month = monthItem.getMonth();
        view.v = year;
        view.w = month;
        // v and w take the item's year and month, x the result of monthEndOffset and p the day
        // list from buildMonthDays, all using the settings' week start.
        view.x = CalendarUtils.monthEndOffset(year, month, view.a.weekStart);
        CalendarUtils.monthStartOffset(view.v, view.w, view.a.weekStart);
        CalendarSettings settings = view.a;
        view.p = CalendarUtils.buildMonthDays(view.v, view.w, settings.currentDate, settings.weekStart);
        view.y = 6;
        Map<String, CalendarDay> schemeMap = view.a.schemeMap;
        // With no scheme map, the days keep what buildMonthDays gave them; otherwise each day
        // either copies the entry matched by its toString key or has its scheme fields cleared.
        if (schemeMap != null && schemeMap.size() != 0) {
            for (CalendarDay day : view.p) {
                if (view.a.schemeMap.containsKey(day.toString())) {
                    CalendarDay scheme = view.a.schemeMap.get(day.toString());
                    // An empty scheme string on the stored entry falls back to the settings'
                    // schemeText.
                    day.setScheme(TextUtils.isEmpty(scheme.getScheme()) ? view.a.schemeText : scheme.getScheme());
                    day.setSchemeColor(scheme.getSchemeColor());
                    day.setSchemes(scheme.getSchemes());
                    continue;
                }
                day.setScheme("");
                day.setSchemeColor(0);
                day.setSchemes(null);
            }
        }
        view.狗子你变了(adapter.itemWidth, adapter.itemHeight);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YearGridAdapter adapter = (YearGridAdapter) this;
        View view;
        // An empty class path selects DefaultYearView; otherwise yearViewClass is built through
        // its public Context constructor, and any reflection failure also falls back to
        // DefaultYearView.
        if (TextUtils.isEmpty(adapter.settings.yearViewClassPath)) {
            view = new DefaultYearView(adapter.context);
        } else {
            try {
                view = (YearView) adapter.settings.yearViewClass.getConstructor(Context.class).newInstance(adapter.context);
            } catch (Exception e) {
                e.printStackTrace();
                view = new DefaultYearView(adapter.context);
            }
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        RecyclerView.ViewHolder holder = new YearGridAdapter.Holder(view, adapter.settings);
        // ItemClickListener recovers the holder from the clicked view through this tag.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    public interface SelectCallback {
    }

    public abstract static class ItemClickListener implements View.OnClickListener {
        @Override public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onItemClick(int position, long itemId);
    }
}
