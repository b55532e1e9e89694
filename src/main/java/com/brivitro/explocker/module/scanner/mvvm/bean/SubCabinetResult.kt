/*
 * Cabinet lookup result: a device's code and name plus its sub-devices, an empty list by default.
 */
package com.brivitro.explocker.module.scanner.mvvm.bean

class SubCabinetResult(
    var deviceCode: String = "",
    var deviceName: String = "",
    var subDevices: List<SubDevice> = emptyList()
)
