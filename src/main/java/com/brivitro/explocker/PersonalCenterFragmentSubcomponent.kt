/*
 * Lets dagger-android build an injector for each PersonalCenterFragment instance through the
 * builder below.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.PersonalCenterFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for PersonalCenterFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface PersonalCenterFragmentSubcomponent : AndroidInjector<PersonalCenterFragment> {

    /**
     * The builder dagger-android uses to create this subcomponent for a given fragment.
     */
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<PersonalCenterFragment>()
}
