/*
 * Creates a new ContextComponent around the given Context on each call, so the object can be
 * passed anywhere a plain function is expected.
 */
package com.brivitro.explocker

import android.content.Context

/**
 * 以 Context 构造 [ContextComponent]
 */
object ContextComponentFactory : (Context) -> ContextComponent {
    override fun invoke(context: Context): ContextComponent {
        return ContextComponent(context)
    }
}
