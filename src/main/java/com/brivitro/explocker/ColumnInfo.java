package com.brivitro.explocker;

/**
 * One column of a DAO's table: its place in the row, the entity field it holds and its SQL name.
 */
public class ColumnInfo {
    public final int ordinal;
    public final Class<?> type;
    public final String name;
    public final boolean primaryKey;
    public final String columnName;

    public ColumnInfo(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        this.ordinal = ordinal;
        this.type = type;
        this.name = name;
        this.primaryKey = primaryKey;
        this.columnName = columnName;
    }
}
