package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.adapter.HomePageCabinetActionAdapter

/**
 * The 手机投递 guide's callback, kept with the action grid it points into.
 */
class ActionDismissCallback(val adapter: HomePageCabinetActionAdapter) : PhoneDeliverGuideProvider.Callback
