package com.brivitro.explocker.module.scanner.mvvm.bean

/**
 * 扫码动作：
 * QRLOGIN: 二维码登入
 * APPLYDEVICE: 设备申请
 * COOPERATION: 合作扫码
 * */
const val QRSCAN_ACTION_LOGIN = "QRLOGIN"
/**
 * Dispatched on QrLoginRequ.action in ScannerLoginFragment.onScanResult.
 */
const val QRSCAN_ACTION_APPLY_DEVICE = "APPLYDEVICE"
const val QRSCAN_ACTION_COOPERATION = "COOPERATION"

/**
 * 设备码前缀
 */
const val DEVICE_CODE_FLAG = "TXKDG"

/**
 * 门店编号前缀
 */
const val KDCS_DEPOTCODE_FLAG = "KDCS"
/**
 * Matched with contains() anywhere in the raw scan text, not only as a prefix.
 */
const val KDCS_DEPOTCODE_FLAG_TUXI = "TUXI"
const val KDCS_DEPOTCODE_FLAG_ZT = "ZT"
