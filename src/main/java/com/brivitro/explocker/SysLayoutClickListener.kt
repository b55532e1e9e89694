package com.brivitro.explocker

import android.view.View

/**
 * The "scan" tab of the cabinet scanner's bottom bar: it is the page already shown, so a tap
 * changes nothing.
 */
class SysLayoutClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) {}

    companion object {
        @JvmField
        val instance = SysLayoutClickListener()
    }
}
