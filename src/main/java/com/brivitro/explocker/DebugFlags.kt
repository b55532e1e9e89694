/*
 * Reports whether the running package is not debuggable by testing FLAG_DEBUGGABLE in the
 * application's flags.
 */
package com.brivitro.explocker

import android.content.pm.ApplicationInfo
import com.brivitro.componentlib.app.ZtoApp

/**
 * 调试开关：React Native 调试入口只在可调试的包里显示
 */
object DebugFlags {
    @JvmStatic
    fun isRnDebugHidden(): Boolean {
        // The bit test gives true for a release build, whose flags lack FLAG_DEBUGGABLE.
        return ZtoApp.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0
    }
}
