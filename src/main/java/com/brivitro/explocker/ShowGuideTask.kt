package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.adapter.HomePageCabinetActionAdapter
import com.brivitro.explocker.module.main.ui.HomePageActivity
import org.greenrobot.eventbus.EventBus

/**
 * The first-run guide of the home screen: once the scan button is laid out, the cabinet tab's
 * action grid is asked to point out 手机投递, and the guide is marked as shown ("2.15.0").
 */
class ShowGuideTask(private val activity: HomePageActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        var hasShowGuide by PreferenceDelegate("2.15.0", false)
        hasShowGuide = true
        EventBus.getDefault().post(HomePageCabinetActionAdapter.ActionEvent())
    }
}
