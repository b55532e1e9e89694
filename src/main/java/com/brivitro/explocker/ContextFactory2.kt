/*
 * A function object that builds a new ActivityHelper from each Context passed in.
 */
package com.brivitro.explocker

import android.content.Context

object ContextFactory2 : (Context) -> ActivityHelper by ::ActivityHelper
