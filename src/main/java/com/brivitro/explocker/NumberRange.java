/*
 * Presents the inclusive range from start to end as indexed boxed integers, with a count of end
 * minus start plus one.
 */
package com.brivitro.explocker;

public class NumberRange implements IndexedItems {
    public int start;
    public int end;

    public NumberRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return 0 instead of throwing. For the range 3 to 5, position 1
        // gives 4.
        if (position >= 0 && position < getItemsCount()) {
            return (start + position);
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        return (end - start + 1);
    }
}
