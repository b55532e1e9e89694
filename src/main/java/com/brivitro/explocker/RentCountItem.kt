package com.brivitro.explocker

import com.brivitro.explocker.module.rent.model.result.Config
import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A row of the box-count lists (rent, pay, detail): one sub-cabinet size with its config.
 */
class RentCountItem(config: Config) : SectionEntity<Config>(config)
