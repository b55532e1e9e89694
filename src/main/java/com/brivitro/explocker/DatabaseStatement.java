package com.brivitro.explocker;

/**
 * A compiled SQL statement of a {@link Database2}.
 */
public interface DatabaseStatement {
    void execute();

    long executeInsert();

    long simpleQueryForLong();

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void clearBindings();

    void close();
}
