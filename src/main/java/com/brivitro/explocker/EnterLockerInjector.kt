/*
 * Declares the Dagger subcomponent that injects EnterLockerActivity through ActivityModule. Its
 * Builder derives from ActivityInjectorBuilder2 for that activity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.EnterLockerActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface EnterLockerInjector : AndroidInjector<EnterLockerActivity> {
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder2<EnterLockerActivity>()
}
