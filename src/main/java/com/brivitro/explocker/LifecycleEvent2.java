/*
 * Ten lifecycle stages in order, ATTACH first and DETACH last, including view creation and
 * teardown.
 */
package com.brivitro.explocker;

public enum LifecycleEvent2 {
    ATTACH, 
    CREATE, 
    CREATE_VIEW, 
    START, 
    RESUME, 
    PAUSE, 
    STOP, 
    DESTROY_VIEW, 
    DESTROY, 
    DETACH;
}
