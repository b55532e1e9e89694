package com.brivitro.explocker

import android.os.CountDownTimer
import android.widget.TextView
import com.brivitro.explocker.module.rent.ui.RentDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The live countdown of a rent order that has not ended: every second the time left (from
 * remaining ms) is shown in the detail's time_tv; at zero it shows the waiting label instead.
 */
class RentCountDownTimer(
    var remaining: Long,
    val activity: RentDetailActivity,
    val format: SimpleDateFormat,
    val label: String,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        remaining -= 1000L
        val view = activity.findViewById<TextView>(R.id.time_tv) ?: return
        if (remaining <= 0L) {
            view.text = label
            cancel()
        } else {
            view.text = countdownText(remaining, format)
        }
    }

    override fun onFinish() {
    }

    companion object {
        /** The time left as hours (24 and more included) and the UTC format's ":mm:ss". */
        @JvmStatic
        fun countdownText(millis: Long, format: SimpleDateFormat): String =
            String.format(Locale.CHINA, "%02d", millis / 3600000) + format.format(Date(millis)).substring(2)
    }
}
