/*
 * Holds one advice notice's type, title and whether it has been read.
 */
package com.brivitro.explocker.module.notice.mvvm.bean

data class AdviseInfoBean(
    var adviseTypeId: Int,
    var adviseTypeName: String,
    var title: String,
    var read: Boolean
)
