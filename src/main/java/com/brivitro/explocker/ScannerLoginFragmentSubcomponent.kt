/*
 * Declares the Dagger subcomponent that injects ScannerLoginFragment with FragmentModule's
 * bindings; its nested Builder extends FragmentInjectorBuilder so this injector can be built.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.ScannerLoginFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for ScannerLoginFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface ScannerLoginFragmentSubcomponent : AndroidInjector<ScannerLoginFragment> {

    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<ScannerLoginFragment>()
}
