package com.brivitro.explocker;

import java.util.List;

/**
 * Reads whole tables of the local database by entity class.
 */
public interface DatabaseWrapper<T> {
    List<T> queryAll(Class<T> itemClass);
}
