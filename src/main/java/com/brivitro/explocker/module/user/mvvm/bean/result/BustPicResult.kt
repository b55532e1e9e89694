/*
 * Carries the hand-held ID photo image field, typed as a ZtoReqBean.
 */
package com.brivitro.explocker.module.user.mvvm.bean.result

import com.brivitro.componentlib.bean.ZtoReqBean

data class BustPicResult(
    var handIdentifyImg: String   //手持身份证识别照片
) : ZtoReqBean()
