/*
 * Dagger Android subcomponent that supplies FragmentModule bindings to inject a
 * BillingDetailFragment, and is obtained through the nested FragmentInjectorBuilder subclass.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.BillingDetailFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface BillingDetailSubcomponent : AndroidInjector<BillingDetailFragment> {

    @Subcomponent.Builder
    abstract class BillingDetailSubcomponentBuilder : FragmentInjectorBuilder<BillingDetailFragment>()
    
}
