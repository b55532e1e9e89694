/*
 * Dagger generates the implementation of both this subcomponent and its nested builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for EditWbDetailRemarkActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface EditWbDetailRemarkSubcomponent : AndroidInjector<EditWbDetailRemarkActivity> {

    /**
     * Must stay abstract and annotated so that Dagger can generate the factory that creates this
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<EditWbDetailRemarkActivity>()
}
