/*
 * YearAdapter.SelectCallback that only stores the YearRecyclerView it was created for and declares
 * no methods.
 */
package com.brivitro.explocker;

import com.haibin.calendarview.YearRecyclerView;

public class YearRecyclerListener implements YearAdapter.SelectCallback {
    public final YearRecyclerView yearRecyclerView;

    public YearRecyclerListener(YearRecyclerView yearRecyclerView) {

        this.yearRecyclerView = yearRecyclerView;
    }

}
