/*
 * Once per second, counts down the rent orders held by a MyRentFragment. Each tick decrements the
 * countdown of orders in status "0" or "1", drops those already at zero or below, then posts a
 * list refresh to the UI thread.
 */
package com.brivitro.explocker

import android.os.CountDownTimer

import com.brivitro.explocker.module.rent.model.result.RentNowResultAdapter
import com.brivitro.explocker.module.rent.ui.MyRentFragment

class RentCountdownTimer(@JvmField val fragment: MyRentFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    @JvmField
    val step = 1

    override fun onTick(millisUntilFinished: Long) {
        // Removal goes through the iterator so dataList can shrink mid-loop; any entry that is not
        // a RentNowResultAdapter fails the cast.
        val iterator = fragment.dataList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next() as RentNowResultAdapter
            // only orders in status "0" or "1" are counting down
            if (item.boxRentOrderDetail?.orderStatus == "0" || item.boxRentOrderDetail?.orderStatus == "1") {
                val count = item.boxRentOrderDetail?.countdown!!
                // Example: a countdown of 1 becomes 0 on one tick and the item is removed on the
                // next, so it shows zero for one tick. A null countdown throws.
                if (count <= 0) {
                    iterator.remove()
                    continue
                }
                item.boxRentOrderDetail?.countdown = item.boxRentOrderDetail?.countdown!! - step
            }
        }
        // When the fragment has no activity, no refresh is posted.
        fragment.activity?.runOnUiThread(RefreshRentListRunnable(fragment))
    }

    override fun onFinish() {
    }
}
