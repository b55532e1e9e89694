/*
 * Dagger subcomponent that injects an EnterpriseCertResultFragment using FragmentModule; its
 * Builder comes from FragmentInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.EnterpriseCertResultFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [(FragmentModule::class)])
interface EnterpriseCertResultSubcomponent : AndroidInjector<EnterpriseCertResultFragment> {

    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<EnterpriseCertResultFragment>()
}
