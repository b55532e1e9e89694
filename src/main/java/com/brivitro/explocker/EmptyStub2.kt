/*
 * Open class with no members, so subclasses inherit nothing from it.
 */
package com.brivitro.explocker

open class EmptyStub2
