/*
 * Holds one static MethodSet grouping four reflected Method objects, each final and set once in
 * the constructor, so replacing the cache means assigning a new MethodSet to holder.
 */
package com.brivitro.explocker;

import java.lang.reflect.Method;

/**
 * 反射方法缓存
 *
 */
public final class MethodCache {
    public static MethodSet holder;

    /**
     * 方法缓存
     */
    public static final class MethodSet {
        public final Method firstMethod;
        public final Method secondMethod;
        public final Method thirdMethod;
        public final Method fourthMethod;

        public MethodSet(
                Method first,
                Method second,
                Method third,
                Method fourth) {
            this.firstMethod = first;
            this.secondMethod = second;
            this.thirdMethod = third;
            this.fourthMethod = fourth;
        }
    }
}
