/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package com.brivitro.explocker

interface EmptyMarker5{}
