package com.brivitro.explocker

/**
 * getValue always returns the constructor value, because the selection and change callbacks ignore
 * their input.
 */
class ValueHolder(value: String?) : StringCallback2 {
    private val value: String? = value

    override fun getValue(): String? {
        return value
    }

    override fun onSelected(selected: String?) {}

    override fun onChanged(changed: String?) {}
}
