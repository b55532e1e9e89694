package com.brivitro.explocker

/**
 * A scan or push result on the event bus: code tells what it is (4097 a QR code, 4098 an OCR
 * result, 4099 a push message, 4100 a device code) and data carries the text.
 */
class BusEvent(val code: Int, val data: String?)
