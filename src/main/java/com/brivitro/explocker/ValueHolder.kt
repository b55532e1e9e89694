package com.brivitro.explocker

/**
 * getToken always returns the constructor value (the account pushes are registered under); the
 * success and error callbacks ignore their input.
 */
class ValueHolder(value: String?) : StringCallback2 {
    private val value: String? = value

    override fun getToken(): String? {
        return value
    }

    override fun onSuccess(response: String?) {}

    override fun onError(message: String?) {}
}
