/*
 * One important user's contact details, data source and creation time.
 */
package com.brivitro.explocker.module.setting.mvvm.bean.result

class ImportantUserBean(val dataSource: Int, val receiveManMobile: String, val receiveManName: String,
                        val createTime: Long,var id:String)
