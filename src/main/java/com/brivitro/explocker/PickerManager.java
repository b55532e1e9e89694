/*
 * Builds an OptionsPickerView for either mode. Each mode hands the view a lambda that returns a
 * column's items from the column number and the rows picked so far, plus answer and cancel. In
 * cascade mode the lambda walks down from cascadeFirstItems through the picked rows' children and
 * caches the second and third levels. In normal mode each column is a fixed list. Results go to
 * callback, and nothing is sent while it is null.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.framework.pickerview.bean.MultiStageBean;
import com.brivitro.framework.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ZMPicker's shared picker: independent columns (normal) or linked levels (cascade). The chosen
 * rows go back as {"id", "name", "index"} per column; cancel answers isCancel with no rows.
 * selected gives each column's starting row, keyed by the column's number ("0", "1", "2").
 */
public class PickerManager {
    public static PickerManager instance;

    public List<MultiStageBean> cascadeFirstItems = new ArrayList<>();
    public List<MultiStageBean> cascadeSecondItems = new ArrayList<>();
    public List<MultiStageBean> cascadeThirdItems = new ArrayList<>();
    public List<MultiStageBean> firstColumnItems = new ArrayList<>();
    public List<MultiStageBean> secondColumnItems = new ArrayList<>();
    public List<MultiStageBean> thirdColumnItems = new ArrayList<>();
    public ResultCallback9 callback;
    public OptionsPickerView cascadePicker;
    public OptionsPickerView normalPicker;

    public void setCascadeData(List<MultiStageBean> items) {
        cascadeFirstItems.clear();
        cascadeFirstItems.addAll(items);
    }

    public void showCascade(Context context, int column, Map<String, Integer> selected) {
        cascadePicker = new OptionsPickerView(context, columns(column), start(selected), (col, picked) -> {
            List<MultiStageBean> level = cascadeFirstItems;
            // Example: col 2 with picked {1, 0} takes cascadeFirstItems[1].children, then that
            // list's [0].children. col 0 returns the first level, and a picked row past a list's
            // end gives null.
            for (int i = 0; i < col && level != null; i++) {
                level = picked[i] < level.size() ? level.get(picked[i]).children : null;
            }
            if (col == 1) {
                // A null level is cached as an empty list but still returned as null.
                cascadeSecondItems = level == null ? new ArrayList<>() : level;
            } else if (col == 2) {
                cascadeThirdItems = level == null ? new ArrayList<>() : level;
            }
            return level;
        }, this::answer, this::cancel);
    }

    public void showNormal(Context context, int column, Map<String, Integer> selected) {
        List<List<MultiStageBean>> lists = new ArrayList<>();
        lists.add(firstColumnItems);
        lists.add(secondColumnItems);
        lists.add(thirdColumnItems);
        normalPicker = new OptionsPickerView(context, columns(column), start(selected),
                (col, picked) -> lists.get(col), this::answer, this::cancel);
    }

    /** 1 to 3 columns */
    private static int columns(int column) {
        // Clamps the count. For example, 0 gives 1 and 5 gives 3.
        return Math.max(1, Math.min(3, column));
    }

    private static int[] start(Map<String, Integer> selected) {
        int[] start = new int[3];
        // A null map leaves every start row at 0. For example, {"1": 2} gives {0, 2, 0}.
        for (int i = 0; selected != null && i < 3; i++) {
            Integer index = selected.get(String.valueOf(i));
            start[i] = index == null ? 0 : index;
        }
        return start;
    }

    private void answer(int[] indexes, List<MultiStageBean> items) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            MultiStageBean item = items.get(i);
            // Null items are skipped, so fewer rows than columns can come back. Each row's index
            // still comes from its own column.
            if (item != null) {
                Map<String, Object> row = new HashMap<>();
                row.put("id", item.id);
                row.put("name", item.name);
                row.put("index", indexes[i]);
                rows.add(row);
            }
        }
        if (callback != null) {
            callback.onResult(false, rows);
        }
    }

    private void cancel() {
        if (callback != null) {
            // true marks a cancel, with an empty row list.
            callback.onResult(true, new ArrayList<>());
        }
    }
}
