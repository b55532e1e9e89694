/*
 * Request body for one Base64 image with its extension and filename, plus an idCardFront flag.
 */
package com.brivitro.explocker.module.user.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class PicRequ(var base64Code: String, var ext: String, var filename: String, var idCardFront: Boolean) : ZtoReqBean() {

}
