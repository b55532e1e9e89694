package com.brivitro.explocker

import com.brivitro.explocker.module.rent.model.result.Config
import com.brivitro.explocker.module.rent.view.RentCountView
import com.brivitro.explocker.module.rent.view.RentSectionAdapter

/**
 * Ties a count view to its row: the chosen count goes to this config, then the adapter's total is
 * recomputed.
 */
class RentCountCallback(@JvmField val config: Config, @JvmField val adapter: RentSectionAdapter) : RentCountView.CountCallback
