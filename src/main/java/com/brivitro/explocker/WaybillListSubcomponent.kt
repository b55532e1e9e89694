/*
 * Lets dagger-android inject MyInboundFragment with the bindings from FragmentModule.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.MyInboundFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for MyInboundFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface WaybillListSubcomponent : AndroidInjector<MyInboundFragment> {

    /**
     * Dagger implements this builder; FragmentInjectorBuilder gives its shape.
     */
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<MyInboundFragment>()
}
