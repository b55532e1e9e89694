/*
 * Request type that declares no properties of its own beyond what ZtoReqBean supplies.
 */
package com.brivitro.explocker.module.user.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

class InvaildReq : ZtoReqBean()
