/*
 * Dagger subcomponent that injects AlipayOrderDetailActivity with ActivityModule; its nested
 * builder comes from ActivityInjectorBuilder and yields the injector.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.AlipayOrderDetailActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface AlipayOrderDetailActivitySubcomponent : AndroidInjector<AlipayOrderDetailActivity> {

    @Subcomponent.Builder
    abstract class AlipayOrderDetailActivityBuilder : ActivityInjectorBuilder<AlipayOrderDetailActivity>()
}
