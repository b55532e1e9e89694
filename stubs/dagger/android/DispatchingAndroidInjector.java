// Stand-in for dagger-android's dagger.android.DispatchingAndroidInjector: injects an instance with
// the injector factory bound to its exact class.
package dagger.android;

import java.util.Map;

import javax.inject.Provider;

public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {

    private final Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>> injectorFactories;

    DispatchingAndroidInjector(Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>> injectorFactories) {
        this.injectorFactories = injectorFactories;
    }

    /** Injects instance when a factory is bound to its class; returns whether one was. */
    @SuppressWarnings("unchecked")
    public boolean maybeInject(T instance) {
        Provider<AndroidInjector.Factory<? extends T>> provider = injectorFactories.get(instance.getClass());
        if (provider == null) {
            return false;
        }
        AndroidInjector.Factory<T> factory = (AndroidInjector.Factory<T>) provider.get();
        AndroidInjector<T> injector = factory.create(instance);
        if (injector == null) {
            throw new NullPointerException(factory.getClass().getName() + ".create(I) returned null");
        }
        injector.inject(instance);
        return true;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
    }
}
