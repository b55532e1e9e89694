package com.brivitro.explocker.module.locker.mvvm.bean.result

/**
 * rentStatus and appointStatus are nullable Strings, so a null status equals neither ENABLE_RENT
 * nor ENABLE_APPOINT.
 */
class ItemLockerBean(
    /**终端编号*/
    val deviceCode: String,

    /**终端是否启用(0-禁用；1-启用)*/
    val enable: Int,

    /**终端名称*/
    val terminalName: String,

    /**终端地址*/
    val address: String,

    /**大格口数量*/
    val bigCount: Int,

    /**中格口数量*/
    val middleCount: Int,

    /**小格口数量*/
    val smallCount: Int,

    /**距离，单位米*/
    val distance: Int,

    /*负责人电话*/
    val managerMobile: String,

    /*不可租原因*/
    val failReason: String,

    /**终端是否开通租(1-是; 0-否)*/
    val rentStatus: String?,

    /**是否开通预约租(1-开通 0-关闭)*/
    val appointStatus: String?,

    /**
     *  格口数量
     * */
    val list: List<ItemQuantityBean>,

    /**仓库编码*/
    val depotCode: String?,

    /*仓库名称*/
    val depotName: String?,

    /**距离*/
    val distanceView: String?,

    /**微格口数量*/
    val miniCount: Int

) {
    /**
     * Audit statuses are Ints 0 to 4, while the rent and appoint flags are Strings; compare each
     * with its own type.
     */
    companion object {
        /**
         * 审核状态，0-否、1-是、2-审核中、3-待审核、4-禁用
         */
        const val AUDIT_STATUS_FAILED = 0//失败
        const val AUDIT_STATUS_PASS = 1//通过
        const val AUDIT_STATUS_AUDITING = 2//审核中
        const val AUDIT_STATUS_NOT_AUDIT = 3//待审核
        const val AUDIT_STATUS_FORBIDDEN = 4//禁用


        // 终端是否开通租(1-是; 0-否)
        const val ENABLE_RENT = "1"//开通租
        const val DISABLE_RENT = "0"//未开通租
        /*是否开通预约租(1-开通 0-关闭)*/
        const val ENABLE_APPOINT = "1"//1-开通预约
        const val DISABLE_APPOINT = "0"//0-关闭预约
    }

}
