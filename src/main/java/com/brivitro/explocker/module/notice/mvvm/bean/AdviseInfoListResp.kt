/*
 * Wraps the list of advice notices returned in one response.
 */
package com.brivitro.explocker.module.notice.mvvm.bean

class AdviseInfoListResp(
    var adviseInfoList: List<AdviseInfoBean>
)
