/*
 * Declares a marker interface adding no members beyond BaseMarker.
 */
package com.brivitro.explocker

interface ExtendedMarker : BaseMarker
