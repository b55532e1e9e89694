/*
 * Dagger module that only holds the Context given to it, exposed as a plain Java field.
 */
package com.brivitro.explocker.inject.module

import android.content.Context
import dagger.Module

@Module
class ExpLockerModule(mCxt:Context){
    @JvmField
    val context:Context = mCxt
}
