package com.brivitro.explocker

import com.brivitro.explocker.module.main.ui.HomePageActivity

/**
 * Checks the OCR recognizer's licence when the home screen opens, on its own thread: a refusal is
 * shown as a toast from that thread's own looper.
 */
class BackgroundLoader(private val activity: HomePageActivity) : Runnable {
    override fun run() {
        PredictorWrapper.checkLicense(activity.applicationContext)
    }
}
