package com.brivitro.explocker.module.waybill.mvvm.bean.result

/**
 * 单号OCR 底单照片
 */
class BillOcrPicResult(val ocrPicUrl: String?)
