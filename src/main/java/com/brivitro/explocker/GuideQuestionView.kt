/*
 * Supplies a guide overlay: inflates the question-declare layout and returns fixed offset,
 * alignment and anchor values.
 */
package com.brivitro.explocker

import android.view.LayoutInflater
import android.view.View

class GuideQuestionView(var callback: GuideCallback) : LayoutProvider {

    override fun getLayoutRes(layoutInflater: LayoutInflater?): View {
        // Inflates with no parent; a null inflater makes !! throw NullPointerException.
        return layoutInflater?.inflate(R.layout.guideview_question_declare, null)!!
    }

    override fun getOffsetX(): Int {
        return -100
    }

    override fun getOffsetY(): Int {
        return -90
    }

    override fun getAlignment(): Int {
        return 16
    }

    override fun getAnchor(): Int {
        return 3
    }

    interface GuideCallback

}
