package com.brivitro.explocker.module.user.mvvm.bean

//通知验证状态已发生变化
class VerStatusEvent
