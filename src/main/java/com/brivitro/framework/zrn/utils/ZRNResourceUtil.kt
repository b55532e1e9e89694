/*
 * Looks up a drawable by resource name in the app's own package, with getDrawable building on
 * getDrawableResourceId.
 */
package com.brivitro.framework.zrn.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ZRNResourceUtil {

    fun getDrawable(context: Context?, name: String?): Drawable? {
        var result: Drawable?
        if (context == null || name == null || name.isEmpty()) {
            result = null
        } else {
            val resourceId = getDrawableResourceId(context, name)
            // Zero is the id getIdentifier returns for an unknown name, so a missing drawable
            // gives null instead of a lookup exception.
            if (resourceId == 0) {
                result = null
            } else {
                result = ContextCompat.getDrawable(context, resourceId)
            }
        }
        return result
    }

    fun getDrawableResourceId(context: Context?, name: String?): Int {
        if (context == null || name == null || name.isEmpty()) {
            return 0
        }

        val resources = context.resources
        return resources.getIdentifier(name, "drawable", context.packageName)
    }
}
