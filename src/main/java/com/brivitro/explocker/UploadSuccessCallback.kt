/*
 * Success callback for an event upload. Invoking it deletes the uploaded TrackEventNode list
 * through the owner's DAO, skipping this when the DAO is null, and then reports success to
 * TaskScheduler.handleUploadResult.
 */
package com.brivitro.explocker

import android.util.Log

import com.brivitro.explocker.db.TrackEventNode

class UploadSuccessCallback(
  private val owner: TaskScheduler,
  private val txEventList: List<TrackEventNode>
) : () -> Unit {

  override fun invoke() = notifySuccess()

  /**
   * 回调通知结果
   */
  fun notifySuccess() {
    Log.e("TaskScheduler", "uploadEvent success")
    owner.mTxEventDaoImpl?.deleteList(txEventList)
    TaskScheduler.handleUploadResult(owner, txEventList, true)
  }
}
