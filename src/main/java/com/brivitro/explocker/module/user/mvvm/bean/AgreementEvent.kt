/*
 * Event object telling listeners whether the user agreed, fixed at construction.
 */
package com.brivitro.explocker.module.user.mvvm.bean

class AgreementEvent(val agree: Boolean)
