/*
 * Shared holder for the module class names read from the application's manifest meta-data, which
 * ZRNReactPackage reads after init has filled it.
 */
package com.brivitro.framework.zrn.react

import android.content.Context

/**
 * ZRNRoute注解收集结果：注解处理生成的原生模块类名（ZRN.openAnnotationProcess开启时init收集），
 * ZRNReactPackage按类名加载并覆盖同名内置模块
 */
object LegoReactProcessor {
    val reactJavaModules: MutableList<String> = ArrayList()

    /**
     * The list is cleared before reading, so calling this again does not duplicate names. When the
     * application has no meta-data bundle, the list stays empty.
     */
    fun init(context: Context) {
        // 注解处理在编译期把模块类名写入清单：Application的meta-data中值为"ZRNModule"的键即为类名
        reactJavaModules.clear()
        val info = context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
        info.metaData?.keySet()?.forEach { key ->
            if (info.metaData.get(key) == "ZRNModule") reactJavaModules.add(key)
        }
    }
}
