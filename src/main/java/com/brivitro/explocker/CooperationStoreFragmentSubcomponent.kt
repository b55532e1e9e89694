/*
 * The parent component uses it to inject one fragment's members at a time.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.store.ui.CooperationStoreFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for CooperationStoreFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface CooperationStoreFragmentSubcomponent : AndroidInjector<CooperationStoreFragment> {

    /**
     * Dagger generates the subclass of this builder that creates the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<CooperationStoreFragment>()
}
