package com.brivitro.explocker

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface EmptyMarker
