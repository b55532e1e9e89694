/*
 * Value object holding a limit plus sorted and filtered flags, with equality over all three.
 * DEFAULT uses the largest int limit with both flags on.
 */
package com.brivitro.explocker;

public class ColumnSettings implements ColumnSettingsApi {
    public static final ColumnSettingsApi DEFAULT = new ColumnSettings(Integer.MAX_VALUE, true, true);
    public boolean filtered;
    public int limit;
    public boolean sorted;

    public ColumnSettings(int limit, boolean sorted, boolean filtered) {
        this.limit = limit;
        this.sorted = sorted;
        this.filtered = filtered;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ColumnSettings)) {
            return false;
        }
        ColumnSettings columnSettings = (ColumnSettings) obj;
        if (this.limit != columnSettings.limit || this.sorted != columnSettings.sorted || this.filtered != columnSettings.filtered) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag toggles its own bit over the limit: 1<<22 for sorted and 1<<23 for filtered.
        // Equal settings therefore hash equally. For DEFAULT, 0x7FFFFFFF with both bits cleared
        // gives 0x7F3FFFFF.
        return (this.sorted ? 4194304 : 0) ^ this.limit ^ (this.filtered ? 8388608 : 0);
    }
}
