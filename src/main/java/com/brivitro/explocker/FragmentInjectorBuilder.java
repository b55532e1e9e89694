/*
 * Dagger injector builder for fragments: seeding an instance first passes a FragmentModule built
 * from the fragment to initFragment, then binds the fragment itself through setFragment.
 */
package com.brivitro.explocker;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * 使用此类绑定实际的 Fragment
 * */
public abstract class FragmentInjectorBuilder<T extends Fragment>
        extends AndroidInjector.Builder {

    @Override
    public void seedInstance(Object instance) {
        // A seed that is not a Fragment throws ClassCastException.
        Fragment fragment = (Fragment) instance;
        initFragment(new FragmentModule(fragment));
        setFragment(fragment);
    }

    public abstract void initFragment(FragmentModule module);

    @BindsInstance
    public abstract void setFragment(Fragment fragment);
}
