/*
 * Pairs an express company's code with its name; both fields are mutable.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean

class ExpressDeliveryCompany (
    var code: String,
    var name: String
)
