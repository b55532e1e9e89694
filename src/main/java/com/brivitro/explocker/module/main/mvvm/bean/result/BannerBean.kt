package com.brivitro.explocker.module.main.mvvm.bean.result

/**
 * description：轮播图结果返回
 **/
data class BannerBean(
        var type: String
        , var images: MutableList<String>
)
