/*
 * Wraps a Java Class as a ClassProvider. Equality and hash depend only on entityClass, so two
 * wrappers of the same class are equal whatever moduleName each received.
 */
package com.brivitro.explocker

class ReflectionClassWrapper(override val entityClass: Class<*>,
                                         moduleName: String) : ClassProvider {
        override fun equals(other: Any?): Boolean =
            other is ReflectionClassWrapper && this.entityClass == other.entityClass

        override fun hashCode(): Int =
            entityClass.hashCode()

        override fun toString(): String = "$entityClass (Kotlin reflection is not available)"
    }
