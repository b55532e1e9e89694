/*
 * Request bean carrying IAM token, auth method, URL, user id and server environment.
 */
package com.brivitro.explocker.module.web.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class WebImaBaseInfo(
    var xIamToken:String,
    var xAuthMethod:String,
    var wayUrl:String,
    var userId:String,
    val serverEnv:String) : ZtoReqBean()
