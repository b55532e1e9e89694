package com.brivitro.explocker.module.rent.ui

import com.brivitro.explocker.module.rent.model.result.Config

/**
 * Sums count times charge over the selected sub-cabinets and shows the total price.
 */
class RentTotalCalculator(val subCabinetList: List<Config>?,val rentActivity: RentActivity) : () -> Unit {

    override fun invoke() {
        var result = 0.0
        subCabinetList?.forEach {
            // Only positive counts add; e.g. count 2 at charge 4.5 adds 9.0.
            if(it.count>0){
                result += it.count.toDouble() * it.charge
            }
        }
        rentActivity.updatePrice(result)
    }

}
