/*
 * Dagger subcomponent that injects PayOrderActivity with ActivityModule bindings, built through
 * ActivityInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.ui.PayOrderActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface PayOrderSubcomponent : AndroidInjector<PayOrderActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<PayOrderActivity>()
}
