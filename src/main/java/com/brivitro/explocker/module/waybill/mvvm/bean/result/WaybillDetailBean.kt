package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * Channel codes and notice type codes are separate ranges, each starting at 1.
 */
const val NOTICE_CHANNEL_SMS = 1
const val NOTICE_CHANNEL_WECHAT = 2

const val NOTICE_TYPE_TAKE_SMS = 1
const val NOTICE_TYPE_URGED = 2
const val NOTICE_TYPE_RETURN = 3
const val NOTICE_TYPE_TAKED = 4
const val NOTICE_TYPE_RESEND = 5
