package com.brivitro.explocker.module.cabinet.adapter.base

import com.chad.library.adapter.base.entity.SectionEntity
import com.brivitro.explocker.module.cabinet.mvvm.bean.BoxInfo

/**
 * One box size of the cabinet in the box grid (an entry, never a header).
 */
class BoxSection(box: BoxInfo) : SectionEntity<BoxInfo>(box)
