/*
 * Dagger subcomponent that injects EnterpriseCertFragment using FragmentModule bindings, created
 * through the fragment injector builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface EnterpriseCertFragmentSubcomponent : AndroidInjector<EnterpriseCertFragment> {
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<EnterpriseCertFragment>()
}
