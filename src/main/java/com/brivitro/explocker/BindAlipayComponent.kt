/*
 * Dagger subcomponent that injects BindAlipayActivity with ActivityModule; its nested builder
 * extends ActivityInjectorBuilder2 for Dagger to use.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.BindAlipayActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface BindAlipayComponent : AndroidInjector<BindAlipayActivity> {

    @Subcomponent.Builder
    abstract class BindAlipayComponentBuilder : ActivityInjectorBuilder2<BindAlipayActivity>()
}
