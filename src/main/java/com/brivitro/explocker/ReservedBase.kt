/*
 * An open, empty subclass of Reserved that other classes can extend.
 */
package com.brivitro.explocker

open class ReservedBase : Reserved()
