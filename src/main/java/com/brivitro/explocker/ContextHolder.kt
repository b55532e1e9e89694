/*
 * A process-wide Context holder; appContext must be assigned before its first read.
 */
package com.brivitro.explocker

import android.annotation.SuppressLint
import android.content.Context

object ContextHolder {
  @SuppressLint("StaticFieldLeak")
  lateinit var appContext: Context
}
