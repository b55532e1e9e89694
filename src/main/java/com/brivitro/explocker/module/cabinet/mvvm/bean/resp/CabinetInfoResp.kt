package com.brivitro.explocker.module.cabinet.mvvm.bean.resp

import com.brivitro.explocker.module.cabinet.mvvm.bean.CabinetCourierBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.CabinetLockerBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.ExpressDeliveryCompany

/**
 * 查询智能柜信息，返回值
 */
class CabinetInfoResp(var locker: CabinetLockerBean,
  var courier: CabinetCourierBean,
  var expressCompanyList: List<ExpressDeliveryCompany>)
