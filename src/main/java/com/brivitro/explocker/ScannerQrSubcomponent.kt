/*
 * Dagger Android subcomponent that injects a ScannerQrFragment using FragmentModule bindings, and
 * is built by its nested builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface ScannerQrSubcomponent : AndroidInjector<ScannerQrFragment> {

    @Subcomponent.Builder
    abstract class ScannerQrSubcomponentBuilder : FragmentInjectorBuilder<ScannerQrFragment>()
}
