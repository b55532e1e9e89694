/*
 * Supplies the layout and fixed placement values (offsets, alignment and anchor) for a guide view
 * inflated from guideview_phone_deliver.
 */
package com.brivitro.explocker

import android.view.LayoutInflater
import android.view.View

class PhoneDeliverGuideProvider(var callback: Callback) : LayoutProvider {

    override fun getOffsetX(): Int = -92

    override fun getOffsetY(): Int = 0 // y轴偏移量

    override fun getAlignment(): Int {
        return 16
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getLayoutRes(inflater: LayoutInflater?): View {
        // With a null root, the layout's root layout params are not applied; a null inflater
        // throws through the !! operator.
        return inflater?.inflate(R.layout.guideview_phone_deliver, null)!!
    }

    interface Callback

}
