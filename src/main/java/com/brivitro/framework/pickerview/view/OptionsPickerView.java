/*
 * Multi-column option dialog whose columns are filled from an ItemsProvider using the current
 * selection of earlier columns. Moving a wheel updates the selected array and rebuilds every
 * column to its right, so cascaded columns match their parents. 确定 dismisses and reports a copy of
 * the selection with the chosen item of each column. 取消 dismisses and runs the optional cancel
 * callback.
 */
package com.brivitro.framework.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.brivitro.framework.pickerview.bean.MultiStageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项选择器：每列一个滚轮，列的选项由 ItemsProvider 按前几列的选择给出（联动时为下一级）；
 * 确定时交回各列选中的项与序号
 */
public class OptionsPickerView extends PickerDialogView {

    public interface ItemsProvider {
        /** the options of column, given the selected index of each column before it */
        List<MultiStageBean> items(int column, int[] selected);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int[] selected, List<MultiStageBean> items);
    }

    private final ItemsProvider provider;
    private final NumberPicker[] columns;
    /**
     * One index per column, kept within that column's options, with 0 for an empty column; the
     * provider receives this array itself.
     */
    private final int[] selected;

    public OptionsPickerView(Context context, int columnCount, int[] selected, ItemsProvider provider,
                             OnOptionsSelectListener selectListener, Runnable cancelListener) {
        super(context, 17);
        this.provider = provider;
        this.columns = new NumberPicker[columnCount];
        this.selected = new int[columnCount];
        for (int i = 0; i < columnCount; i++) {
            // Negative or missing starting indexes become 0; refresh cuts down any that are too
            // large.
            this.selected[i] = selected != null && i < selected.length ? Math.max(0, selected[i]) : 0;
            final int column = i;
            // Each wheel starts with one blank row until refresh(0) fills it after all the wheels
            // exist.
            columns[i] = addWheel(0, 0, new String[]{""});
            columns[i].setOnValueChangedListener((wheel, oldValue, newValue) -> {
                this.selected[column] = newValue;
                // Only later columns depend on this one, so earlier ones stay as they are.
                refresh(column + 1);
            });
        }
        refresh(0);
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.run();
            }
        });
        submitView.setOnClickListener(v -> {
            dismiss();
            List<MultiStageBean> items = new ArrayList<>();
            for (int i = 0; i < columns.length; i++) {
                List<MultiStageBean> options = provider.items(i, this.selected);
                // An empty column gives null, keeping items aligned with columns.
                items.add(options == null || options.isEmpty() ? null : options.get(this.selected[i]));
            }
            // A copy is passed so the listener cannot change the picker's own indexes.
            selectListener.onOptionsSelect(this.selected.clone(), items);
        });
    }

    /** fills the columns from first on, each held to its options */
    private void refresh(int first) {
        for (int i = first; i < columns.length; i++) {
            List<MultiStageBean> options = provider.items(i, selected);
            int count = options == null ? 0 : options.size();
            // At least one label, so an empty column still shows one blank row.
            String[] labels = new String[Math.max(1, count)];
            labels[0] = "";
            for (int j = 0; j < count; j++) {
                labels[j] = String.valueOf(options.get(j).name);
            }
            // Example: 3 options with a stored index of 5 gives 2; no options gives 0.
            selected[i] = Math.min(selected[i], Math.max(0, count - 1));
            setRange(columns[i], 0, labels.length - 1, labels);
            columns[i].setValue(selected[i]);
        }
    }
}
