package com.brivitro.explocker

import android.util.Log

/**
 * Answers the push registration that the splash screen starts for a signed-in courier: it registers
 * with no token of its own, and a failure only logs (the home page opens either way).
 */
class DeviceRegisterCallback : StringCallback2 {
    override fun getToken(): String? = null

    override fun onSuccess(response: String?) {
        Log.i("DeviceRegister", "push registered: $response")
    }

    override fun onError(message: String?) {
        Log.e("DeviceRegister", "push register failed: $message")
    }
}
