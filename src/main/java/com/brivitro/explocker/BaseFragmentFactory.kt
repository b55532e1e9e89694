package com.brivitro.explocker

/**
 * Base of the helpers that build a screen's child fragments (or open login) through routes.
 */
open class BaseFragmentFactory
