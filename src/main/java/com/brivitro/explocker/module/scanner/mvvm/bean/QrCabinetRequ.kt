/*
 * Holds a cabinet's terminal and version codes, and tests each against one fixed value.
 */
package com.brivitro.explocker.module.scanner.mvvm.bean

class QrCabinetRequ(
    var terminalType: Int = 0,
    var versionType: Int = 0
) {
    fun isNewVersionCabinet() = versionType == 1

    fun isPostCabinet() = terminalType == 4
}
