/*
 * Six text fields of a certification form; the empty constructor sets each one to an empty string.
 */
package com.brivitro.explocker.module.user.mvvm.bean

data class CertificationInfo(
    var name: String,
    var idNumber: String,
    var province: String,
    var city: String,
    var county: String,
    var address: String
) {
    constructor() : this("", "", "", "", "", "")
}
