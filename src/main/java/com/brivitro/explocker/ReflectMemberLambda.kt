/*
 * Zero-argument function that calls outer.computeMember() on every invocation and caches nothing.
 */
package com.brivitro.explocker

import java.lang.reflect.Member

internal class ReflectMemberLambda(private val outer: PropertyImpl) : kotlin.jvm.internal.Lambda<Member>(0), Function0<Member> {
    override fun invoke(): Member {
        return outer.computeMember()
    }
}
