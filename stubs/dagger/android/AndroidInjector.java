// Stand-in for dagger-android's dagger.android.AndroidInjector: injects the members of one Android
// framework instance (an activity or a fragment); its factories are the app's subcomponent builders.
package dagger.android;

public interface AndroidInjector<T> {

    void inject(T instance);

    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }

    /** A factory that first seeds the instance into the builder, then builds the injector. */
    abstract class Builder<T> implements AndroidInjector.Factory<T> {
        @Override
        public final AndroidInjector<T> create(T instance) {
            seedInstance(instance);
            return build();
        }

        public abstract void seedInstance(T instance);

        public abstract AndroidInjector<T> build();
    }
}
