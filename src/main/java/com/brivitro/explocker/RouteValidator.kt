package com.brivitro.explocker

/**
 * Checks a route before a screen is opened by hand: fills the postcard's destination from the
 * route tables (LogisticsCenter.completion) and throws NoRouteFoundException for an unknown path.
 */
object RouteValidator {
    @JvmStatic
    fun validate(postcard: Postcard) = LogisticsCenter.completion(postcard)
}
