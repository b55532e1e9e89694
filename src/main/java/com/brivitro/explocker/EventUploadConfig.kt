package com.brivitro.explocker

import com.brivitro.explocker.track.strategy.EventUploadStrategy

/**
 * EventUploadConfig
 * 事件上传配置类
 * 用于配置事件上传策略和阈值条件
 *
 * @property uploadStrategy 当前上传策略
 * @property uploadIntervalMillis 设定的定时上传的时间间隔，单位为毫秒
 * @property thresholdCount 当前事件阈值计数器，用于控制上传事件的数量
 */
class EventUploadConfig {

    // 默认事件上传策略为 THRESHOLD
    @JvmField
    var uploadStrategy: EventUploadStrategy = EventUploadStrategy.THRESHOLD

    // 设定定时上传的时间间隔 3 分钟
    @JvmField
    var uploadIntervalMillis: Long = (1000L*3*60)

    // 当前事件阈值计数器
    @JvmField
    var thresholdCount: Int = 200
}
