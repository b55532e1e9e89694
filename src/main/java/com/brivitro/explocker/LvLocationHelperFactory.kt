/*
 * Builds a new LvLocationHelper for the given Context on each call, passing null as the second
 * argument.
 */
package com.brivitro.explocker

import android.content.Context
import com.brivitro.explocker.manager.LvLocationHelper

object LvLocationHelperFactory : Function1<Context, LvLocationHelper> {
    override fun invoke(context: Context): LvLocationHelper {
        return LvLocationHelper(context, null)
    }
}
