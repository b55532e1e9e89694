package com.brivitro.explocker;

/**
 * The lifecycle component built from its LifecycleModule.
 */
public final class DaggerLifecycleComponent implements LifecycleComponent {
    public final LifecycleModule lifecycleModule;

    // The second argument only tells the generated constructors apart; callers pass null.
    public DaggerLifecycleComponent(Builder builder, Object tag) {
        lifecycleModule = builder.lifecycleModule;
    }

    @Override
    public void inject(LifecycleManager manager) {
        manager.mFragmentLifecycleCallbacks = lifecycleModule.provideFragmentLifecycleCallbacks();
    }

    public static final class Builder {
        public LifecycleModule lifecycleModule;

        public Builder(Object tag) {
        }
    }
}
