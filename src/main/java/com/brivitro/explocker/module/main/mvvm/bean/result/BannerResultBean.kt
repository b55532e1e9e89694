/*
 * Wraps the list of BannerInfo materials, keeping the caller's list itself.
 */
package com.brivitro.explocker.module.main.mvvm.bean.result

class BannerResultBean(sourceMaterialList: ArrayList<BannerInfo>) {

    var sourceMaterialList = arrayListOf<BannerInfo>()

    init {
        this.sourceMaterialList = sourceMaterialList
    }
}
