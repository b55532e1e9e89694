/*
 * Request body with a single enabled flag, built on the shared ZtoReqBean base.
 */
package com.brivitro.explocker.app

import com.brivitro.componentlib.bean.ZtoReqBean

data class GetOneConnectEnableBean(val enabled:Boolean):ZtoReqBean()
