package com.brivitro.explocker;

import java.util.List;

/**
 * Reads, empties and fills whole tables of the local database by entity class.
 */
public interface DatabaseWrapper<T> {
    List<T> queryAll(Class<T> itemClass);

    /** Empties the entity's table; true when done. */
    boolean deleteAll(Class<T> itemClass);

    /** Adds the rows to their entity's table in one transaction; true when done. */
    boolean insertBatch(List<T> items);
}
