/*
 * Dagger subcomponent that injects SmsBillingDetailActivity using ActivityModule bindings, built
 * through ActivityInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.SmsBillingDetailActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface SmsBillingDetailSubcomponent : AndroidInjector<SmsBillingDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<SmsBillingDetailActivity>()
}
