// Stand-in for dagger-android's dagger.android.support.HasSupportFragmentInjector: what an
// Application, activity or parent fragment implements to hand out the androidx fragment injector.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
