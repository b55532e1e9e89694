/*
 * Holds the log adapter and the extra-parameter adapter. Each setter also copies the new value
 * into ZRN, so assigning here is how ZRN receives them, and assigning null clears both copies.
 */
package com.brivitro.framework.zrn

import com.brivitro.framework.zrn.adapters.RNExtraParamAdapter
import com.brivitro.framework.zrn.adapters.RNLogAdapter

object LegoReactAdapter {

    var rnLogAdapter: RNLogAdapter? = null
        set(value) {
            field = value
            ZRN.logAdapter = value
        }

    var rnExtraParamAdapter: RNExtraParamAdapter? = null
        set(value) {
            field = value
            ZRN.extraParamAdapter = value
        }

}
