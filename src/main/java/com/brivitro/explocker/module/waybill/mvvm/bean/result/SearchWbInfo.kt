package com.brivitro.explocker.module.waybill.mvvm.bean.result

class SearchWbInfo(
    var billCode: String,//包裹号
    var companyCode: String,//所属站点
    var companyCodeResource: String,//所属站点
    var stockType: Int,//类型, 1 快递柜 2 入库单
    var stockName: String,//快递柜/入库单 名称
    var inStockDate: String,//入库时间
    var receiverContactInformation: String,
    var depotCode: String,//仓库编码
    var stockStatus: Int,//状态
    var overTime: Int,//超时时间
) {
    /**
     * Allowed values for stockType: 1 is a cabinet, 2 is an inbound order; any other value matches
     * neither constant.
     */
    companion object {
        /**
         * 快递柜
         */
        const val STOCK_TYPE_CABINET = 1

        /**
         * 入库单
         */
        const val STOCK_TYPE_INBOUND = 2
    }
}
