package com.brivitro.explocker

/**
 * The scanner's name for DelegatingListener: hands a dialog's confirm on to an Action.
 */
typealias DialogCallbackWrapper = DelegatingListener
