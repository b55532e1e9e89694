package com.brivitro.explocker;

/**
 * An activity's lifecycle steps, in order, as RxActivity publishes them. Fragments use
 * LifecycleEvent2.
 */
public enum LifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
