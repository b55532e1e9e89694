/*
 * Dagger subcomponent injecting MyInboundActivity with ActivityModule; its nested builder extends
 * ActivityInjectorBuilder for Dagger to build it.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.MyInboundActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface MyInboundComponent : AndroidInjector<MyInboundActivity> {

    @Subcomponent.Builder
    abstract class MyInboundComponentBuilder : ActivityInjectorBuilder<MyInboundActivity>()
}
