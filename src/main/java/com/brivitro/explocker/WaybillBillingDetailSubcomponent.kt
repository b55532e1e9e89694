/*
 * Dagger subcomponent that injects WaybillBillingDetailActivity from ActivityModule, with
 * WaybillBillingDetailBuilder as the builder that the injector framework uses.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.WaybillBillingDetailActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface WaybillBillingDetailSubcomponent : AndroidInjector<WaybillBillingDetailActivity> {
    @Subcomponent.Builder
    abstract class WaybillBillingDetailBuilder : ActivityInjectorBuilder<WaybillBillingDetailActivity>()
}
