/*
 * Holds a zero default; the init block runs when the object is first initialized.
 */
package com.brivitro.explocker

object ConstantsHolder {

    /**
     * As a const, reads are inlined and do not trigger init.
     */
    const val DEFAULT_VALUE = 0

    init {
        u72.锟斤拷(ConstantsHolder::class.java).kusipää()
    }

}
