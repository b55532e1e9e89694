/*
 * Two upload strategy constants, marked @Keep so code shrinking keeps their names.
 */
package com.brivitro.explocker.track.strategy

import androidx.annotation.Keep

@Keep
enum class EventUploadStrategy {
    THRESHOLD,

    TIMING_IDLE
}
