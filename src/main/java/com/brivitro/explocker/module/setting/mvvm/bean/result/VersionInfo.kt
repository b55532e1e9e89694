/*
 * Describes an available app version; all string fields may be null, so readers must handle their
 * absence.
 */
package com.brivitro.explocker.module.setting.mvvm.bean.result

class VersionInfo (val mustUpdate: Boolean, val appKey: String?, val version: String?, val downloadUrl: String?,
                   val versionDesc: String?, val status: Int, val updateTime: Long, val weakUpdate: Int)
