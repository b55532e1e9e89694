/*
 * Describes one express company by code, display name and icon URL.
 */
package com.brivitro.explocker.module.user.mvvm.bean.result

data class ExCompanyBean(
        val expressCompanyCode: String,
        val expressCompanyName: String,
        val expressCompanyIconUrl: String
)
