package com.brivitro.explocker.module.user.mvvm.bean

/**
 * ClassName:        VerPicLvBean
 * Description:      证件照认证的bean
 */
class VerPicLvBean(
    var frontPicPath: String = "",
    var reversePicPath: String = "",
    var salesmanPicPath: String = "",
    var bustPicPath: String = "",
    var bustPicName: String = ""
)
