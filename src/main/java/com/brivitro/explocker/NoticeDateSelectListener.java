/*
 * Applies a date chosen in the date dialog to the notice record screen. It works out a range
 * value, writes a label into the tv_date view, and has the record fragment reload with that range.
 * Quick picks map positions 0 and 1 to fixed range codes. Other picks parse the date text and
 * reformat it for both the range and the label.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.TextView;

import com.brivitro.explocker.module.notice.ui.NoticeRecordActivity;
import com.brivitro.explocker.module.notice.ui.NoticeRecordFragment;
import com.brivitro.explocker.widget.dialog.ChooseDateDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class NoticeDateSelectListener implements ChooseDateDialog.DateSelectListener {
    public final NoticeRecordActivity activity;

    public NoticeDateSelectListener(NoticeRecordActivity activity) {
        this.activity = activity;
    }

    @Override // com.brivitro.explocker.widget.dialog.ChooseDateDialog.DateSelectListener
    public final void onDateSelected(int position, String date, boolean isQuickPick) {
        NoticeRecordActivity activity = this.activity;
        View view = null;
        // For a quick pick, position 0 gives ONE_M, 1 gives THR_M, and any other position leaves
        // dateType null.
        String dateType = position == 0 ? "ONE_M" : null;
        if (position == 1) {
            dateType = "THR_M";
        }
        // When isQuickPick is false, date is a date text, and both the query value and the label
        // are rebuilt from it.
        if (!isQuickPick) {
            SimpleDateFormat format = DateUtils.DATE_FORMAT;
            Date parsed = null;
            try {
                parsed = format.parse(date);
            } catch (ParseException e) {
                // an unparseable date leaves parsed as null
            }
            // dateType and the label both receive the same formatted text, and a failed parse
            // passes null to formatDate.
            dateType = DateUtils.formatDate(parsed);
            date = DateUtils.formatDate(parsed);
        }
        // cached view lookup for the date label
        int viewId = R.id.tv_date;
        // A view that is found is stored in the activity's cache so later selections skip
        // findViewById; a view that is not found is not cached.
        Map<Integer, View> cache = activity.getViewCache();
        View cached = cache.get(viewId);
        if (cached == null) {
            cached = activity.findViewById(viewId);
            if (cached != null) {
                cache.put(viewId, cached);
                view = cached;
            }
        } else {
            view = cached;
        }
        ((TextView) view).setText(date);
        // setDateRange runs before loadData so that the reload uses the new range.
        NoticeRecordFragment fragment = activity.getRecordFragment();
        fragment.setDateRange(dateType);
        fragment.loadData(2);
    }
}
