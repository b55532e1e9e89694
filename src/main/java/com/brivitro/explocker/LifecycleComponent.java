package com.brivitro.explocker;

/**
 * Fills the lifecycle manager that AppComponentHolder registers on the application.
 */
public interface LifecycleComponent {
    void inject(LifecycleManager manager);
}
