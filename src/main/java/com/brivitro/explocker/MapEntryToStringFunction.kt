/*
 * Formats a map entry as text, spelling out array contents instead of the default array identity
 * string.
 */
package com.brivitro.explocker

import java.util.Arrays

/*
 * Each element is printed as a 'key=value' string, using '=' as a separator
 */
internal object MapEntryToStringFunction : (Map.Entry<String, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, Any>): CharSequence = with(entry) {
        // Every primitive array and Array<*> goes through Arrays.toString, so an IntArray of 1 and
        // 2 under key k gives "k=[1, 2]"; nested arrays still print by identity.
        val valueString = when (value) {
            is BooleanArray -> Arrays.toString(value as BooleanArray?)
            is CharArray -> Arrays.toString(value as CharArray?)
            is ByteArray -> Arrays.toString(value as ByteArray?)
            is ShortArray -> Arrays.toString(value as ShortArray?)
            is IntArray -> Arrays.toString(value as IntArray?)
            is FloatArray -> Arrays.toString(value as FloatArray?)
            is LongArray -> Arrays.toString(value as LongArray?)
            is DoubleArray -> Arrays.toString(value as DoubleArray?)
            is Array<*> -> Arrays.toString(value as Array<Any?>?)
            else -> value
        }
        "$key=$valueString"
    }
}
