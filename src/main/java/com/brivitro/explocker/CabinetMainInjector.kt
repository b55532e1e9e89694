/*
 * Declares the Dagger subcomponent that injects CabinetMainActivity through ActivityModule. Its
 * Builder derives from ActivityInjectorBuilder for that activity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface CabinetMainInjector : AndroidInjector<CabinetMainActivity> {
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<CabinetMainActivity>()
}
