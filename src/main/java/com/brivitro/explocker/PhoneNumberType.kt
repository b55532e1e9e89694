/*
 * Lists phone number kinds, each with a Chinese description and an int code. findEnum returns the
 * description for a code, or an empty string when no code matches.
 */
package com.brivitro.explocker

/**
 * @description: 电话号码类型枚举
 */
enum class PhoneNumberType(val typeCn: String, val type: Int) {
    ORDER_CENTER("订单中心带出的前三后四的手机号", 1),
    COMPLETE_PHONE("完整的手机号", 2),
    VIRTUAL_NUMBER("是虚拟号能代发", 3),
    NO_VIRTUAL_NUMBER_CAN_BE_SENT_INSTEAD("不是虚拟号能代发", 4),
    COLLIDE("不是虚拟号，手机碰撞返回结果", 5),
    /**
     * Code 0 gives the same description as code 5.
     */
    COLLIDE_("不是虚拟号，手机碰撞返回结果", 0);
    companion object {
        @JvmStatic
        fun findEnum(type: Int): String {
            values().forEach {
                if (it.type == type) {
                    return it.typeCn
                }
            }
            return ""
        }
    }
}
