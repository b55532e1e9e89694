/*
 * Combines three marker interfaces with accessors for a name and a full name.
 */
package com.brivitro.explocker

interface RequestSpec<T> : EmptyMarker, ElementMarker, TypeMarker {
    fun name(): String

    fun fullName(): String
}
