/*
 * Dagger subcomponent injecting EnterLockerFragment with FragmentModule; the nested builder comes
 * from FragmentInjectorBuilder and yields the injector.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.EnterLockerFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * 入柜管理模块
 */
@Subcomponent(modules = [FragmentModule::class])
interface EnterLockerFragmentSubcomponent : AndroidInjector<EnterLockerFragment> {

    @Subcomponent.Builder
    abstract class EnterLockerFragmentBuilder : FragmentInjectorBuilder<EnterLockerFragment>()
}
