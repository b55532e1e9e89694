/*
 * Keeps the latest ClassKey in an atomic reference and maps each ClassKey to its list of classes.
 */
package com.brivitro.explocker;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 类型注册表
 */
public class ClassRegistry {
    public final AtomicReference<ClassKey> lastKey = new AtomicReference<>();
    public final ArrayMap<ClassKey, List<Class<?>>> classesByKey = new ArrayMap<>();
}
