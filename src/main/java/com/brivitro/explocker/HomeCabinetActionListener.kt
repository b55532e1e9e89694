/*
 * GuideQuestionView.GuideCallback built from a HomePageCabinetActionAdapter argument; it declares
 * no members of its own.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.adapter.HomePageCabinetActionAdapter

class HomeCabinetActionListener(adapter: HomePageCabinetActionAdapter) : GuideQuestionView.GuideCallback {
}
