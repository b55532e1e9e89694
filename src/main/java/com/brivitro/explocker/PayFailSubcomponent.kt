/*
 * Declares the per-fragment injector that dagger-android generates for PayFailFragment; the parent
 * component creates it through the builder below.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.PayFailFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for PayFailFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface PayFailSubcomponent : AndroidInjector<PayFailFragment> {

    /**
     * Dagger generates this builder's implementation; the injector is obtained only through it.
     */
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<PayFailFragment>()
}
