package com.brivitro.explocker

/**
 * The scanner's name for ToastUtils.
 */
typealias ToastHelper = ToastUtils
