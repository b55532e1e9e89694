/*
 * Reacts to a new selection on the year wheel of a TimeWheels picker. It rebuilds the first and
 * second wheels for that year, keeps or moves the first wheel's position, clamps the second wheel
 * to the new option count, and then notifies the picker's listener.
 */
package com.brivitro.explocker;

public class TimePickerChangeListener implements OnItemSelectedListener {

    public final TimeWheels picker;

    public TimePickerChangeListener(TimeWheels picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int index) {
        // index is a wheel position, so with a startOffset of 2000, position 3 means year 2003.
        int year = index + picker.startOffset;
        picker.firstWheel.setAdapter(new ListWheelAdapter<>(PickerDataHelper.getFirstOptions(year)));
        // The first wheel's position is kept when the year has no first options or the position is
        // still at most count minus one; otherwise it is moved one forward.
        if (PickerDataHelper.getFirstCount(year) == 0
                || picker.firstWheel.getCurrentItem() <= (PickerDataHelper.getFirstCount(year) - 1)) {
            picker.firstWheel.setCurrentItem(picker.firstWheel.getCurrentItem());
        } else {
            picker.firstWheel.setCurrentItem(picker.firstWheel.getCurrentItem() + 1);
        }
        //二级手动重新加载
        if (PickerDataHelper.getFirstCount(year) == 0
                || picker.firstWheel.getCurrentItem() <= (PickerDataHelper.getFirstCount(year) - 1)) {
            // The same test is run again after the move above; getMaxIndex is given the current
            // item plus one.
            picker.secondWheel.setAdapter(new ListWheelAdapter<>(
                    PickerDataHelper.toOptions(PickerDataHelper.getMaxIndex(year, picker.firstWheel.getCurrentItem()+1))));

            // index is reused to hold the second wheel's option count for the clamp below.
            index = PickerDataHelper.getMaxIndex(year, picker.firstWheel.getCurrentItem()+1);
        } else {
            if (picker.firstWheel.getCurrentItem() == (PickerDataHelper.getFirstCount(year) + 1)) {
                picker.secondWheel.setAdapter(new ListWheelAdapter<>(
                        PickerDataHelper.toOptions(PickerDataHelper.getSecondCount(year))));

                index = PickerDataHelper.getSecondCount(year);
            } else {
                picker.secondWheel.setAdapter(new ListWheelAdapter<>(
                        PickerDataHelper.toOptions(PickerDataHelper.getMaxIndex(year, picker.firstWheel.getCurrentItem()))));

                index = PickerDataHelper.getMaxIndex(year, picker.firstWheel.getCurrentItem());
            }
        }
        // If the second wheel sat at 30 and the new count is 28, it moves to 27, the last option.
        if (picker.secondWheel.getCurrentItem() > (index - 1)) {
            picker.secondWheel.setCurrentItem(index - 1);
        }
        if (picker.listener != null) {
            picker.listener.onTimeSelectChanged();
        }
    }
}
