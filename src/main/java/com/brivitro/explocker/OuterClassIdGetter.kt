/*
 * Function that returns classId.b(), which may be null.
 */
package com.brivitro.explocker

internal object OuterClassIdGetter : (rr2) -> rr2? {
    override fun invoke(classId: rr2): rr2? {
        return classId.b()
    }
}
