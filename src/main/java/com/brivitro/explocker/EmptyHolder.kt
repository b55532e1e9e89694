/*
 * Declares an open class with no members that others may extend.
 */
package com.brivitro.explocker

open class EmptyHolder
