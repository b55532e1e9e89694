/*
 * Abstract dispatcher type that is Closeable and exposes the Executor its work runs on.
 */
package com.brivitro.explocker;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * 基于 {@link Executor} 的调度器。
 */
public abstract class ExecutorDispatcher extends DispatcherType implements Closeable {
    static {
        // 读取基类的键和类型转换器，使它们先完成初始化
        DispatcherType.KeyType baseKey = DispatcherType.Key;
        SubtypeCaster safeCast = SubtypeCaster.INSTANCE;
    }

    public abstract Executor getExecutor();
}
