/*
 * Immutable holder for a company's credit number, full and short names, and legal person.
 */
package com.brivitro.explocker.module.user.mvvm.bean

data class LegalPersonInfo(val creditNo: String,
                             val companyName: String,
                             val companyShortName: String,
                             val legalPerson: String)
