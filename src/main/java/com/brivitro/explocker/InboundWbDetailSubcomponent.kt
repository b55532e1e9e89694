/*
 * Declares a Dagger subcomponent that injects InboundWbDetailActivity with bindings from
 * ActivityModule, created through its nested Builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.InboundWbDetailActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    ActivityModule::class
])
interface InboundWbDetailSubcomponent : AndroidInjector<InboundWbDetailActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<InboundWbDetailActivity>() {
    }
}
