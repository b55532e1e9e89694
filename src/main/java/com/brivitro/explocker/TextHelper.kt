package com.brivitro.explocker

/**
 * The scanner's name for StringUtils' text checks (isEmpty, isBlank).
 */
typealias TextHelper = StringUtils
