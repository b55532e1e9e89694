/*
 * One ad material entry: its ID, advertising position and form, material and redirect addresses,
 * validity window and title.
 */
package com.brivitro.explocker.module.main.mvvm.bean.result

class BannerInfo(id: Int, advertisingPositionId: Int, advertisingPositionName: String?, advertisingFormId: String?, advertisingFormName: String?, sourceMaterialAddress: String?, redirectAddress: String?, effectiveFrom: String?, effectiveTo: String?, title: String?) {

    var id = 0
    var advertisingPositionId = 0
    /**
     * These string fields are nullable, and the constructor overwrites their empty-string
     * defaults, so they may end up null.
     */
    var advertisingPositionName: String? = ""
    var advertisingFormId: String? = ""
    var advertisingFormName: String? = ""

    var sourceMaterialAddress: String? = ""
    var redirectAddress: String? = ""

    /**
     * Effective dates stay raw strings; nothing here parses them or checks their range.
     */
    var effectiveFrom: String? = ""
    var effectiveTo: String? = ""
    var title: String? = ""

    init {
        this.id = id
        this.advertisingPositionId = advertisingPositionId
        this.advertisingPositionName = advertisingPositionName
        this.advertisingFormId = advertisingFormId
        this.advertisingFormName = advertisingFormName
        this.sourceMaterialAddress = sourceMaterialAddress
        this.redirectAddress = redirectAddress
        this.effectiveFrom = effectiveFrom
        this.effectiveTo = effectiveTo
        this.title = title
    }
}
