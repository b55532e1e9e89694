/*
 * Lets implementers expose one entity class through a marker-based interface.
 */
package com.brivitro.explocker

interface ClassProvider : EmptyMarker {

    val entityClass: Class<*>

}
