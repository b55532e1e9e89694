/*
 * Declares an interface that inherits all of ZRNExtraParamAdapter and adds no members.
 */
package com.brivitro.framework.zrn.adapters

import com.brivitro.framework.zrn.interfaces.ZRNExtraParamAdapter

interface RNExtraParamAdapter : ZRNExtraParamAdapter
