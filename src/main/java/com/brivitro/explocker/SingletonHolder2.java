/*
 * Class with no state that exposes one eagerly created shared instance through INSTANCE.
 */
package com.brivitro.explocker;

public class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
