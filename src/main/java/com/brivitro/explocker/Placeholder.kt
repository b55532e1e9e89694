/*
 * An empty open class with no state or behaviour, open for subclasses to extend.
 */
package com.brivitro.explocker

open class Placeholder
