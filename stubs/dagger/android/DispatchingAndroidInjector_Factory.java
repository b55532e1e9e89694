// Stand-in for dagger-android's generated dagger.android.DispatchingAndroidInjector_Factory, in the
// one-argument form the app calls.
package dagger.android;

import java.util.Map;

import javax.inject.Provider;

public final class DispatchingAndroidInjector_Factory {

    private DispatchingAndroidInjector_Factory() {
    }

    public static <T> DispatchingAndroidInjector<T> newDispatchingAndroidInjector(
            Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>> injectorFactories) {
        return new DispatchingAndroidInjector<T>(injectorFactories);
    }
}
