package com.brivitro.explocker

/**
 * The OCR scanner's name for OCRListener (what reading a phone number from a frame gave).
 */
typealias OcrResultListener = OCRListener
