/*
 * Request body pairing an ID card image and a face image, both as Base64 strings.
 */
package com.brivitro.explocker.module.user.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class FaceIdentRequ(var idCardBase64Code: String, var faceBase64Code: String) : ZtoReqBean()
