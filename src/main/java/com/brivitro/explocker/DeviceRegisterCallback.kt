package com.brivitro.explocker

import android.util.Log

/**
 * Answers the push registration that the splash screen starts for a signed-in courier: it registers
 * the courier's user id (PushHelper keeps it as the push user, whose MQTT connection and topic it
 * names), and a failure only logs (the home page opens either way).
 */
class DeviceRegisterCallback : StringCallback2 {
    override fun getToken(): String? = AppRoleConfig.getUserId()

    override fun onSuccess(response: String?) {
        Log.i("DeviceRegister", "push registered: $response")
    }

    override fun onError(message: String?) {
        Log.e("DeviceRegister", "push register failed: $message")
    }
}
