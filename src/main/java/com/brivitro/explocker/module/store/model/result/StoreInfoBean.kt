/*
 * Holds the codes for deposit return and settlement type, plus a store record that can be passed
 * through a Parcel. The secondary constructor reads fields in exactly the order writeToParcel
 * writes them, and CREATOR uses it to rebuild instances. Inserting or reordering a field means
 * changing both lists together.
 */
package com.brivitro.explocker.module.store.model.result

import android.os.Parcel
import android.os.Parcelable

/**
 * 押金返还方式
 */
const val RETURNED_WITH_REFUND = 0//保管至取件返还
/**
 * Matched against StoreInfoBean.returnBillType.
 */
const val RETURNED_WITHOUT_REFUND = 1//立即直接返还退押金

//结算方式
const val SETTLEMENT_TYPE_BY_DAY = 0//按天结算
/**
 * Matched against StoreInfoBean.settlementType.
 */
const val SETTLEMENT_TYPE_BY_MONTH = 1 //按月结算

data class StoreInfoBean(
    var depotCode: String?,
    var depotName: String?,
    var adminMobile: String?,
    var address: String?,
    var status: Int,
    var applyTime: Long?,
    var singleFeeStr: String?,
    var approveTime: Long?,
    var id: String?,
    var cooperateCompanyName: String?,  //合作企业名称
    val cooperateCompanyCode: String?,
    val returnBillType: Int,
    val settlementType: Int
) : Parcelable {
    /**
     * Both timestamps are read with readValue, so a null written by writeValue comes back as null
     * instead of 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Any change to this order must also be made in the Parcel constructor above, or fields will
     * be read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depotCode)
        parcel.writeString(depotName)
        parcel.writeString(adminMobile)
        parcel.writeString(address)
        parcel.writeInt(status)
        parcel.writeValue(applyTime)
        parcel.writeString(singleFeeStr)
        parcel.writeValue(approveTime)
        parcel.writeString(id)
        parcel.writeString(cooperateCompanyName)
        parcel.writeString(cooperateCompanyCode)
        parcel.writeInt(returnBillType)
        parcel.writeInt(settlementType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreInfoBean> {
        override fun createFromParcel(parcel: Parcel): StoreInfoBean {
            return StoreInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<StoreInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
