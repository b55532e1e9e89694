package com.brivitro.explocker.module.rent.model.result

/**
 * @Desc 格口类，包含时长和每一格格口配置集合
 */
data class BoxConfig(
    /**
     * 租用时长对象
     */
    var rentDuration: String?,
    /**
     * 格口租用信息集合
     */
    var boxDetailList:  List<Config>? ,
    /**
     * 是否选中该租赁时长
     */
    var check: Boolean = false
)
