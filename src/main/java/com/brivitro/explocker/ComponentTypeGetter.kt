/*
 * Exposes Class.getComponentType as a function object; each invocation delegates to it.
 */
package com.brivitro.explocker

object ComponentTypeGetter : (Class<*>) -> Class<*> by Class<*>::getComponentType
