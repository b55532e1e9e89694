/*
 * Mutable holder of four reply fields: result and message text, a boolean status and an integer
 * code.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.resp

class OcrDfsAccessTokenResp(
	var result: String,
	var message: String,
	var status: Boolean,
	var statusCode: Int
) {
}
