/*
 * Dagger subcomponent injecting CabinetMainFragment with FragmentModule; the nested builder comes
 * from FragmentInjectorBuilder and yields the injector.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * 首页柜子管理模块
 */
@Subcomponent(modules = [FragmentModule::class])
interface CabinetMainFragmentSubcomponent : AndroidInjector<CabinetMainFragment> {

    @Subcomponent.Builder
    abstract class CabinetMainFragmentBuilder : FragmentInjectorBuilder<CabinetMainFragment>()
}
