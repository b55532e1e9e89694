/*
 * Keeps one process-wide stack of activities in the order they were added, and treats the last
 * element as the current activity. The finishing methods remove each activity from the stack
 * before calling finish, working from the top, from below the top, or on the whole stack.
 * Activities in the middle of the stack that implement ZRNTrimMemoryCallback can be asked to trim
 * memory.
 */
package com.brivitro.framework.zrn.react

import android.app.Activity
import com.brivitro.framework.zrn.containers.ZRNTrimMemoryCallback
import java.util.ArrayList
import java.util.Stack

object ZRNActivityManager {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun currentActivity(): Activity? {
        return if (activityStack.isEmpty()) null else activityStack.lastElement()
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            removeActivity(activity)
            activity.finish()
        }
    }

    fun finishActivity() {
        finishActivity(currentActivity())
    }

    /**
     * A count at or above the stack size finishes everything; otherwise the top is popped count
     * times, and zero or a negative count finishes nothing.
     */
    fun finishActivityWithCount(count: Int) {
        if (count >= activityStack.size) {
            finishAllActivity()
            return
        }
        var value = count
        while (value > 0) {
            finishActivity()
            value--
        }
    }

    fun finishAllActivity() {
        activityStack.forEach {
            it?.finish()
        }
        activityStack.clear()
    }

    fun finishBeforeActivityWithCount(count: Int) {
        if (count <= 0) return
        val stackSize = activityStack.size
        val removeList = ArrayList<Activity>()
        // The top activity is always kept: with size 5 and count 2, startIndex is 2, so indices 2
        // and 3 are finished and indices 0, 1 and 4 remain.
        val startIndex = if (count >= stackSize) 0 else stackSize - 1 - count
        for (index in startIndex until stackSize - 1) {
            removeList.add(activityStack[index])
        }
        removeList.forEach {
            finishActivity(it)
        }
        removeList.clear()
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun size() = activityStack.size

    fun triggerInactiveActivityTrimMemory() {
        if (activityStack.size <= 2) return
        // Skips the bottom and top entries; with size 4, only indices 1 and 2 are visited, and a
        // failing callback is printed without stopping the loop.
        for (index in 1 until (activityStack.size - 1)) {
            val activity = activityStack[index]
            if (activity !is ZRNTrimMemoryCallback) continue
            try {
                activity.onTrimMemory()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
