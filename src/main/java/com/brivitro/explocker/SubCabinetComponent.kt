/*
 * Gives SubCabinetActivity injection the ActivityModule bindings; the nested builder extends
 * ActivityInjectorBuilder2 so Dagger can construct the component.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.SubCabinetActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * 子柜 Activity 的 Dagger 子组件
 */
@Subcomponent(modules = [ActivityModule::class])
interface SubCabinetComponent : AndroidInjector<SubCabinetActivity> {

    @Subcomponent.Builder
    abstract class SubCabinetComponentBuilder : ActivityInjectorBuilder2<SubCabinetActivity>()
}
